/*
 * Declares a remote contract, registered for HSF invocation, for syncing stock deductions and
 * their rollbacks.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcSyncStockReduceAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcSyncStockReduceAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 同步库存扣减和回滚
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcSyncStockReduceAbilityService {
    // One method serves both deduction and rollback, so which one happens is decided from the
    // request object alone.
    SmcSyncStockReduceAbilityRspBO syncStockReduce(SmcSyncStockReduceAbilityReqBO reqBO);
}
