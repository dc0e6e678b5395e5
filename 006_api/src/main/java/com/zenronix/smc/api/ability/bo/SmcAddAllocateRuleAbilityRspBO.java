/*
 * Adds nothing to SmcRspBaseBO, so callers read only the inherited fields, and Lombok's equality
 * compares those through callSuper.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcAddAllocateRuleAbilityService.addAllocateRule: 新增分配规则.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcAddAllocateRuleAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;
}
