/*
 * Request to unlock stock for one external order. Each SmcDealStockInfoBO in unlockStockInfoList
 * holds its SKU lines as SmcDealStockSkuInfoBO entries, each with a supplier, skuId and quantity.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.List;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcDealStockInfoBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcUnlockStockAbilityService.dealUnlockStock.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcUnlockStockAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 外部订单号 */
    private String extOrderNo;

    private List<SmcDealStockInfoBO> unlockStockInfoList;
}
