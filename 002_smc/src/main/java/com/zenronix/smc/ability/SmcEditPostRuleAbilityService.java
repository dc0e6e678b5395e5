/*
 * Declares one HSF-invoked post rule edit that takes SmcEditPostRuleAbilityReqBO and returns
 * SmcEditPostRuleAbilityRspBO.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcEditPostRuleAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcEditPostRuleAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV",
        invokeTypes= {ServiceInvokeType.HSF})
public interface SmcEditPostRuleAbilityService {
    // Deprecated, like the create and delete post rule calls.
    @Deprecated
    SmcEditPostRuleAbilityRspBO dealEditPostRule(SmcEditPostRuleAbilityReqBO smcEditPostRuleAbilityReqBO);
}
