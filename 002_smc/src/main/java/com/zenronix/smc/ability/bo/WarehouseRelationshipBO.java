/*
 * Records a link from one warehouse to an associated warehouse, with a relationship type and a
 * BigDecimal ratio; the class stores these four values without interpreting or checking them.
 * Equality, hashing and toString cover all four fields through the getters. Because the fields are
 * mutable and feed the hash, an instance should not be changed while it sits in a hash-based
 * collection.
 */
package com.zenronix.smc.ability.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class WarehouseRelationshipBO implements Serializable {

    /**
     * Fixed serialization identifier; changing it breaks deserialization of instances written
     * under the old value.
     */
    private static final long serialVersionUID = 7931384637922596078L;

    /**
     * 关系类型
     */
    private String relationshipType;

    /**
     * 主仓库id
     */
    private String warehouseId;

    /**
     * 子仓库id
     */
    private String associatedWarehouse;

    /**
     * 库存上传同步百分比
     */
    private BigDecimal syncRatio;

    public String getRelationshipType() {
        return this.relationshipType;
    }

    public String getWarehouseId() {
        return this.warehouseId;
    }

    public String getAssociatedWarehouse() {
        return this.associatedWarehouse;
    }

    public BigDecimal getSyncRatio() {
        return this.syncRatio;
    }

    public void setRelationshipType(final String relationshipType) {
        this.relationshipType = relationshipType;
    }

    public void setWarehouseId(final String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setAssociatedWarehouse(final String associatedWarehouse) {
        this.associatedWarehouse = associatedWarehouse;
    }

    /**
     * Stores the reference as given, with no range check, rounding or scale normalization, and
     * null is accepted.
     */
    public void setSyncRatio(final BigDecimal syncRatio) {
        this.syncRatio = syncRatio;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public boolean equals(final java.lang.Object o) {
        if (o == this) return true;
        if (!(o instanceof WarehouseRelationshipBO)) return false;
        final WarehouseRelationshipBO other = (WarehouseRelationshipBO) o;
        // Lets a subclass that overrides canEqual refuse the comparison, which keeps equals
        // symmetric.
        if (!other.canEqual((java.lang.Object) this)) return false;
        final java.lang.Object this$relationshipType = this.getRelationshipType();
        final java.lang.Object other$relationshipType = other.getRelationshipType();
        if (this$relationshipType == null ? other$relationshipType != null : !this$relationshipType.equals(other$relationshipType))
            return false;
        final java.lang.Object this$warehouseId = this.getWarehouseId();
        final java.lang.Object other$warehouseId = other.getWarehouseId();
        if (this$warehouseId == null ? other$warehouseId != null : !this$warehouseId.equals(other$warehouseId))
            return false;
        final java.lang.Object this$associatedWarehouse = this.getAssociatedWarehouse();
        final java.lang.Object other$associatedWarehouse = other.getAssociatedWarehouse();
        if (this$associatedWarehouse == null ? other$associatedWarehouse != null : !this$associatedWarehouse.equals(other$associatedWarehouse))
            return false;
        final java.lang.Object this$syncRatio = this.getSyncRatio();
        final java.lang.Object other$syncRatio = other.getSyncRatio();
        // BigDecimal.equals compares scale as well as value, so a ratio of 0.5 and one of 0.50
        // make two otherwise identical relationships unequal. compareTo would treat them as equal,
        // but this method does not use it.
        if (this$syncRatio == null ? other$syncRatio != null : !this$syncRatio.equals(other$syncRatio))
            return false;
        return true;
    }

    @java.lang.SuppressWarnings("all")
    protected boolean canEqual(final java.lang.Object other) {
        return other instanceof WarehouseRelationshipBO;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $relationshipType = this.getRelationshipType();
        result = result * PRIME + ($relationshipType == null ? 43 : $relationshipType.hashCode());
        final java.lang.Object $warehouseId = this.getWarehouseId();
        result = result * PRIME + ($warehouseId == null ? 43 : $warehouseId.hashCode());
        final java.lang.Object $associatedWarehouse = this.getAssociatedWarehouse();
        result = result * PRIME + ($associatedWarehouse == null ? 43 : $associatedWarehouse.hashCode());
        final java.lang.Object $syncRatio = this.getSyncRatio();
        // BigDecimal.hashCode also depends on scale, so 0.5 and 0.50 usually hash differently,
        // which stays consistent with equals. Each field folds in as result * 59 + fieldHash, with
        // null adding 43.
        result = result * PRIME + ($syncRatio == null ? 43 : $syncRatio.hashCode());
        return result;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public java.lang.String toString() {
        // Prints the four fields in declaration order; the ratio appears through
        // BigDecimal.toString, which keeps its scale, so 0.50 prints as 0.50.
        return "WarehouseRelationshipBO(relationshipType=" + this.getRelationshipType() + ", warehouseId=" + this.getWarehouseId() + ", associatedWarehouse=" + this.getAssociatedWarehouse() + ", syncRatio=" + this.getSyncRatio() + ")";
    }
}
