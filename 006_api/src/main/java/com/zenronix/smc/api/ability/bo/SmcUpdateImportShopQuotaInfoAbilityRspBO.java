/*
 * Response type on SmcRspBaseBO with no fields of its own. Its equals, hashCode and toString never
 * look at inherited state, so all instances compare equal.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

public class SmcUpdateImportShopQuotaInfoAbilityRspBO extends SmcRspBaseBO {


    private static final long serialVersionUID = 4647636533516340257L;

    /**
     * Only the type check and canEqual decide the result. Base-class fields are not read.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcUpdateImportShopQuotaInfoAbilityRspBO)) return false;
        final SmcUpdateImportShopQuotaInfoAbilityRspBO other = (SmcUpdateImportShopQuotaInfoAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcUpdateImportShopQuotaInfoAbilityRspBO;
    }

    /**
     * All instances are equal, so they share the fixed hash 1.
     */
    public int hashCode() {
        int result = 1;
        return result;
    }

    public String toString() {
        return "SmcUpdateImportShopQuotaInfoAbilityRspBO()";
    }
}
