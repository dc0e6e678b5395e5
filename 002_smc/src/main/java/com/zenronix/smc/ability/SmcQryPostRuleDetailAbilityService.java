/*
 * Declares a single remote query of post-rule detail.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcQryPostRuleDetailAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryPostRuleDetailAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 扩展查询寻源策略明细
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryPostRuleDetailAbilityService {

    /**
     * Marked deprecated, so code that calls it gets a deprecation warning at compile time. The
     * interface declares no replacement method.
     */
    @Deprecated
    SmcQryPostRuleDetailAbilityRspBO qryPostRuleDetail(SmcQryPostRuleDetailAbilityReqBO smcQryPostRuleDetailAbilityReqBO);
}
