/*
 * Declares one remote query for storehouse information that is built on the stockhouse list
 * request and response BOs.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryStockhouseListAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockhouseListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryStockHouseAbilityService {
    /**
     * Uses the same request and response types as qryStockhouseList, so any change to those BOs
     * affects both calls.
     */
    SmcQryStockhouseListAbilityRspBO qryStorehouseInfo(SmcQryStockhouseListAbilityReqBO smcQryStockhouseListAbilityReqBO);
}
