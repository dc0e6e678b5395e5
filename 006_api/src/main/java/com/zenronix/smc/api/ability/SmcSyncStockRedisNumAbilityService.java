/*
 * Declares a remote contract, registered for HSF invocation, for adjusting the stock quantity held
 * in Redis for one product per call.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcSyncStockRedisNumAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcSyncStockRedisNumAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 修改redis暂存库存数量  单商品
 *
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcSyncStockRedisNumAbilityService {
    // Uses request and response types dedicated to this single call.
    SmcSyncStockRedisNumAbilityRspBO dealSyncStockRedisNum(SmcSyncStockRedisNumAbilityReqBO reqBO);
}
