/*
 * Declares a single operation that performs the initial calculation of used quota from a request
 * and returns a response object.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcUsedQuotaInitialCalcBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcUsedQuotaInitialCalcBusiRspBO;

/**
 * 已用额度初始化业务服务
 */
public interface SmcUsedQuotaInitialCalcBusiService {

    SmcUsedQuotaInitialCalcBusiRspBO dealUsedQuotaInitialCalc(SmcUsedQuotaInitialCalcBusiReqBO reqBO);
}
