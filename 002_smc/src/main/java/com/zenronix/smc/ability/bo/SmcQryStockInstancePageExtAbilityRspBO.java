/*
 * Response type for the paged stock-instance query; it carries SmcStockInstanceBO rows through its
 * generic paged superclass and declares no fields of its own.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockInstanceBO;

public class SmcQryStockInstancePageExtAbilityRspBO extends  SmcRspPageBaseBO<SmcStockInstanceBO>{

    private static final long serialVersionUID = -2071757471461276901L;
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcQryStockInstancePageExtAbilityRspBO)) {
            return false;
        }
        final SmcQryStockInstancePageExtAbilityRspBO other = (SmcQryStockInstancePageExtAbilityRspBO) o;
        // With no declared fields, equality only requires that each side accepts the other's type;
        // fields inherited from SmcRspPageBaseBO are not compared.
        return other.canEqual(this);
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQryStockInstancePageExtAbilityRspBO;
    }

    /**
     * Always 1, which stays consistent with equals because any two instances that compare equal
     * share the same hash.
     */
    @Override
    public int hashCode() {
        final int result = 1;
        return 1;
    }

    @Override
    public String toString() {
        return "SmcQryStockInstancePageExtAbilityRspBO()";
    }
}
