package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.UpdateActiveStockReqBO;

/**
 * Validates and applies B2B activity stock changes per material, then writes history rows and
 */
public interface SmcUpdateActiveStockBusiService {

    /**
     * Returns nothing, so failures can reach the caller only as exceptions.
     */
    void updateActiveStock(UpdateActiveStockReqBO records);
}
