/*
 * Declares a remote query that lists outbound-stock bills, mapping one request type to one
 * response type.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcQryOutStockListAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryOutStockListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryOutStockListAbilityService {

    /**
     * List-level counterpart to the detail queries in SmcQryOutStockDetailAbilityService, using
     * its own list types.
     */
    SmcQryOutStockListAbilityRspBO qryOutStockList(SmcQryOutStockListAbilityReqBO smcQryOutStockListAbilityReqBO);
}
