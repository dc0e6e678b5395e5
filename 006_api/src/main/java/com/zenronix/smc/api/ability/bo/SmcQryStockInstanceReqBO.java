/*
 * Carries a stock instance query that names a warehouse by a numeric id and lists imsi strings.
 * The two fields are set and read through accessors. Equals, hashCode and toString all build on
 * the same pair, so two requests with the same id and equal lists in the same order are equal.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import java.util.List;

public class SmcQryStockInstanceReqBO extends SmcReqBaseBO {
    //仓库id
    private Long storehouseId;
    
    //imsi
    private List<String> imsis;

    public Long getStorehouseId() {
        return this.storehouseId;
    }

    public List<String> getImsis() {
        return this.imsis;
    }

    public void setStorehouseId(final Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setImsis(final List<String> imsis) {
        this.imsis = imsis;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcQryStockInstanceReqBO)) return false;
        final SmcQryStockInstanceReqBO other = (SmcQryStockInstanceReqBO) o;
        // Calling canEqual on the other object keeps a.equals(b) and b.equals(a) in agreement for
        // subclasses that override it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        // Long compares by value here, so two separate Long objects both holding 5 match, and two
        // nulls match too.
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId))
            return false;
        final Object this$imsis = this.getImsis();
        final Object other$imsis = other.getImsis();
        // A null list and an empty list are not equal, because only a null on both sides passes
        // the null branch.
        if (this$imsis == null ? other$imsis != null : !this$imsis.equals(other$imsis)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQryStockInstanceReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $storehouseId = this.getStorehouseId();
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        final Object $imsis = this.getImsis();
        // With storehouseId 5 and imsis null the hash is (1*59+5)*59+43 = 3819, since a Long's
        // hash equals its value when it fits in 32 bits.
        result = result * PRIME + ($imsis == null ? 43 : $imsis.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SmcQryStockInstanceReqBO(storehouseId=" + this.getStorehouseId() + ", imsis=" + this.getImsis() + ")";
    }
}
