package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQuotaCheckAndCalcBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQuotaCheckAndCalcBusiRspBO;

/**
 * 描述：校验与测算服务
 */
public interface SmcQuotaCheckAndCalcBusiService {
    /**
     * 功能描述: <br>
     * 〈校验与测算〉
     * @param reqBo
     * @return
     */
    SmcQuotaCheckAndCalcBusiRspBO dealCheckAndCalcQuota(SmcQuotaCheckAndCalcBusiReqBO reqBo);

}
