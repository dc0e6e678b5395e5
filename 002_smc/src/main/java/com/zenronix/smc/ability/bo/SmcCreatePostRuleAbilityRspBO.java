/*
 * Adds nothing to SmcRspBaseBO, so the caller learns the outcome only from the inherited response
 * fields.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 新增邮费规则出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcCreatePostRuleAbilityRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = 1L;
}
