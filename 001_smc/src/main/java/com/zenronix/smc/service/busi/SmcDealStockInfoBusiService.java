/*
 * Declares one call that takes and returns ability-layer stock info BOs directly rather than
 * busi-layer ones.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcDealStockInfoAbilityServiceReqBO;
import com.zenronix.smc.api.ability.bo.SmcDealStockInfoAbilityServiceRspBO;

public interface SmcDealStockInfoBusiService {

    SmcDealStockInfoAbilityServiceRspBO dealStockInfo(SmcDealStockInfoAbilityServiceReqBO reqBO);
}
