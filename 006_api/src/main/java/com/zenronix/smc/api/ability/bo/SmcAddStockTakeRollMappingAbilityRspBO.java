/*
 * Response type for the add-stock-take roll mapping call that declares no fields of its own.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

public class SmcAddStockTakeRollMappingAbilityRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = 1942314293192201638L;

    public SmcAddStockTakeRollMappingAbilityRspBO() {
    }

    /**
     * Any two instances of this exact class are equal, whatever they inherit.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SmcAddStockTakeRollMappingAbilityRspBO)) {
            return false;
        } else {
            SmcAddStockTakeRollMappingAbilityRspBO other = (SmcAddStockTakeRollMappingAbilityRspBO)o;
            return other.canEqual(this);
        }
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcAddStockTakeRollMappingAbilityRspBO;
    }

    /**
     * Always returns 1, which stays consistent with equals because all instances compare equal.
     */
    public int hashCode() {
        int result = 1;
        return 1;
    }

    public String toString() {
        return "SmcAddStockTakeRollMappingAbilityRspBO()";
    }
}
