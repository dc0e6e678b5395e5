/*
 * Request for creating an out-store bill from an integration source. Unlike the in-store
 * counterpart, it carries the bill id itself, a receiving shop and a bossAllocateId, and it has no
 * related bill id. skuList holds the detail rows, and createDate stays an unparsed string.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 集成新增出库单入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcCtmsOutStoreBillAddBusiReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 7062841077993951278L;

    /**
     * 单据id
     */
    private Long objectId;

    /**
     * 单据类型
     */
    private String objectType;

    /**
     * 入库单号
     */
    private Long inStoreNo;

    /**
     * 出库单号
     */
    private Long outStoreNo;

    /**
     * 出库仓库id
     */
    private Long storehouseId;

    /**
     * 入库店铺
     */
    private Long inShopId;

    /**
     * 备注
     */
    private String remark;

    /**
     * 协同侧申请单号
     */
    private String bossAllocateId;

    /**
     * 外系统操作人
     */
    private String extOperId;

    /**
     * 申请时间（yyyy-MM-dd HH:mm:ss）
     */
    private String createDate;

    /**
     * 单据明细
     */
    private List<SmcBillSkuBO> skuList;
}
