/*
 * Response for the initial quota calculation. It declares no fields beyond what SmcRspBaseBO
 * provides, so equality, hash and text form depend only on the type.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

/**
 * <p>类名: SmcQuotaInitialCalcBusiRspBO.java .</p>
 */
public class SmcQuotaInitialCalcBusiRspBO extends SmcRspBaseBO {

    /**
     * A fixed serialVersionUID keeps serialized responses compatible across builds.
     */
    private static final long serialVersionUID = 6903209685456348409L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcQuotaInitialCalcBusiRspBO)) {
            return false;
        }
        final SmcQuotaInitialCalcBusiRspBO other = (SmcQuotaInitialCalcBusiRspBO) o;
        // canEqual is checked on the other side, so a subclass can still refuse to equal a plain
        // instance.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        // With no own fields to compare, any two instances of this type are equal.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQuotaInitialCalcBusiRspBO;
    }

    @Override
    public int hashCode() {
        final int result = 1;
        // The constant 1 agrees with every instance being equal.
        return result;
    }

    @Override
    public String toString() {
        return "SmcQuotaInitialCalcBusiRspBO()";
    }
}
