/*
 * Response type on SmcRspBaseBO that declares no fields of its own. Its equals, hashCode and
 * toString ignore every inherited field, so any two instances count as equal.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

public class SmcUpdateImportCustomerCodeQuotaInfoAbilityRspBO extends SmcRspBaseBO {


    private static final long serialVersionUID = 1792886672629639524L;

    /**
     * Any object of this type whose canEqual accepts this one is equal. Fields inherited from
     * SmcRspBaseBO are not compared.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcUpdateImportCustomerCodeQuotaInfoAbilityRspBO)) return false;
        final SmcUpdateImportCustomerCodeQuotaInfoAbilityRspBO other = (SmcUpdateImportCustomerCodeQuotaInfoAbilityRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcUpdateImportCustomerCodeQuotaInfoAbilityRspBO;
    }

    /**
     * The constant 1 stays consistent with equals, because all instances are equal.
     */
    public int hashCode() {
        int result = 1;
        return result;
    }

    public String toString() {
        return "SmcUpdateImportCustomerCodeQuotaInfoAbilityRspBO()";
    }
}
