package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

/**
 * <p>类名: SmcQuotaBzjUpdateBusiServiceRspBO.java .</p>
 */
public class SmcQuotaBzjUpdateBusiServiceRspBO extends SmcRspBaseBO {

    private static final long serialVersionUID = -3341520228519738547L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcQuotaBzjUpdateBusiServiceRspBO)) {
            return false;
        }
        final SmcQuotaBzjUpdateBusiServiceRspBO other = (SmcQuotaBzjUpdateBusiServiceRspBO) o;
        // Checking the other side's canEqual keeps equality symmetric if a subclass overrides
        // canEqual.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQuotaBzjUpdateBusiServiceRspBO;
    }

    @Override
    public int hashCode() {
        // Constant hash stays consistent with equals, because every instance equals every other.
        final int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "SmcQuotaBzjUpdateBusiServiceRspBO()";
    }
}
