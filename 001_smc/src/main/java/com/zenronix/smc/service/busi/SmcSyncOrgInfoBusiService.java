package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcSyncOrgInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcSyncOrgInfoBusiRspBO;

/**
 * 描述：省级额度下发时初始化市级额度（门店）
 */
public interface SmcSyncOrgInfoBusiService {
    /**
     * 功能描述: <br>
     * 〈省级额度下发时初始化市级额度〉
     * @param reqBO
     * @return
     */
    SmcSyncOrgInfoBusiRspBO dealSyncOrgInfo(SmcSyncOrgInfoBusiReqBO reqBO);
}
