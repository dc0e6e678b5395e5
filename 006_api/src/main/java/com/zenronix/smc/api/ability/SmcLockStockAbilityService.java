/*
 * Declares a remote contract for locking stock, invoked over HSF, with two operations.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcLockStockAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcLockStockAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * dealLockStock has no description, while dealLockStockSZ is documented as locking stock. Both
 * take the same request type and return the same response type.
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcLockStockAbilityService {
    /**
     * @param smcLockStockAbilityReqBO
     * @return
     */
    SmcLockStockAbilityRspBO dealLockStock(SmcLockStockAbilityReqBO smcLockStockAbilityReqBO);

    /**
     * 锁库
     **/
    SmcLockStockAbilityRspBO dealLockStockSZ(SmcLockStockAbilityReqBO smcLockStockAbilityReqBO);
}
