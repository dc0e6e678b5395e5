/*
 * Declares one HSF-invoked post rule deletion that takes SmcDeletePostRuleAbilityReqBO and returns
 * SmcDeletePostRuleAbilityRspBO.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcDeletePostRuleAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcDeletePostRuleAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV",
        invokeTypes= {ServiceInvokeType.HSF})
public interface SmcDeletePostRuleAbilityService {

    // Deprecated, so the compiler warns wherever it is used.
    @Deprecated
    SmcDeletePostRuleAbilityRspBO deletePostRule(SmcDeletePostRuleAbilityReqBO smcDeletePostRuleAbilityReqBO);
}
