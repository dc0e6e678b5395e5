/*
 * Carries a shop id and a list of SmcSaleGoodsInfoBO entries as a serializable pair. Equality,
 * hashing and printing cover both fields.
 */
package com.zenronix.smc.api.common.bo;

import java.io.Serializable;
import java.util.List;

public class SmcStockReduceInfoBO implements Serializable {
    private static final long serialVersionUID = 703433760897278149L;


    private String shopId;


    /**
     * The getter returns this very list and the setter stores the caller's list, so changing it
     * afterwards alters this object's equals and hashCode results.
     */
    private List<SmcSaleGoodsInfoBO> spInfo;

    public String getShopId() {
        return this.shopId;
    }

    public List<SmcSaleGoodsInfoBO> getSpInfo() {
        return this.spInfo;
    }

    public void setShopId(final String shopId) {
        this.shopId = shopId;
    }

    public void setSpInfo(final List<SmcSaleGoodsInfoBO> spInfo) {
        this.spInfo = spInfo;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcStockReduceInfoBO)) {
            return false;
        }
        final SmcStockReduceInfoBO other = (SmcStockReduceInfoBO) o;
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) {
            return false;
        }
        final Object this$spInfo = this.getSpInfo();
        final Object other$spInfo = other.getSpInfo();
        // List equality compares element by element in order using each entry's equals, so the
        // same entries in a different order do not match.
        if (this$spInfo == null ? other$spInfo != null : !this$spInfo.equals(other$spInfo)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcStockReduceInfoBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $spInfo = this.getSpInfo();
        // With both fields null, the hash is (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($spInfo == null ? 43 : $spInfo.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SmcStockReduceInfoBO(shopId=" + this.getShopId() + ", spInfo=" + this.getSpInfo() + ")";
    }
}
