package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcSyncStockReduceAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcSyncStockReduceAbilityRspBO;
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

    /**
     * 销售后台库存同步(czType 1 出库 / 2 入库), as SmcSyncStockReduceAbilityService.syncStockReduce
     */
    SmcSyncStockReduceAbilityRspBO syncStockReduce(SmcSyncStockReduceAbilityReqBO reqBO);
}
