/*
 * Response for the quota check and calculation. It declares no fields of its own and carries only
 * what it inherits from its base response type.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

public class SmcQuotaCheckAndCalcAtomRspBO extends SmcRspBaseBO {


    private static final long serialVersionUID = -2869144683800518365L;

    /**
     * Only the type decides equality: any two instances that accept each other through canEqual
     * are equal, and hashCode below matches this by always returning 1.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcQuotaCheckAndCalcAtomRspBO)) {
            return false;
        }
        final SmcQuotaCheckAndCalcAtomRspBO other = (SmcQuotaCheckAndCalcAtomRspBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQuotaCheckAndCalcAtomRspBO;
    }

    @Override
    public int hashCode() {
        int result = 1;

        return result;
    }

    @Override
    public String toString() {
        return "SmcQuotaCheckAndCalcAtomRspBO()";
    }
}
