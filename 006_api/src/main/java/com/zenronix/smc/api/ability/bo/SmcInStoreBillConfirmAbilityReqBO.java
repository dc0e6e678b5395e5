/*
 * Request bean for confirming an inbound bill: it carries the bill id and type, the inbound and
 * outbound store ids, the SKU detail lines, and string-typed flags, transfer data and sign-off
 * details that are stored as given, with no parsing. Lombok @Data generates getters, setters,
 * equals, hashCode and toString over these fields. Because callSuper defaults to false, equals and
 * hashCode ignore the inherited SmcReqBaseBO fields.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcInStoreBillConfirmAbilityReqBO extends SmcReqBaseBO {

    /**
     * An explicit serialVersionUID keeps serialized instances readable after recompiles, so change
     * it only for an incompatible field change.
     */
    private static final long serialVersionUID = -7682255150225077670L;

    /**
     * 入库单id
     */
    private Long objectId;


    /**
     * 入库单类型
     */
    private String objectType;

    /**
     * 仓库ID
     */
    private Long inStoreNo;

    /**
     * 出库仓库id
     */
    private Long outStoreNo;


    /**
     * 入库SKU明细集合
     */
    private List<SmcBillSkuBO> skuList;

    /**
     * 关联外部订单id
     */
    private String relativeObjectId;

    /**
     * 根据外部订单id处理单据标识
     */
    private String dealByOutIdFlag;


    /**
     * 不校验单据审核状态标识
     */
    private String notCheckAuditStateFlag;

    /**
     * 调拨状态
     */
    private String allocationState;

    private String bossAllocateId;
    /**
     * 调出店名称
     */
    private String outShopName;


    /**
     * 出库仓名称
     */
    private String outStorageName;


    /**
     * 调出店ID
     */
    private Long outShopId;

    /**
     * 调拨同步标识
     */
    private String allocationSyncFlag;
    /**
     * 集团订单号
     */
    private String ordNo;
    /**
     * 出库经销商ID
     */
    private String cys;
    /**
     * 出库经销商名称
     */
    private String cysDesc;
    /**
     * 快递单号
     */
    private String kddh;
    /**
     * 状态
     */
    private String status;
    /**
     * 签收方式
     */
    private String signMode;
    /**
     * 签收方式描述
     */
    private String signmDesc;
    /**
     * 签收人
     */
    private String signer;
    /**
     * 签收时间
     */
    private String signTime;
    /**
     * 签收地址
     */
    private String signAddr;
    /**
     * 备注
     */
    private String remark;
    /**
     * 记录唯一标识
     */
    private String mat;
}
