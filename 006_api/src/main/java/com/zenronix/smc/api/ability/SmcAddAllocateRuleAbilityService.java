package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcAddAllocateRuleAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcAddAllocateRuleAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 新增分配规则
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcAddAllocateRuleAbilityService {

    /**
     * 新增分配规则
     * @param smcAddAllocateRuleAbilityReqBO
     * @return
     */
    SmcAddAllocateRuleAbilityRspBO addAllocateRule(SmcAddAllocateRuleAbilityReqBO smcAddAllocateRuleAbilityReqBO);
}
