/*
 * Queries stock details by IMSI for the file interface, taking and returning the ability-layer
 * file-interface types.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.SmcStockImsiInfoFileIntfAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcStockImsiInfoFileIntfAbilityRspBO;

/**
 * 经分库存明细
 */
public interface SmcStockImsiInfoFileIntfBusiService {

    SmcStockImsiInfoFileIntfAbilityRspBO qrySmcStockInfoForFile(SmcStockImsiInfoFileIntfAbilityReqBO reqBO);
}
