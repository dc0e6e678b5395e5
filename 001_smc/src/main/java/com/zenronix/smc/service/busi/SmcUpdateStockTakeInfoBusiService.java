/*
 * Declares a single operation that updates stock-take information, taking a request business
 * object and returning a response business object.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcUpdateStockTakeInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcUpdateStockTakeInfoBusiRspBO;

/**
 * 修改盘点信息业务服务
 */
public interface SmcUpdateStockTakeInfoBusiService {

    SmcUpdateStockTakeInfoBusiRspBO updateStockTakeInfo(SmcUpdateStockTakeInfoBusiReqBO smcUpdateStockTakeInfoBusiReqBO);
}
