/*
 * Declares one delete of automatic distribution data, taking and returning delete-specific request
 * and response types from the ability bo package.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcDeleteStockhouseAutomaticDistributionAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcDeleteStockhouseAutomaticDistributionAbilityRspBO;

public interface SmcDeleteStockhouseAutomaticDistributionBusiService {

    SmcDeleteStockhouseAutomaticDistributionAbilityRspBO deleteStockhouseAutomaticDistribution(SmcDeleteStockhouseAutomaticDistributionAbilityReqBO smcDeleteStockhouseAutomaticDistributionAbilityReqBO);
}
