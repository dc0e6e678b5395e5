/*
 * Declares no fields, and its equality ignores superclass state, so any two instances of this type
 * count as equal.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

public class ScmStockShopControlsAbilityRspBO extends SmcRspBaseBO {
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ScmStockShopControlsAbilityRspBO)) {
            return false;
        }
        final ScmStockShopControlsAbilityRspBO other = (ScmStockShopControlsAbilityRspBO) o;
        // The result rests only on whether the other side's canEqual accepts this object.
        return other.canEqual((Object) this);
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ScmStockShopControlsAbilityRspBO;
    }

    @Override
    public int hashCode() {
        // Always returns 1, matching equals, which looks at no field.
        final int PRIME = 59;
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "ScmStockShopControlsAbilityRspBO()";
    }
}
