/*
 * Records one operation log line against a bill or flow entry: storehouse, SKU, quantity, prices,
 * IMSI flag and value, operator and time. Lombok @Data supplies accessors, equals, hashCode and
 * toString, and totalPrice is stored as given rather than computed from quantity and unitPrice.
 */
package com.zenronix.smc.po;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import lombok.Data;

/**
* 描述: 操作明细日志信息对象PO
*/
@Data
public class OperDetailLogPO implements Serializable {

    /**
     * An explicit version ID keeps Java serialization compatible while the field set stays the
     * same.
     */
    private static final long serialVersionUID = -1762253987630901752L;

    /** 序列号 */
    private Long seq;
    /** 单据/流水ID */
    private Long objectId;
    /** 仓库ID */
    private Long storehouseId;
    /** 单据/流水类型 */
    private String objectType;
    /** SKU_ID */
    private Long skuId;
    /** 单据/流水商品数量 */
    private Long quantity;
    /** 单价 */
    private BigDecimal unitPrice;
    /** 总金额 */
    private BigDecimal totalPrice;
    /** SKU是否为IMSI商品 */
    private String imsiFlag;
    /** IMSI信息 */
    private String imsi;
    /** 操作员ID */
    private Long operId;
    /** 操作员名称 */
    private String operName;
    /** 操作时间 */
    private Date operTime;
    /** 排序 */
    private String orderBy;
}
