/*
 * Declares one check method whose request and response are ability-layer BOs, so callers can pass
 * them through without converting to busi BOs.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcApprvRuleCheckAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcApprvRuleCheckAbilityRspBO;

/**
 * 审批规则校验：对象类型为06时，校验调拨方式、审批流程及调入调出限制，不满足时返回失败
 */
public interface SmcApprvRuleCheckBusiService {

    SmcApprvRuleCheckAbilityRspBO doCheckApprvRule(SmcApprvRuleCheckAbilityReqBO reqBO);
}
