/*
 * An empty response type for deleting an outbound bill, with no fields of its own beyond
 * SmcRspBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

/**
 * 出库单--刪除
 */
public class SmcOutStoreBillDeleteAbilityRspBO extends SmcRspBaseBO {

	private static final long serialVersionUID = 7287368991760463072L;

    /**
     * With no fields to check, any two instances accepted by canEqual are equal, whatever their
     * inherited state.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcOutStoreBillDeleteAbilityRspBO)) {
            return false;
        }
        SmcOutStoreBillDeleteAbilityRspBO other = (SmcOutStoreBillDeleteAbilityRspBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SmcOutStoreBillDeleteAbilityRspBO;
    }

    /**
     * Returns 1 for every instance, which agrees with equals treating all instances alike.
     */
    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "SmcOutStoreBillDeleteAbilityRspBO()";
    }
}
