/*
 * Declares one operation that stores a quota calculation error log from its request BO.
 */
package com.zenronix.smc.service.atom;

import com.zenronix.smc.service.atom.bo.SmcQuotaCalcSaveLogAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcQuotaCalcSaveLogAtomRspBO;

/**
 * 额度计算异常日志保存原子服务
 */
public interface SmcQuotaCalcSaveLogAtomService {

    SmcQuotaCalcSaveLogAtomRspBO saveQuotaCalcErrorLog(SmcQuotaCalcSaveLogAtomReqBO reqBO);
}
