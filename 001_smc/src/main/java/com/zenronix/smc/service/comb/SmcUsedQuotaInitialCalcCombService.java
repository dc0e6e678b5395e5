/*
 * Declares one operation, dealUsedQuotaInitialCalc, which takes an
 * SmcUsedQuotaInitialCalcAbilityReqBO and returns an SmcUsedQuotaInitialCalcAbilityRspBO.
 */
package com.zenronix.smc.service.comb;

import com.zenronix.smc.api.ability.bo.SmcUsedQuotaInitialCalcAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcUsedQuotaInitialCalcAbilityRspBO;

/**
 * 已用额度初始化计算组合服务
 */
public interface SmcUsedQuotaInitialCalcCombService {

    SmcUsedQuotaInitialCalcAbilityRspBO dealUsedQuotaInitialCalc(SmcUsedQuotaInitialCalcAbilityReqBO reqBO);
}
