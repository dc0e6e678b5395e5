/*
 * Forwards three logical-warehouse matching operations to SmcMatchLogicalWarehouseBusiService
 * without changing requests or responses. No checks or exception handling happen here, so failures
 * from the business service reach the caller directly.
 */
package com.zenronix.smc.service.ability.impl;

import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityRspBO;
import com.zenronix.smc.ability.ScMatchLogicalWarehouseAbilityService;
import com.zenronix.smc.api.ability.bo.SmcLogicalTempLockReqBO;
import com.zenronix.smc.api.ability.bo.SmcLogicalTempLockRspBO;
import com.zenronix.smc.service.busi.SmcMatchLogicalWarehouseBusiService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description 逻辑仓匹配
 */
public class ScMatchLogicalWarehouseAbilityServiceImpl implements ScMatchLogicalWarehouseAbilityService {

    @Autowired
    private SmcMatchLogicalWarehouseBusiService scMatchLogicalWarehouseBusiService;

    @Override
    public SmcLogicalTempLockRspBO matchLogicalWarehouse(SmcLogicalTempLockReqBO reqBO) {
        return scMatchLogicalWarehouseBusiService.matchLogicalWarehouse(reqBO);
    }

    @Override
    public SmcLogicalTempLockRspBO matchChannelLogicalWarehouse(ScMatchChannelWarehouseAbilityReqBO reqBO){
        return scMatchLogicalWarehouseBusiService.matchChannelLogicalWarehouse(reqBO);
    }

    @Override
    public ScMatchChannelWarehouseAbilityRspBO getStockSource(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        // Unlike the two matching methods, this one returns the channel-warehouse response type.
        return scMatchLogicalWarehouseBusiService.getStockSource(reqBO);
    }
}
