/*
 * Updates oversold stock numbers from a request and returns a base response; getstockOverSoldTemp
 * takes no input and returns the store-house import response type.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcStockOverSoldNumUpdateReqBO;
import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

/**
 * SmcStockOverSoldNumUpdateBusiService
 */
public interface SmcStockOverSoldNumUpdateBusiService {

    SmcRspBaseBO stockOverSoldNumUpdate(SmcStockOverSoldNumUpdateReqBO reqBO);

    SmcStoreHouseImportAbilityRspBO getstockOverSoldTemp();
}
