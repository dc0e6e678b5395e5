/*
 * Declares one operation that records a bill operation log entry from its request BO.
 */
package com.zenronix.smc.service.atom;

import com.zenronix.smc.service.atom.bo.SmcDealStockBillLogAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcDealStockBillLogAtomRspBO;

/**
 * 单据操作日志记录原子服务
 */
public interface SmcDealStockBillLogAtomService {

    SmcDealStockBillLogAtomRspBO dealBillLog(SmcDealStockBillLogAtomReqBO reqBO);
}
