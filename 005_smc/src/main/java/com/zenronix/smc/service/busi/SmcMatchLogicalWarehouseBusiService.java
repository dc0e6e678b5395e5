/*
 * Declares logical warehouse matching: matchLogicalWarehouse takes a temporary lock request,
 * matchChannelLogicalWarehouse takes the channel warehouse match request, and both return
 * SmcLogicalTempLockRspBO. getStockSource takes that same channel request but returns
 * ScMatchChannelWarehouseAbilityRspBO.
 */
package com.zenronix.smc.service.busi;

import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcLogicalTempLockReqBO;
import com.zenronix.smc.api.ability.bo.SmcLogicalTempLockRspBO;

public interface SmcMatchLogicalWarehouseBusiService {
	SmcLogicalTempLockRspBO matchLogicalWarehouse(SmcLogicalTempLockReqBO smcLogicalTempLockReqBO);

	SmcLogicalTempLockRspBO matchChannelLogicalWarehouse(ScMatchChannelWarehouseAbilityReqBO scMatchChannelWarehouseAbilityReqBO);

	/**
	 * 功能描述: 新版本
	 *
	 * @param scMatchChannelWarehouseAbilityReqBO
	 * @return
	 */
	ScMatchChannelWarehouseAbilityRspBO getStockSource(ScMatchChannelWarehouseAbilityReqBO scMatchChannelWarehouseAbilityReqBO);
}
