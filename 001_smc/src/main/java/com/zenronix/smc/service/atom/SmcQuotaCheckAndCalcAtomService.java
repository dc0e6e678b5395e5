/*
 * Declares one operation that checks and calculates quota for the request it is given.
 */
package com.zenronix.smc.service.atom;

import com.zenronix.smc.service.atom.bo.SmcQuotaCheckAndCalcAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQuotaCheckAndCalcAtomRspBO;

/**
 * 额度校验与计算原子服务
 */
public interface SmcQuotaCheckAndCalcAtomService {

    SmcQuotaCheckAndCalcAtomRspBO dealQuotaCalc(SmcQuotaCheckAndCalcAtomReqBO reqBO);
}
