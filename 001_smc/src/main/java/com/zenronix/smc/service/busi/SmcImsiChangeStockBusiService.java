/*
 * Single imsiLock operation that takes a lock-change BO and returns the base response.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcImsiLockChangeBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

public interface SmcImsiChangeStockBusiService {

    SmcRspBaseBO imsiLock(SmcImsiLockChangeBO reqBO);
}
