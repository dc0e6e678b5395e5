/*
 * createStockInf, as declared, takes and returns the busi-layer stock info BOs.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcCreateStockInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcCreateStockInfoBusiRspBO;

public interface SmcCreateStockInfoBusiService {

    SmcCreateStockInfoBusiRspBO createStockInf(SmcCreateStockInfoBusiReqBO busiReqBO);
}
