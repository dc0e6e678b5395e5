/*
 * One SKU line for quota checking and calculation, giving the material code, SKU id, quantity and
 * cost price.
 */
package com.zenronix.smc.api.common.bo;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

/**
 * One entry of SmcQuotaCheckAndCalcAbilityReqBO.skuList, SmcQuotaCheckAndCalcAtomReqBO.skuList,
 * SmcQuotaCheckAndCalcBusiReqBO.skuList.
 */
@Data
public class SmcQuotaCalcBO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 物料编码 */
    private String materialId;

    /** 单品id */
    private Long skuId;

    /**
     * Quantity and price are both BigDecimal, so multiplying them with BigDecimal.multiply keeps
     * the exact decimal value; a product of 2.5 and 19.99 stays 49.975.
     */
    private BigDecimal num;

    private BigDecimal costPrice;
}
