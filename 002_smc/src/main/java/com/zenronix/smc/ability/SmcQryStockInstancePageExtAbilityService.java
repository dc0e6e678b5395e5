/*
 * Declares one remote paged query of stock instances, with its own extended request and response
 * types.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcQryStockInstancePageExtAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryStockInstancePageExtAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryStockInstancePageExtAbilityService {

    /**
     * The only member of the interface. Results come back in
     * SmcQryStockInstancePageExtAbilityRspBO instead of the generic page response that several
     * sibling services use.
     */
    SmcQryStockInstancePageExtAbilityRspBO qryStockInstancePage(SmcQryStockInstancePageExtAbilityReqBO smcQryStockInstancePageExtAbilityReqBO);
}
