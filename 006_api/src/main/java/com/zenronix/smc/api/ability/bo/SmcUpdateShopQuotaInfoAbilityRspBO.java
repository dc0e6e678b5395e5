/*
 * Response type on SmcRspBaseBO with no fields of its own. Its equals, hashCode and toString
 * disregard inherited state, so any two instances count as equal.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

public class SmcUpdateShopQuotaInfoAbilityRspBO extends SmcRspBaseBO {


    private static final long serialVersionUID = -2623275548836208111L;

    /**
     * Equality rests only on the type check and canEqual. Inherited fields are not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcUpdateShopQuotaInfoAbilityRspBO)) return false;
        final SmcUpdateShopQuotaInfoAbilityRspBO other = (SmcUpdateShopQuotaInfoAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SmcUpdateShopQuotaInfoAbilityRspBO;
    }

    /**
     * A fixed hash of 1 matches equals, because every instance is equal to every other.
     */
    @Override
    public int hashCode() {
        int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "SmcUpdateShopQuotaInfoAbilityRspBO()";
    }
}
