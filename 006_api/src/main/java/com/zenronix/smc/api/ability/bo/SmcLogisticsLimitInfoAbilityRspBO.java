/*
 * Paged response carrying SmcStockhouseLogisticsLimitBO rows, with the list and paging fields
 * inherited from SmcRspPageBaseBO and no fields of its own.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;

public class SmcLogisticsLimitInfoAbilityRspBO extends SmcRspPageBaseBO<SmcStockhouseLogisticsLimitBO> {
    private static final long serialVersionUID = 8716265851462972987L;

    /**
     * Compares no fields, inherited ones included, so any two instances whose canEqual accepts
     * each other are equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcLogisticsLimitInfoAbilityRspBO)) return false;
        final SmcLogisticsLimitInfoAbilityRspBO other = (SmcLogisticsLimitInfoAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcLogisticsLimitInfoAbilityRspBO;
    }

    /**
     * Always returns 1, which keeps it consistent with equals because no fields take part.
     */
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    public String toString() {
        return "SmcLogisticsLimitInfoAbilityRspBO()";
    }
}
