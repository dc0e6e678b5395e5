package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcSyncStockRedisNumBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcSyncStockRedisNumBusiRspBO;

/**
 * 描述：同步redis可用库存数量
 */
public interface SmcSyncStockRedisNumBusiService {
    /**
     * 功能描述: <br>
     * 〈同步redis可用库存数量〉
     * @param sycnReq
     * @return
     */
    SmcSyncStockRedisNumBusiRspBO dealSyncStockRedisNum(SmcSyncStockRedisNumBusiReqBO sycnReq);
}
