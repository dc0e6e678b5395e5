package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcSyncStockReduceBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcSyncStockReduceBusiRspBO;

/**
 * 描述：同步减库存
 */
public interface SmcSyncStockReduceBusiService {
    /**
     * 功能描述: <br>
     * 〈同步减库存〉
     *
     * @param sycnReq
     * @return
     */
    SmcSyncStockReduceBusiRspBO dealSyncStockReduce(SmcSyncStockReduceBusiReqBO sycnReq);
}
