package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQuotaBzjUpdateBusiServiceReqBO;
import com.zenronix.smc.service.busi.bo.SmcQuotaBzjUpdateBusiServiceRspBO;

/**
 * 描述：保证金变更后额度处理服务
 */
public interface SmcQuotaBzjUpdateBusiService {
    /**
     * 功能描述: <br>
     * 〈保证金变更后额度处理〉
     * @param reqBo
     * @return
     */

    SmcQuotaBzjUpdateBusiServiceRspBO dealScmcodeUpdateQuota(SmcQuotaBzjUpdateBusiServiceReqBO reqBo);
}
