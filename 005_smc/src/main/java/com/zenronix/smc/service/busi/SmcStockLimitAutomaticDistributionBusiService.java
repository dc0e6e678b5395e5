package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcBatchFileNameAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcLogisticsLimitAbilityRspBO;

/**
 * Service behind the automatic goods-distribution batch import. It reads an uploaded sheet,
 */
public interface SmcStockLimitAutomaticDistributionBusiService {

    /**
     * Same request and response types as the stock magic channel white list import.
     */
    SmcLogisticsLimitAbilityRspBO stockHouseAutomaticDistribution(SmcBatchFileNameAbilityReqBO reqBO);
}
