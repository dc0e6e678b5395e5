/*
 * Declares one HSF-invoked query that returns allocation rules page by page, taking a page request
 * and answering with a page response.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryAllocateRulePageAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryAllocateRulePageAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Title: SmcQryAllocateRulePageAbilityService
 */
@TempServiceInfo(group = "XLS_UAT",version = "1.0.0",invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQryAllocateRulePageAbilityService {

    SmcQryAllocateRulePageAbilityRspBO qryAllocateRulePage(SmcQryAllocateRulePageAbilityReqBO smcQryAllocateRulePageAbilityReqBO);

}
