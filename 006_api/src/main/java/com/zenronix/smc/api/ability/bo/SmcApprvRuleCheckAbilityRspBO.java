/*
 * Declares no fields, so its response content and its equality come wholly from SmcRspBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcApprvRuleCheckAbilityService.doCheckApprvRule: 审批规则校验服务.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcApprvRuleCheckAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;
}
