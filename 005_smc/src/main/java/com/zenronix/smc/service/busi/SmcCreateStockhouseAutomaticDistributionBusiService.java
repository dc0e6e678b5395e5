/*
 * Declares two create operations for automatic distribution data, one taking
 * SmcCreateStockhouseAutomaticDistributionAbilityReqBO and one taking the Cons request type. Both
 * return the same SmcCreateStockhouseAutomaticDistributionAbilityRspBO, so callers read the result
 * of either path the same way. The second method's parameter keeps the first method's name even
 * though its type is the Cons request.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAutomaticDistributionAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAutomaticDistributionAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAutomaticDistributionConsAbilityReqBO;

public interface SmcCreateStockhouseAutomaticDistributionBusiService {

    /**
     * 功能描述: 增加仓库商城-库存-自动分货数据：
     *
     * @param smcCreateStockhouseAutomaticDistributionAbilityReqBO
     * @return com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAutomaticDistributionAbilityRspBO
     */
    SmcCreateStockhouseAutomaticDistributionAbilityRspBO createStockhouseAutomaticDistribution(SmcCreateStockhouseAutomaticDistributionAbilityReqBO smcCreateStockhouseAutomaticDistributionAbilityReqBO);

    /**
     * 功能描述: 增加物料-库存-分货数据：
     *
     * @param smcCreateStockhouseAutomaticDistributionAbilityReqBO
     * @return com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAutomaticDistributionAbilityRspBO
     */
    SmcCreateStockhouseAutomaticDistributionAbilityRspBO createStockAutomaticDistributionCons(SmcCreateStockhouseAutomaticDistributionConsAbilityReqBO smcCreateStockhouseAutomaticDistributionAbilityReqBO);
}
