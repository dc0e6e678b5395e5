/*
 * Pairs a stock record with its stock-number change log entry so the two travel together as one
 * serializable request. Both parts are stored as given. Equality, hashing and the text form pass
 * to each part's own equals, hashCode and toString.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.service.busi.bo.StockInfoBO;
import com.zenronix.smc.service.busi.bo.StockNumChgLogBO;

import java.io.Serializable;

public class SmcStockNumChngAtomReqBO implements Serializable {

    private static final long serialVersionUID = -3797714108225718995L;

    private StockInfoBO stockInfoBO;

    private StockNumChgLogBO stockNumChgLogBO;

    public StockInfoBO getStockInfoBO() {
        return stockInfoBO;
    }

    public StockNumChgLogBO getStockNumChgLogBO() {
        return stockNumChgLogBO;
    }

    /**
     * Both setters keep the object passed in by reference, so later changes to a part show up
     * through this request.
     */
    public void setStockInfoBO(final StockInfoBO stockInfoBO) {
        this.stockInfoBO = stockInfoBO;
    }

    public void setStockNumChgLogBO(final StockNumChgLogBO stockNumChgLogBO) {
        this.stockNumChgLogBO = stockNumChgLogBO;
    }

    /**
     * Equal when each part matches the other's under its own equals, or when both are null.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcStockNumChngAtomReqBO)) {
            return false;
        }
        final SmcStockNumChngAtomReqBO other = (SmcStockNumChngAtomReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$stockInfoBO = this.getStockInfoBO();
        final Object other$stockInfoBO = other.getStockInfoBO();
        if (this$stockInfoBO == null ? other$stockInfoBO != null : !this$stockInfoBO.equals(other$stockInfoBO)) {
            return false;
        }
        final Object this$stockNumChgLogBO = this.getStockNumChgLogBO();
        final Object other$stockNumChgLogBO = other.getStockNumChgLogBO();
        if (this$stockNumChgLogBO == null ? other$stockNumChgLogBO != null : !this$stockNumChgLogBO.equals(other$stockNumChgLogBO)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcStockNumChngAtomReqBO;
    }

    /**
     * With both parts null, the result is 1*59+43 = 102, then 102*59+43 = 6061. Otherwise each
     * part's own hashCode takes the place of 43.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;

        final Object $stockInfoBO = this.getStockInfoBO();
        result = result * 59 + ($stockInfoBO == null ? 43 : $stockInfoBO.hashCode());
        final Object $stockNumChgLogBO = this.getStockNumChgLogBO();
        result = result * 59 + ($stockNumChgLogBO == null ? 43 : $stockNumChgLogBO.hashCode());
        return result;
    }

    /**
     * Each part prints through its own toString, or as null when it is not set.
     */
    @Override
    public String toString() {
        return "SmcStockNumChngAtomReqBO(stockInfoBO=" + this.getStockInfoBO() + ", stockNumChgLogBO=" + this.getStockNumChgLogBO() + ")";
    }
}
