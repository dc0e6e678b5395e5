/*
 * Stock-take info query for the file interface, taking and returning ability-layer types;
 * SmcStockInfoFileIntfBusiService covers general stock info.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.SmcStockTakeInfoFileIntfAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcStockTakeInfoFileIntfAbilityRspBO;

/**
 * SmcStockTakeInfoFileIntfBusiService
 */
public interface SmcStockTakeInfoFileIntfBusiService {

    SmcStockTakeInfoFileIntfAbilityRspBO qryStockTakeInfoFile(SmcStockTakeInfoFileIntfAbilityReqBO reqBO);
}
