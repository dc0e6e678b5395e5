package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcChangeAllocateRuleAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcChangeAllocateRuleAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 修改分配规则
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcChangeAllocateRuleAbilityService {

    /**
     * 修改分配规则
     * @param smcChangeAllocateRuleAbilityReqBO
     * @return
     */
    SmcChangeAllocateRuleAbilityRspBO changeAllocateRule(SmcChangeAllocateRuleAbilityReqBO smcChangeAllocateRuleAbilityReqBO);
}
