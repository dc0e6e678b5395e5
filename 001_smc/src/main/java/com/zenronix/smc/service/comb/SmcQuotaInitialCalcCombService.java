/*
 * Declares one operation, dealCalcInitialQuota, which takes an SmcQuotaInitialCalcAbilityReqBO and
 * returns an SmcQuotaInitialCalcAbilityRspBO.
 */
package com.zenronix.smc.service.comb;

import com.zenronix.smc.api.ability.bo.SmcQuotaInitialCalcAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQuotaInitialCalcAbilityRspBO;

/**
 * 额度初始化计算组合服务
 */
public interface SmcQuotaInitialCalcCombService {

    SmcQuotaInitialCalcAbilityRspBO dealCalcInitialQuota(SmcQuotaInitialCalcAbilityReqBO reqBO);
}
