/*
 * Pairs an imsi string with a storehouse id in a serializable bean. Its equals, hashCode and
 * toString cover just those two fields, so it can act as a composite key in hash-based collections
 * as long as neither field changes while it is stored.
 */
package com.zenronix.smc.service.busi.bo;

import java.io.Serializable;

public class ImsiStoreIndexBO implements Serializable {

    private static final long serialVersionUID = -7312181473070118138L;

    private String imsi;

    private Long storehouseId;

    public String getImsi() {
        return imsi;
    }

    public Long getStorehouseId() {
        return storehouseId;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setStorehouseId(Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof ImsiStoreIndexBO)) return false;
        final ImsiStoreIndexBO other = (ImsiStoreIndexBO) o;
        // Calling canEqual on the other object keeps equality symmetric if a subclass narrows it.
        if (!other.canEqual((Object) this)) return false;
        final Object this$imsi = this.getImsi();
        final Object other$imsi = other.getImsi();
        if (this$imsi == null ? other$imsi != null : !this$imsi.equals(other$imsi)) return false;
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof ImsiStoreIndexBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $imsi = this.getImsi();
        result = result * PRIME + ($imsi == null ? 43 : $imsi.hashCode());
        final Object $storehouseId = this.getStorehouseId();
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ImsiStoreIndexBO(imsi=" + this.getImsi() + ", storehouseId=" + this.getStorehouseId() + ")";
    }
}
