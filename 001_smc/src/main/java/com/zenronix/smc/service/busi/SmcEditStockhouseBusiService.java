/*
 * Business contract for editing a stockhouse, turning one edit request BO into its response BO.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcEditStockhouseBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcEditStockhouseBusiRspBO;

public interface SmcEditStockhouseBusiService {

    SmcEditStockhouseBusiRspBO dealEditStockhouse(SmcEditStockhouseBusiReqBO reqBO);
}
