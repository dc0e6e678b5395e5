/*
 * Declares the remote contract for adding automatic allocation strategies. Two operations share
 * one response type. The first takes a strategy request, and the second takes a request type of
 * its own.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAutomaticDistributionAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAutomaticDistributionAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAutomaticDistributionConsAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcCreateStockhouseAutomaticDistributionAbilityService {

    /**
     * 自动分拨策略新增
     * @param smcHouseDistributionMagagementReqBO
     * @return
     */
    SmcCreateStockhouseAutomaticDistributionAbilityRspBO createStockhouseAutomaticDistribution(SmcCreateStockhouseAutomaticDistributionAbilityReqBO smcHouseDistributionMagagementReqBO);

    /**
     * Takes a request type that differs from the first method's but returns the same response
     * type, so a caller can handle both results alike.
     */
    SmcCreateStockhouseAutomaticDistributionAbilityRspBO createStockAutomaticDistributionCons(SmcCreateStockhouseAutomaticDistributionConsAbilityReqBO smcHouseDistributionMagagementReqBO);

}
