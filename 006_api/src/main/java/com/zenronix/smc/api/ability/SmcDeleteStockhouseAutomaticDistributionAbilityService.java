/*
 * Declares the remote operation that deletes an automatic allocation strategy, taking a request
 * object and returning a response object.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcDeleteStockhouseAutomaticDistributionAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcDeleteStockhouseAutomaticDistributionAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Uses the same version, group and HSF invoke type as the strategy creation service, so callers
 * reach both creating and deleting strategies under the same group.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcDeleteStockhouseAutomaticDistributionAbilityService {


    /**
     * 自动分拨策略删除
     * @param smcDeleteStockhouseAutomaticDistributionAbilityReqBO
     * @return
     */
    SmcDeleteStockhouseAutomaticDistributionAbilityRspBO deleteStockhouseAutomaticDistribution(SmcDeleteStockhouseAutomaticDistributionAbilityReqBO smcDeleteStockhouseAutomaticDistributionAbilityReqBO);


}
