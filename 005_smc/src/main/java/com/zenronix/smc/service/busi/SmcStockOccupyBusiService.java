/*
 * Stock occupy contract whose request is the channel-warehouse matching type from the separate sc
 * api package, returning an smc occupy response.
 */
package com.zenronix.smc.service.busi;

import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockOccupyRspBO;

/**
 * SmcStockOccupyBusiService
 */
public interface SmcStockOccupyBusiService {

    SmcStockOccupyRspBO stockOccupy(ScMatchChannelWarehouseAbilityReqBO reqBO);
}
