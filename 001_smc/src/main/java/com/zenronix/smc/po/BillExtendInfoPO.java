/*
 * Carries a bill's extended attributes keyed by the bill ID: supplier, customer and handling
 * staff, the business, move, allocation and inbound types, the warehouse and SCM order number, and
 * the outgoing and incoming hall with each hall's group ID. The sort field is part of the same
 * record. Every field is a String or boxed Long, so an unset attribute stays null rather than
 * defaulting to zero. Lombok's @Data supplies the accessors and value-based equals, and
 * Serializable lets instances pass through Java serialization.
 */
package com.zenronix.smc.po;

import java.io.Serializable;

import lombok.Data;

/**
 * 单据扩展信息
 */
@Data
public class BillExtendInfoPO implements Serializable {
    
    /**
     * A fixed version ID keeps instances serialized earlier readable after compatible field
     * changes; altering it makes Java deserialization reject those older forms with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 2467859772010676019L;
    
    /**
     * 单据ID
     */
    private Long objectId;
    
    /**
     * 供应商
     */
    private String supplierId;
    
    /**
     * 供应商名称
     */
    private String supplierName;
    
    /**
     * 缴费标志
     */
    private String cashFlag;
    
    /**
     * 业务类型
     */
    private String busiType;
    
    /**
     * 移动类型
     */
    private String moveType;
    
    /**
     * 调拨类型
     */
    private String allocateType;
    
    /**
     * 受理人
     */
    private String busiStaff;
    
    /**
     * 客户编码
     */
    private String customerId;
    
    /**
     * 受理工号姓名
     */
    private String busiStaffName;
    
    /**
     * 客户名称
     */
    private String customerName;
    
    /**
     * 入库类型
     */
    private String instockType;
    
    /**
     * SCM订单号
     */
    private String scmNo;
    
    /**
     * 仓库ID
     */
    private Long storehouseId;
    
    /**
     * 入库来源
     */
    private String storeSource;
    
    /**
     * 排序字段
     */
    private String orderBy;
    
    /**
     * 调出营业厅名称
     */
    private String outHallName;
    
    /**
     * 调出营业厅编码
     */
    private String outHallCode;
    
    /**
     * 调出归属bossid
     */
    private String outBossGroup;
    
    /**
     * 调入营业厅名称
     */
    private String inHallName;
    
    /**
     * 调入营业厅编码
     */
    private String inHallCode;
    
    /**
     * 调入归属bossid
     */
    private String inBossGroup;
}
