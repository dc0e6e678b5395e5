/*
 * Adds one list of SmcSaleGoodsInfoBO to the base response and serves both lock methods, so both
 * return the same shape.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.List;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcSaleGoodsInfoBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcLockStockAbilityService.dealLockStock, SmcLockStockAbilityService.dealLockStockSZ:
 * 锁库.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcLockStockAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;

    /**
     * Null unless the service fills it.
     */
    private List<SmcSaleGoodsInfoBO> spInfo;
}
