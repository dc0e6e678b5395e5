/*
 * Serializable value holding a storehouse id, a storehouse name and a remark string, with no
 * checks on their content. Equality and hashing cover all three fields, so two entries naming the
 * same storehouse but with different remarks are not equal, which matters when instances are kept
 * in sets or used as map keys.
 */
package com.zenronix.smc.ability.bo;

import java.io.Serializable;

public class DefaultShipStorehouseList implements Serializable {
    /**
     * Like the other two fields this may be null, and equals and hashCode treat null as its own
     * distinct value.
     */
    private String remarkValue;
    private String storehouseId;
    private String storehouseName;

    public String getRemarkValue() {
        return this.remarkValue;
    }

    public String getStorehouseId() {
        return this.storehouseId;
    }

    public String getStorehouseName() {
        return this.storehouseName;
    }

    public void setRemarkValue(final String remarkValue) {
        this.remarkValue = remarkValue;
    }

    public void setStorehouseId(final String storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setStorehouseName(final String storehouseName) {
        this.storehouseName = storehouseName;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DefaultShipStorehouseList)) {
            return false;
        }
        DefaultShipStorehouseList other = (DefaultShipStorehouseList) o;
        // Because this test runs from the argument's side, it fails when the argument's class
        // overrides canEqual to exclude this type.
        if (!other.canEqual(this)) {
            return false;
        }
        Object this$remarkValue = this.getRemarkValue();
        Object other$remarkValue = other.getRemarkValue();
        if (this$remarkValue == null ? other$remarkValue != null : !this$remarkValue.equals(other$remarkValue)) {
            return false;
        }
        Object this$storehouseId = this.getStorehouseId();
        Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId)) {
            return false;
        }
        Object this$storehouseName = this.getStorehouseName();
        Object other$storehouseName = other.getStorehouseName();
        if (this$storehouseName == null ? other$storehouseName != null : !this$storehouseName.equals(other$storehouseName)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof DefaultShipStorehouseList;
    }

    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $remarkValue = this.getRemarkValue();
        result = result * 59 + ($remarkValue == null ? 43 : $remarkValue.hashCode());
        Object $storehouseId = this.getStorehouseId();
        result = result * 59 + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        Object $storehouseName = this.getStorehouseName();
        // With all three fields null the hash is 6061*59+43 = 357642.
        result = result * 59 + ($storehouseName == null ? 43 : $storehouseName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, so the output cannot tell a null field from one
        // holding the string "null".
        return "DefaultShipStorehouseList(remarkValue=" + this.getRemarkValue() + ", storehouseId=" + this.getStorehouseId() + ", storehouseName=" + this.getStorehouseName() + ")";
    }
}
