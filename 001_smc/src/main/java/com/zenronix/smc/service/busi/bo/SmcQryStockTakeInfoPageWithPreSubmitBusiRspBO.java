/*
 * Paged response for the stocktake query, typed to rows of SmcStockTakeInfoBO, with no fields of
 * its own beyond what SmcRspPageBaseBO provides.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeInfoBO;

public class SmcQryStockTakeInfoPageWithPreSubmitBusiRspBO extends SmcRspPageBaseBO<SmcStockTakeInfoBO> {

    private static final long serialVersionUID = -8208763515764762852L;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcQryStockTakeInfoPageWithPreSubmitBusiRspBO)) return false;
        final SmcQryStockTakeInfoPageWithPreSubmitBusiRspBO other = (SmcQryStockTakeInfoPageWithPreSubmitBusiRspBO) o;
        if (!other.canEqual((Object) this)) return false;
        // No fields are compared, so any two instances are equal regardless of the page data they
        // carry.
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQryStockTakeInfoPageWithPreSubmitBusiRspBO;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to 1, which stays consistent with the all-equal equals above.
        final int result = 1;
        return result;
    }

    @Override
    public String toString() {
        return "SmcQryStockTakeInfoPageWithPreSubmitBusiRspBO()";
    }
}
