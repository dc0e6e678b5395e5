/*
 * Declares one HSF-invoked postage calculation that takes SmcCalculatePostageAbilityReqBO and
 * returns SmcCalculatePostageAbilityRspBO.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcCalculatePostageAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcCalculatePostageAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV",
        invokeTypes= {ServiceInvokeType.HSF})
public interface SmcCalculatePostageAbilityService {
    // Marked deprecated, so the compiler warns wherever it is used.
    @Deprecated
    SmcCalculatePostageAbilityRspBO dealCalculatePostage(SmcCalculatePostageAbilityReqBO smcCalculatePostageAbilityReqBO);
}
