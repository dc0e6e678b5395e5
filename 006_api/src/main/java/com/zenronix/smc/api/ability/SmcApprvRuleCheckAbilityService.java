package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcApprvRuleCheckAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcApprvRuleCheckAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 审批规则校验服务
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcApprvRuleCheckAbilityService {

    /**
     * 审批规则校验服务
     * @param smcApprvRuleCheckAbilityReqBO
     * @return
     */
    SmcApprvRuleCheckAbilityRspBO doCheckApprvRule(SmcApprvRuleCheckAbilityReqBO smcApprvRuleCheckAbilityReqBO);
}
