/*
 * Response for the stock bill log operation, declaring no fields of its own.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

public class SmcDealStockBillLogAtomRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = 4546027751495141761L;

    /**
     * Any two instances compare equal, because no fields are checked and inherited state is
     * ignored.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcDealStockBillLogAtomRspBO)) return false;
        final SmcDealStockBillLogAtomRspBO other = (SmcDealStockBillLogAtomRspBO) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass refuses this
        // type.
        if (!other.canEqual((Object) this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcDealStockBillLogAtomRspBO;
    }

    @Override
    public int hashCode() {
        // A constant hash of 1 agrees with equals, which treats all instances alike.
        final int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "SmcDealStockBillLogAtomRspBO()";
    }
}
