/*
 * Declares a remote contract, registered for HSF invocation, through which a scheduled trigger
 * runs the sync of Redis-held locked quantities to the provincial company.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcSyncStockFromRedisTimerTaskAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcSyncStockFromRedisTimerTaskAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 从redis中定时将锁定数量，发送到省公司
 *
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcSyncStockFromRedisTimerTaskAbilityService {
    // All input travels in the request object and all output comes back in the paired response
    // object.
    SmcSyncStockFromRedisTimerTaskAbilityRspBO execute(SmcSyncStockFromRedisTimerTaskAbilityReqBO reqBO);
}
