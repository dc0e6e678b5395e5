package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQuotaInitialCalcBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQuotaInitialCalcBusiRspBO;

/**
 * 描述：额度初始值计算
 */
public interface SmcQuotaInitialCalcBusiService {
    /**
     * 功能描述: <br>
     * 〈额度初始值计算〉
     *
     * @param reqB0
     * @return
     */
    SmcQuotaInitialCalcBusiRspBO dealCalcInitialQuota(SmcQuotaInitialCalcBusiReqBO reqB0);
}
