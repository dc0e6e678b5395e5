/*
 * Carries the extra attributes of one bill (supplier, wholesaler, handling staff, stock and
 * transfer types, and the out and in halls of a transfer) as a plain serializable value object
 * with no behaviour of its own.
 */
package com.zenronix.smc.service.busi.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field, so two
 * instances with the same field values compare equal; every field is an object type and starts as
 * null.
 */
@Data
public class BillExtendInfoBO implements Serializable {
    /**
     * Keep this value fixed, because changing it makes already-serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 5734280281486445578L;

    /**
     * 订单标识
     */
    private Long objectId;

    /**
     * 供应商Id
     */
    private String supplierId;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 资金账户标识
     */
    private String cashFlag;

    /**
     * 业务类型
     */
    private String busiType;

    /**
     * 移库类型
     */
    private String moveType;

    /**
     * 调拨类型
     */
    private String allocateType;

    /**
     * 经办人工号
     */
    private String busiStaff;

    /**
     * 批发商id
     */
    private String customerId;

    /**
     * 经办人姓名
     */
    private String busiStaffName;

    /**
     * 批发商名称
     */
    private String customerName;

    /**
     * 入库类型
     */
    private String instockType;

    /**
     * SCM 订单号
     */
    private String scmNo;

    /**
     * 调入仓库标识
     */
    private Long storehouseId;

    /**
     * 商品来源
     */
    private String storeSource;

    /**
     * 调出营业厅名称
     */
    private String outHallName;

    /**
     * 调出营业厅标识
     */
    private String outHallCode;

    /**
     * 调出营业厅所属战区
     */
    private String outBossGroup;

    /**
     * 调入营业厅名称
     */
    private String inHallName;

    /**
     * 调入营业厅标识
     */
    private String inHallCode;

    /**
     * 调入营业厅所属战区
     */
    private String inBossGroup;
}
