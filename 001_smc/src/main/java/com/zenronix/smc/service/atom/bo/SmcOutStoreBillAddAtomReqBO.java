/*
 * Input for creating an outbound bill. It carries header data, namely the storehouse, the
 * allocation source and target, and manual, related and external order references. It also carries
 * the move, allocation, business and cash classifications, the business staff and customer, a
 * remark, and the sku lines in skuList. Lombok generates accessors, and equals and hashCode also
 * cover the SmcReqBaseBO fields. Only the storehouse, in and out fields and inShopId are Long;
 * every other reference field is a String.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 出库单新增原子服务入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcOutStoreBillAddAtomReqBO extends SmcReqBaseBO {

    /**
     * The fixed serialVersionUID keeps serialized instances readable across compatible edits.
     * Change it only when old serialized data must be rejected.
     */
    private static final long serialVersionUID = -2033715612215128417L;
    /**
     * 单据类型
     */
    private String objectType;
    /**
     * 仓库ID
     */
    private Long storehouseId;
    /**
     * 调入仓库ID
     */
    private Long inStoreNo;
    /**
     * 调出仓库ID
     */
    private Long outStoreNo;
    /**
     * 调入门店ID
     */
    private Long inShopId;
    /**
     * 手工单号
     */
    private String handObjectId;
    /**
     * 关联单据ID
     */
    private String relativeObjectId;
    /**
     * 外部订单ID
     */
    private String extOrderId;
    /**
     * 移动类型
     */
    private String moveType;
    /**
     * 调拨类型
     */
    private String allocateType;
    /**
     * 是否收款
     */
    private String cashFlag;
    /**
     * 业务类型
     */
    private String busiType;
    /**
     * 业务员
     */
    private String busiStaff;
    /**
     * 业务员名称
     */
    private String busiStaffName;
    /**
     * 客户ID
     */
    private String customerId;
    /**
     * 客户名称
     */
    private String customerName;
    /**
     * 备注
     */
    private String remark;
    /**
     * 出库商品明细
     */
    private List<SmcBillSkuBO> skuList;
}
