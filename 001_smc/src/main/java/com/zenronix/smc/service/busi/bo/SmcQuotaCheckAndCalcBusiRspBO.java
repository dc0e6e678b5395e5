package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

/**
 * <p>类名: SmcQuotaCheckAndCalcBusiRspBO.java .</p>
 */
public class SmcQuotaCheckAndCalcBusiRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = -7956824189820027047L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcQuotaCheckAndCalcBusiRspBO)) {
            return false;
        }
        final SmcQuotaCheckAndCalcBusiRspBO other = (SmcQuotaCheckAndCalcBusiRspBO) o;
        // Calling canEqual on the other object keeps equals symmetric against subclasses that
        // narrow it.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQuotaCheckAndCalcBusiRspBO;
    }

    @Override
    public int hashCode() {
        // Constant hash agrees with equals, since every instance equals every other.
        final int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "SmcQuotaCheckAndCalcBusiRspBO()";
    }
}
