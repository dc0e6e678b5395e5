/*
 * Stock-locking contract; the response BO adds no fields beyond the base response.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcLockStockBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcLockStockBusiRspBO;

public interface SmcLockStockBusiService {

    SmcLockStockBusiRspBO dealLockStock(SmcLockStockBusiReqBO reqBO);
}
