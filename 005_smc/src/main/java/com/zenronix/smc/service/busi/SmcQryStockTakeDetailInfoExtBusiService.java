/*
 * Stock-take detail query: the request names a stock-take number, warehouse, SKU, diff filters and
 * sync date, and the response type sits beside it in bo.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQryStockTakeDetailInfoExtBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeDetailInfoExtBusiRspBO;

/**
 * SmcQryStockTakeDetailInfoExtBusiService
 */
public interface SmcQryStockTakeDetailInfoExtBusiService {

    SmcQryStockTakeDetailInfoExtBusiRspBO qryStockTakeDetailInfo(SmcQryStockTakeDetailInfoExtBusiReqBO busiReqBO);
}
