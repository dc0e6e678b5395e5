/*
 * Gathers the header of an inbound stock bill, with its type, bill numbers, storehouse, shop and
 * flags, together with its line items and attachments. Every field is a reference type, so callers
 * can leave any of them null.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.List;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcBillAttachmentBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcInStoreBillAddAbilityService.addBill: 云MALL库存入库新增单据处理.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcInStoreBillAddAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 单据类型 */
    private String objectType;

    /** 入库单号 */
    private Long inStoreNo;

    /** 仓库ID */
    private Long storehouseId;

    /** 单据明细 */
    private List<SmcBillSkuBO> skuList;

    /**
     * Kept as a String, unlike the Long inStoreNo and outStoreNo, so it can hold non-numeric ids.
     */
    private String relativeObjectId;

    /** 出库单号 */
    private Long outStoreNo;

    private String handObjectId;

    /** 备注 */
    private String remark;

    /** 调拨类型 */
    private String allocateType;

    /** 移动类型 */
    private String moveType;

    /** 现金标志 */
    private String cashFlag;

    /** 入库店铺 */
    private Long inShopId;

    private String objSource;

    private String bossBackId;

    /**
     * May be null or empty; nothing in this class requires entries.
     */
    private List<SmcBillAttachmentBO> attachmentList;

    private String dealByOutIdFlag;

    private String quotaCalcFlag;
}
