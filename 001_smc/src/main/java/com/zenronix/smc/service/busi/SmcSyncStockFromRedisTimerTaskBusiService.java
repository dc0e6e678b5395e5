package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcSyncStockFromRedisTimerTaskBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcSyncStockFromRedisTimerTaskBusiRspBO;

/**
 * 描述：定时任务同步库存数据到redis中
 */
public interface SmcSyncStockFromRedisTimerTaskBusiService {
    /**
     * 功能描述: <br>
     * 〈定时任务同步库存数据到redis中〉
     * @param reqBO
     * @return
     */
    SmcSyncStockFromRedisTimerTaskBusiRspBO dealSyncStockFromRedis(SmcSyncStockFromRedisTimerTaskBusiReqBO reqBO);
}
