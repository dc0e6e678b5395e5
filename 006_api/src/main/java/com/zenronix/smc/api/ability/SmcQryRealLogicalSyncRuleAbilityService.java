/*
 * Declares one remote query that turns a real logical sync rule request BO into its response BO.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryRealLogicalSyncRuleAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryRealLogicalSyncRuleAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryRealLogicalSyncRuleAbilityService {
    /**
     * Any new filter belongs in the request BO, because changing this signature breaks each
     * compiled caller.
     */
    SmcQryRealLogicalSyncRuleAbilityRspBO qryRealLogicalSyncRule(SmcQryRealLogicalSyncRuleAbilityReqBO smcQryRealLogicalSyncRuleAbilityReqBO);
}
