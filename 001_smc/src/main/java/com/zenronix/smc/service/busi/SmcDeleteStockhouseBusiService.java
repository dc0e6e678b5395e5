/*
 * Business contract for deleting a stockhouse, mapping one request BO to its delete response BO.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcDeleteStockhouseBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcDeleteStockhouseBusiRspBO;

public interface SmcDeleteStockhouseBusiService {

    SmcDeleteStockhouseBusiRspBO deleteStockhouse(SmcDeleteStockhouseBusiReqBO reqBO);
}
