/*
 * Batch contract for real-to-logical sync rules: it takes the batch file-name request that other
 * batch imports here also use, and returns a sync-rule response.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcBatchFileNameAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcRealLogisticsSyncRuleAbilityRspBO;

/**
 * SmcRealLogicalSyncRuleBatchBusiService
 */
public interface SmcRealLogicalSyncRuleBatchBusiService {

    SmcRealLogisticsSyncRuleAbilityRspBO realLogicalSyncRule(SmcBatchFileNameAbilityReqBO reqBO);
}
