/*
 * Holds a query for one inbound-stock bill's detail: a bill id and a warehouse id, added to
 * whatever SmcReqPageBaseBO supplies. equals and hashCode look only at these two ids and not at
 * inherited fields, so requests that differ only in inherited values compare equal and hash alike.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;

public class SmcInStoreBillQryDetailAbilityReqBO extends SmcReqPageBaseBO {


    /**
     * Serialization version. It must stay unchanged so that already serialized instances keep
     * deserializing.
     */
    private static final long serialVersionUID = 4709563419465805022L;
    /**
     * 单据ID
     */
    private Long objectId;

    /**
     * 仓库ID
     */
    private Long storehouseId;


    public Long getObjectId() {
        return objectId;
    }

    public Long getStorehouseId() {
        return storehouseId;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public void setStorehouseId(Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcInStoreBillQryDetailAbilityReqBO)) return false;
        final SmcInStoreBillQryDetailAbilityReqBO other = (SmcInStoreBillQryDetailAbilityReqBO) o;
        // Asking the other object's canEqual means a subclass that narrows canEqual cannot compare
        // equal to a plain instance from either side.
        if (!other.canEqual((Object) this)) return false;
        final Object this$objectId = this.getObjectId();
        final Object other$objectId = other.getObjectId();
        // Null-aware test: two null ids are equal, while a null and a non-null id are not.
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId))
            return false;
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcInStoreBillQryDetailAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Starts from 1 rather than the inherited hash, matching equals, which also skips the base
        // class. With both ids null the result is (1*59+43)*59+43 = 6061.
        int result = 1;
        final Object $objectId = this.getObjectId();
        result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
        final Object $storehouseId = this.getStorehouseId();
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        return result;
    }

    /**
     * Overrides Object.toString even without the annotation, and prints only the two ids.
     */
    public String toString() {
        return "SmcInStoreBillQryDetailAbilityReqBO(objectId=" + this.getObjectId() + ", storehouseId=" + this.getStorehouseId() + ")";
    }
}
