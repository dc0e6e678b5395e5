/*
 * Declares one operation that changes a stock row's numbers and returns the row after the change.
 */
package com.zenronix.smc.service.atom;

import com.zenronix.smc.service.atom.bo.SmcStockNumChngAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcStockNumChngAtomRspBO;

/**
 * 库存数量变更原子服务
 */
public interface SmcStockNumChngAtomService {

    SmcStockNumChngAtomRspBO dealStockNumChng(SmcStockNumChngAtomReqBO reqBO);
}
