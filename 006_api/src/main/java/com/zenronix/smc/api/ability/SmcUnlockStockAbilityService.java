/*
 * Declares a remote contract, registered for HSF invocation, for unlocking stock.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcUnlockStockAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcUnlockStockAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 库存解锁
 *
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcUnlockStockAbilityService {
    // Marked deprecated, so callers compiling against it get a warning, and this interface
    // declares no other method to move to.
    @Deprecated
    SmcUnlockStockAbilityRspBO dealUnlockStock(SmcUnlockStockAbilityReqBO reqBO);
}
