/*
 * Declares one remote query for audit information on a shop's used quota, passed in and returned
 * as dedicated request and response BOs.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryShopUsedQuotaAuditInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryShopUsedQuotaAuditInfoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryShopUsedQuotaAuditInfoAbilityService {
    /**
     * Its request and response types differ from those of qryShopUsedQuotaInfo, so changes to one
     * query's BOs do not affect the other.
     */
    SmcQryShopUsedQuotaAuditInfoAbilityRspBO qryShopUsedQuotaAuditInfo(SmcQryShopUsedQuotaAuditInfoAbilityReqBO smcQryShopUsedQuotaAuditInfoAbilityReqBO);
}
