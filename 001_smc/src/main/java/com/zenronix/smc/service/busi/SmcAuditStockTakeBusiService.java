/*
 * Declares a single audit call for stock-take bills that takes and returns its own busi-layer BOs.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcAuditStockTakeBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcAuditStockTakeBusiRspBO;

/**
 * 功能描述:盘库单稽核(抽盘)
 */
public interface SmcAuditStockTakeBusiService {

    SmcAuditStockTakeBusiRspBO auditStockTake(SmcAuditStockTakeBusiReqBO busiReqBO);
}
