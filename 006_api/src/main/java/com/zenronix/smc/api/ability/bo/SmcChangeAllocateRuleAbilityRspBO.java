/*
 * Response for an allocation-rule change; it adds only a serialization id.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

/**
 * 调拨规则修改出参BO
 */
@Data
public class SmcChangeAllocateRuleAbilityRspBO extends SmcRspBaseBO {
	private static final long serialVersionUID = 532035021909012484L;
}
