/*
 * Takes a stock take-down request and returns nothing, so callers get no response object to
 * inspect.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.SmcStockDownAbilityReqBO;

/**
 * 库存下架 BUSI层
 */
public interface SmcStockDownBusiService {

    void modifySmcStockDown(SmcStockDownAbilityReqBO reqBO);
}
