package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcUnlockStockBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcUnlockStockBusiRspBO;

/**
 * 描述：需审批批次解锁接口
 */
public interface SmcUnlockStockBusiService {
    /**
     * 功能描述: <br>
     * 〈需审批批次解锁〉
     * @param unlockStockBusiReqBO
     * @return
     */
    SmcUnlockStockBusiRspBO dealUnlockStock(SmcUnlockStockBusiReqBO unlockStockBusiReqBO);
}
