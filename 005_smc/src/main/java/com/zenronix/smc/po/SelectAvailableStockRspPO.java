/*
 * One sellable-quantity result row per channel warehouse and material, with sellable, e-commerce
 * available and temporarily locked counts held as boxed Long values that can be null.
 */
package com.zenronix.smc.po;

import lombok.Data;

import java.io.Serializable;

/**
 * 可售数量查询出参
 */
@Data
public class SelectAvailableStockRspPO implements Serializable {

    private static final long serialVersionUID = -8156956326217402709L;
    /**
     * 触点仓id
     */
    private Long channelWhId;
    /**
     * 物料编码
     */
    private String matCode;
    /**
     * 可售数
     */
    private Long avalibleNum;
    /**
     * 电商可用数
     */
    private Long ecAvalibleNum;
    /**
     * 临时锁定数
     */
    private Long tempLockNum;
}
