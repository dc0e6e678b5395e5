/*
 * Response for saving a quota calculation log. It declares no fields of its own and carries only
 * what it inherits from its base response type.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

public class SmcQuotaCalcSaveLogAtomRspBO extends SmcRspBaseBO {


    private static final long serialVersionUID = -1506263971998491436L;

    /**
     * Only the type decides equality: any two instances that accept each other through canEqual
     * are equal, and hashCode below matches this by always returning 1.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcQuotaCalcSaveLogAtomRspBO)) {
            return false;
        }
        final SmcQuotaCalcSaveLogAtomRspBO other = (SmcQuotaCalcSaveLogAtomRspBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQuotaCalcSaveLogAtomRspBO;
    }

    @Override
    public int hashCode() {
        int result = 1;

        return result;
    }

    @Override
    public String toString() {
        return "SmcQuotaCalcSaveLogAtomRspBO()";
    }
}
