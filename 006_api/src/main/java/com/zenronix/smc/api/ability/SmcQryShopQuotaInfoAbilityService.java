/*
 * Declares one remote query that reads a shop's quota information from a request BO and returns it
 * in a response BO.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryShopQuotaInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryShopQuotaInfoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryShopQuotaInfoAbilityService {
    /**
     * Request and response travel as whole objects, so added criteria go into the request BO
     * without changing callers.
     */
    SmcQryShopQuotaInfoAbilityRspBO qryShopQuotaInfo(SmcQryShopQuotaInfoAbilityReqBO smcQryShopQuotaInfoAbilityReqBO);
}
