/*
 * Carries one order stock operation between callers and the atom service. insertOrderStockRecord
 * copies its fields by name into the history PO, while checkRecentRecordType reads only orderId,
 * extOrderCode and operateType.
 */
package com.zenronix.smc.service.atom.bo;

import lombok.Data;

import java.io.Serializable;

/**
 * 订单操作库存记录原子BO
 */
@Data
public class OrderOperateStockMessageAtomBO implements Serializable {

    /**
     * Pinned serial id keeps serialized forms compatible across recompiles.
     */
    private static final long serialVersionUID = -3161284406237652214L;
    /**
     * 订单ID
     */
    private String orderId;
    /**
     * 外部订单编码
     */
    private String extOrderCode;
    /**
     * 操作类型
     */
    private String operateType;
    /**
     * 返回状态码
     */
    private String respStatus;
    /**
     * 返回描述
     */
    private String respStatusDesc;
    /**
     * 耗时（毫秒）
     */
    private Long respTime;
    /**
     * 入参
     */
    private String inputParams;
    /**
     * 出参
     */
    private String outputParams;
    /**
     * 是否重复操作：0近期已有记录，1首次
     */
    private String primaryField1;
}
