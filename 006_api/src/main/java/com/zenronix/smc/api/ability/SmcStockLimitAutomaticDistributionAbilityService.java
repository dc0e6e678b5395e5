/*
 * Declares one automatic distribution call. Its input is a SmcBatchFileNameAbilityReqBO and its
 * output is a SmcLogisticsLimitAbilityRspBO.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcBatchFileNameAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcLogisticsLimitAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * The parameter is named as a logistics-limit request but typed as the batch file-name request, so
 * callers must build SmcBatchFileNameAbilityReqBO.
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStockLimitAutomaticDistributionAbilityService {

    /**
     * 物流额度自动下发服务
     *
     * @param smcLogisticsLimitAbilityReqBO
     * @return
     */
    SmcLogisticsLimitAbilityRspBO stockHouseAutomaticDistribution(SmcBatchFileNameAbilityReqBO smcLogisticsLimitAbilityReqBO);

}
