/*
 * Declares one HSF-invoked post rule creation that takes SmcCreatePostRuleAbilityReqBO and returns
 * SmcCreatePostRuleAbilityRspBO.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcCreatePostRuleAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcCreatePostRuleAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV",
        invokeTypes= {ServiceInvokeType.HSF})
public interface SmcCreatePostRuleAbilityService {
    // Deprecated, like the edit, delete and postage calls in the sibling services.
    @Deprecated
    SmcCreatePostRuleAbilityRspBO dealCreatePostRule(SmcCreatePostRuleAbilityReqBO smcCreatePostRuleAbilityReqBO);
}
