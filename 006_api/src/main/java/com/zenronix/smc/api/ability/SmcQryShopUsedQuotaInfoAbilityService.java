/*
 * Declares one remote query for a shop's used quota information through a dedicated pair of
 * request and response BOs.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryShopUsedQuotaInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryShopUsedQuotaInfoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryShopUsedQuotaInfoAbilityService {
    /**
     * The request BO is the only argument, so every filter has to be set on it.
     */
    SmcQryShopUsedQuotaInfoAbilityRspBO qryShopUsedQuotaInfo(SmcQryShopUsedQuotaInfoAbilityReqBO smcQryShopUsedQuotaInfoAbilityReqBO);
}
