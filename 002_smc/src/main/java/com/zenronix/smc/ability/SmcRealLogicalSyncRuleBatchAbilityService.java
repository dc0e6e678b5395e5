/*
 * Declares one remote batch operation driven by a file-name request.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.api.ability.bo.SmcBatchFileNameAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcRealLogisticsSyncRuleAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcRealLogicalSyncRuleBatchAbilityService {
    // Takes the batch file-name request and answers with a sync-rule response type from the api
    // package.
    SmcRealLogisticsSyncRuleAbilityRspBO realLogicalSyncRule(SmcBatchFileNameAbilityReqBO reqBO);
}
