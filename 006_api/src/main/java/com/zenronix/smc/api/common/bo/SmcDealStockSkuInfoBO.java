/*
 * One SKU line of a stock operation, giving the supplier, the SKU id and the quantity.
 */
package com.zenronix.smc.api.common.bo;

import java.io.Serializable;

import lombok.Data;

/**
 * One entry of SmcDealStockInfoBO.skuInfoList.
 */
@Data
public class SmcDealStockSkuInfoBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 供应商id */
    private String supplierId;

    /** 单品id */
    private Long skuId;

    /**
     * Integer, unlike the Long counts of SmcSyncStockRedisNumAbilityReqBO, so it cannot exceed
     * Integer.MAX_VALUE.
     */
    private Integer quantity;
}
