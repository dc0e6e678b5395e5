/*
 * Declares the remote operation that deletes a warehouse record. It takes a request object and
 * reports the outcome through its response object rather than a boolean.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcDeleteStockhouseAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcDeleteStockhouseAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcDeleteStockhouseAbilityService {
    /**
     * 删除库房信息
     *
     * @param reqBO
     * @return
     */
    SmcDeleteStockhouseAbilityRspBO deleteStockhouse(SmcDeleteStockhouseAbilityReqBO reqBO);
}
