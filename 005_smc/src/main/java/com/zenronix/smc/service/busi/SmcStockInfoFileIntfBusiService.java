/*
 * Stock info query for the file interface; its method name matches the IMSI variant but it uses
 * the non-IMSI request and response types.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.SmcStockInfoFileIntfAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcStockInfoFileIntfAbilityRspBO;

/**
 * SmcStockInfoFileIntfBusiService
 */
public interface SmcStockInfoFileIntfBusiService {

    SmcStockInfoFileIntfAbilityRspBO qrySmcStockInfoForFile(SmcStockInfoFileIntfAbilityReqBO reqBO);
}
