/*
 * Declares one operation that locks or unlocks stock for a request and returns the affected bill
 * id.
 */
package com.zenronix.smc.service.atom;

import com.zenronix.smc.service.atom.bo.SmcDealLockUnlockStockAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcDealLockUnlockStockAtomRspBO;

/**
 * 库存占用/解占处理原子服务
 */
public interface SmcDealLockUnlockStockAtomService {

    SmcDealLockUnlockStockAtomRspBO dealLockUnlock(SmcDealLockUnlockStockAtomReqBO reqBO);
}
