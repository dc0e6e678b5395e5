/*
 * A mutable, serializable holder for eight fields, one of them a BigDecimal amount. It is filled
 * through setters and read through getters with no validation or initializers, so every field
 * starts as null. equals and hashCode both walk all eight fields in declaration order, and
 * toString prints them. As a result, instances with matching values compare equal and hash alike.
 */
package com.zenronix.smc.service.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class BillReparationInfoBO implements Serializable {
    /**
     * Stream version id. A negative value is as valid as a positive one, and changing it breaks
     * reading of instances serialized with the old id.
     */
    private static final long serialVersionUID = -8442296885991982887L;
    private Long reparationId;
    private Long objectId;
    private String objectType;
    /**
     * Compared by BigDecimal.equals, so 5.0 and 5.00 make two otherwise identical instances
     * unequal.
     */
    private BigDecimal reparationMoney;
    private String reparationType;
    private String cashFlag;
    private String reparationRemark;
    /**
     * Held as a String, unlike the Long storehouseId in BillLogisticsInfoBO and BillExtendLogBO.
     * equals compares it as text, so "07" and "7" differ.
     */
    private String storehouseId;

    /**
     * Getters return the fields directly, so an unset field is returned as null.
     */
    public Long getReparationId() {
        return reparationId;
    }

    public Long getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public BigDecimal getReparationMoney() {
        return reparationMoney;
    }

    public String getReparationType() {
        return reparationType;
    }

    public String getCashFlag() {
        return cashFlag;
    }

    public String getReparationRemark() {
        return reparationRemark;
    }

    public String getStorehouseId() {
        return storehouseId;
    }

    /**
     * Setters store the given value as is, null included, without range or format checks.
     */
    public void setReparationId(final Long reparationId) {
        this.reparationId = reparationId;
    }

    public void setObjectId(final Long objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(final String objectType) {
        this.objectType = objectType;
    }

    public void setReparationMoney(final BigDecimal reparationMoney) {
        this.reparationMoney = reparationMoney;
    }

    public void setReparationType(final String reparationType) {
        this.reparationType = reparationType;
    }

    public void setCashFlag(final String cashFlag) {
        this.cashFlag = cashFlag;
    }

    public void setReparationRemark(final String reparationRemark) {
        this.reparationRemark = reparationRemark;
    }

    public void setStorehouseId(final String storehouseId) {
        this.storehouseId = storehouseId;
    }

    /**
     * Null-safe equality over all eight fields. It stops at the first mismatching pair, and two
     * nulls in the same field count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BillReparationInfoBO)) return false;
        final BillReparationInfoBO other = (BillReparationInfoBO) o;
        // Calls canEqual on the other object, so a subclass that limits canEqual to its own type
        // is unequal to a base instance in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$reparationId = this.getReparationId();
        final Object other$reparationId = other.getReparationId();
        if (this$reparationId == null ? other$reparationId != null : !this$reparationId.equals(other$reparationId))
            return false;
        final Object this$objectId = this.getObjectId();
        final Object other$objectId = other.getObjectId();
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) return false;
        final Object this$objectType = this.getObjectType();
        final Object other$objectType = other.getObjectType();
        if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType))
            return false;
        final Object this$reparationMoney = this.getReparationMoney();
        final Object other$reparationMoney = other.getReparationMoney();
        if (this$reparationMoney == null ? other$reparationMoney != null : !this$reparationMoney.equals(other$reparationMoney))
            return false;
        final Object this$reparationType = this.getReparationType();
        final Object other$reparationType = other.getReparationType();
        if (this$reparationType == null ? other$reparationType != null : !this$reparationType.equals(other$reparationType))
            return false;
        final Object this$cashFlag = this.getCashFlag();
        final Object other$cashFlag = other.getCashFlag();
        if (this$cashFlag == null ? other$cashFlag != null : !this$cashFlag.equals(other$cashFlag)) return false;
        final Object this$reparationRemark = this.getReparationRemark();
        final Object other$reparationRemark = other.getReparationRemark();
        if (this$reparationRemark == null ? other$reparationRemark != null : !this$reparationRemark.equals(other$reparationRemark))
            return false;
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId))
            return false;
        // Reached only when all eight field pairs matched.
        return true;
    }

    /**
     * Base hook that accepts any BillReparationInfoBO, including subclass instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BillReparationInfoBO;
    }

    /**
     * Folds each field's hash into an int as result * 59 + h, in equals order, with h = 43 for a
     * null field, so equal instances hash alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $reparationId = this.getReparationId();
        // Example: reparationId = 1L gives 1 * 59 + 1 = 60. If objectId is null, the next step
        // gives 60 * 59 + 43 = 3583.
        result = result * PRIME + ($reparationId == null ? 43 : $reparationId.hashCode());
        final Object $objectId = this.getObjectId();
        result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
        final Object $objectType = this.getObjectType();
        result = result * PRIME + ($objectType == null ? 43 : $objectType.hashCode());
        final Object $reparationMoney = this.getReparationMoney();
        result = result * PRIME + ($reparationMoney == null ? 43 : $reparationMoney.hashCode());
        final Object $reparationType = this.getReparationType();
        result = result * PRIME + ($reparationType == null ? 43 : $reparationType.hashCode());
        final Object $cashFlag = this.getCashFlag();
        result = result * PRIME + ($cashFlag == null ? 43 : $cashFlag.hashCode());
        final Object $reparationRemark = this.getReparationRemark();
        result = result * PRIME + ($reparationRemark == null ? 43 : $reparationRemark.hashCode());
        final Object $storehouseId = this.getStorehouseId();
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        // By the eighth field the product has usually overflowed int and wrapped. A negative
        // result is normal here.
        return result;
    }

    /**
     * Text form naming all eight fields in declaration order, with null fields printed as null.
     */
    @Override
    public String toString() {
        return "BillReparationInfoBO(reparationId=" + this.getReparationId() + ", objectId=" + this.getObjectId() + ", objectType=" + this.getObjectType() + ", reparationMoney=" + this.getReparationMoney() + ", reparationType=" + this.getReparationType() + ", cashFlag=" + this.getCashFlag() + ", reparationRemark=" + this.getReparationRemark() + ", storehouseId=" + this.getStorehouseId() + ")";
    }
}
