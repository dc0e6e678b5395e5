/*
 * Paged postage rule list whose rows are SmcPostRuleInfoBO; rows and paging come from the generic
 * SmcRspPageBaseBO.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.common.bo.SmcPostRuleInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 邮费规则列表查询出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryPostRuleListAbilityRspBO extends SmcRspPageBaseBO<SmcPostRuleInfoBO> {

    private static final long serialVersionUID = 1L;
}
