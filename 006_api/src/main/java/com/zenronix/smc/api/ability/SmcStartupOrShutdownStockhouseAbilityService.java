/*
 * Declares one call that switches a warehouse between enabled and disabled, driven entirely by the
 * request BO. HSF is the listed invoke type.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcStartupOrShutdownStockhouseAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcStartupOrShutdownStockhouseAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * One method, dealStartupOrShutdown, covers both directions, so the request BO alone has to say
 * which one applies.
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStartupOrShutdownStockhouseAbilityService {
    /**
     * 仓库启用/停用服务
     * @param reqBO
     * @return
     */
    SmcStartupOrShutdownStockhouseAbilityRspBO dealStartupOrShutdown (SmcStartupOrShutdownStockhouseAbilityReqBO reqBO);
}
