/*
 * Paged response for the real-to-logical warehouse relation list whose rows are
 * SmcStockhouseRealLogicalSyncRuleBO; all content comes from SmcRspPageBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;

/**
 * 查询实仓和逻辑仓关系
 */
public class SmcQryRealLogicalSyncRuleAbilityRspBO extends SmcRspPageBaseBO<SmcStockhouseRealLogicalSyncRuleBO> {

    private static final long serialVersionUID = 5526084498268903171L;

    /**
     * With no own fields, equality reduces to the type check and canEqual, and the constant hash
     * of 1 agrees with it; inherited page rows are ignored by both.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcQryRealLogicalSyncRuleAbilityRspBO)) return false;
        final SmcQryRealLogicalSyncRuleAbilityRspBO other = (SmcQryRealLogicalSyncRuleAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQryRealLogicalSyncRuleAbilityRspBO;
    }

    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "SmcQryRealLogicalSyncRuleAbilityRspBO()";
    }
}
