package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcDeleteAllocateRuleAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcDeleteAllocateRuleAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Description:删除自动分拨策略
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcDeleteAllocateRuleAbilityService {

    /**
     * 删除自动分拨策略信息
     * @param smcDeleteAllocateRuleAbilityReqBO
     * @return
     */
    public SmcDeleteAllocateRuleAbilityRspBO deleteAllocateRule(SmcDeleteAllocateRuleAbilityReqBO smcDeleteAllocateRuleAbilityReqBO);

}
