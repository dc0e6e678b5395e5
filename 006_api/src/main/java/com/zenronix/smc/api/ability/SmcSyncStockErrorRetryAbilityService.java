/*
 * Declares a one-method service contract for HSF invocation, taking a stock-sync-error-retry
 * request object and returning its response object.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcSyncStockErrorRetryAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcSyncStockErrorRetryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcSyncStockErrorRetryAbilityService  {

    // The contract fixes only the request and response types; validation and error reporting
    // belong to implementations.
    SmcSyncStockErrorRetryAbilityRspBO syncStockErrorRetry(SmcSyncStockErrorRetryAbilityReqBO reqBO);

}
