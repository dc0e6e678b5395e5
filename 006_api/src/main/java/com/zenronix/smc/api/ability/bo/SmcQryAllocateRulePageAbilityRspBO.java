/*
 * Paged response whose records are SmcAllocateRuleBO entries, with all paging fields inherited
 * from the generic SmcRspPageBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcAllocateRuleBO;
import lombok.Data;

@Data
public class SmcQryAllocateRulePageAbilityRspBO extends SmcRspPageBaseBO<SmcAllocateRuleBO> {
    private static final long serialVersionUID = -1542448689892670236L;
}
