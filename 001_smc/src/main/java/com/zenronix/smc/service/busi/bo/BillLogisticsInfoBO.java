/*
 * A mutable, serializable holder for nine fields, three of them BigDecimal amounts. The fields are
 * set and read through plain setters and getters with no validation or initializers, so every
 * field starts as null. equals and hashCode cover all nine fields in the same order, and toString
 * lists them. As a result, two separately built instances with matching values compare equal and
 * hash alike.
 */
package com.zenronix.smc.service.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;

public class BillLogisticsInfoBO implements Serializable {
    /**
     * Stream version id. Changing it breaks deserialization of instances written under the old
     * value.
     */
    private static final long serialVersionUID = 4736239268952473515L;
    private Long logisticsId;
    private Long objectId;
    private String objectType;
    private String logisCompany;
    /**
     * BigDecimal fields are compared with BigDecimal.equals, which also checks scale. Two
     * instances differing only as 1.0 versus 1.00 in insurePrice, transFee or weight are not equal
     * and usually hash differently.
     */
    private BigDecimal insurePrice;
    private String expressNo;
    private BigDecimal transFee;
    private BigDecimal weight;
    /**
     * storehouseId is a Long here, whereas BillReparationInfoBO holds it as a String, so moving
     * the value between them needs an explicit conversion.
     */
    private Long storehouseId;

    /**
     * Getters return the stored references unchanged, so a field that was never set comes back as
     * null.
     */
    public Long getLogisticsId() {
        return logisticsId;
    }

    public Long getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public String getLogisCompany() {
        return logisCompany;
    }

    public BigDecimal getInsurePrice() {
        return insurePrice;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public BigDecimal getTransFee() {
        return transFee;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public Long getStorehouseId() {
        return storehouseId;
    }

    /**
     * Setters store whatever they receive, including null or negative amounts, without any checks.
     */
    public void setLogisticsId(final Long logisticsId) {
        this.logisticsId = logisticsId;
    }

    public void setObjectId(final Long objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(final String objectType) {
        this.objectType = objectType;
    }

    public void setLogisCompany(final String logisCompany) {
        this.logisCompany = logisCompany;
    }

    public void setInsurePrice(final BigDecimal insurePrice) {
        this.insurePrice = insurePrice;
    }

    public void setExpressNo(final String expressNo) {
        this.expressNo = expressNo;
    }

    public void setTransFee(final BigDecimal transFee) {
        this.transFee = transFee;
    }

    public void setWeight(final BigDecimal weight) {
        this.weight = weight;
    }

    public void setStorehouseId(final Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    /**
     * Null-safe comparison of all nine fields in declaration order. It returns false at the first
     * mismatch, and two nulls count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        // The identity case returns true without reading any field. The instanceof test that
        // follows also rejects null.
        if (o == this) return true;
        if (!(o instanceof BillLogisticsInfoBO)) return false;
        final BillLogisticsInfoBO other = (BillLogisticsInfoBO) o;
        // The reverse canEqual call keeps equality symmetric if a subclass narrows canEqual to its
        // own type.
        if (!other.canEqual(this)) return false;
        final Object this$logisticsId = this.getLogisticsId();
        final Object other$logisticsId = other.getLogisticsId();
        if (this$logisticsId == null ? other$logisticsId != null : !this$logisticsId.equals(other$logisticsId))
            return false;
        final Object this$objectId = this.getObjectId();
        final Object other$objectId = other.getObjectId();
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) return false;
        final Object this$objectType = this.getObjectType();
        final Object other$objectType = other.getObjectType();
        if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType))
            return false;
        final Object this$logisCompany = this.getLogisCompany();
        final Object other$logisCompany = other.getLogisCompany();
        if (this$logisCompany == null ? other$logisCompany != null : !this$logisCompany.equals(other$logisCompany))
            return false;
        final Object this$insurePrice = this.getInsurePrice();
        final Object other$insurePrice = other.getInsurePrice();
        if (this$insurePrice == null ? other$insurePrice != null : !this$insurePrice.equals(other$insurePrice))
            return false;
        final Object this$expressNo = this.getExpressNo();
        final Object other$expressNo = other.getExpressNo();
        if (this$expressNo == null ? other$expressNo != null : !this$expressNo.equals(other$expressNo)) return false;
        final Object this$transFee = this.getTransFee();
        final Object other$transFee = other.getTransFee();
        if (this$transFee == null ? other$transFee != null : !this$transFee.equals(other$transFee)) return false;
        final Object this$weight = this.getWeight();
        final Object other$weight = other.getWeight();
        if (this$weight == null ? other$weight != null : !this$weight.equals(other$weight)) return false;
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId))
            return false;
        // Reached only when all nine field pairs matched.
        return true;
    }

    /**
     * Base hook that accepts any BillLogisticsInfoBO, subclass instances included.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BillLogisticsInfoBO;
    }

    /**
     * Combines the nine field hashes in the order equals uses, with multiplier 59 and 43 standing
     * in for a null field, so equal instances hash alike.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Example: with all nine fields null, the first step gives 1 * 59 + 43 = 102, and the
        // second gives 102 * 59 + 43 = 6061. Later steps overflow int and wrap, which changes the
        // number but not the rule that equal instances share a hash.
        int result = 1;
        final Object $logisticsId = this.getLogisticsId();
        result = result * PRIME + ($logisticsId == null ? 43 : $logisticsId.hashCode());
        final Object $objectId = this.getObjectId();
        result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
        final Object $objectType = this.getObjectType();
        result = result * PRIME + ($objectType == null ? 43 : $objectType.hashCode());
        final Object $logisCompany = this.getLogisCompany();
        result = result * PRIME + ($logisCompany == null ? 43 : $logisCompany.hashCode());
        final Object $insurePrice = this.getInsurePrice();
        result = result * PRIME + ($insurePrice == null ? 43 : $insurePrice.hashCode());
        final Object $expressNo = this.getExpressNo();
        result = result * PRIME + ($expressNo == null ? 43 : $expressNo.hashCode());
        final Object $transFee = this.getTransFee();
        result = result * PRIME + ($transFee == null ? 43 : $transFee.hashCode());
        final Object $weight = this.getWeight();
        result = result * PRIME + ($weight == null ? 43 : $weight.hashCode());
        final Object $storehouseId = this.getStorehouseId();
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        return result;
    }

    /**
     * Text form listing all nine fields in declaration order. Null prints as null, and each
     * BigDecimal prints in its own toString notation.
     */
    @Override
    public String toString() {
        return "BillLogisticsInfoBO(logisticsId=" + this.getLogisticsId() + ", objectId=" + this.getObjectId() + ", objectType=" + this.getObjectType() + ", logisCompany=" + this.getLogisCompany() + ", insurePrice=" + this.getInsurePrice() + ", expressNo=" + this.getExpressNo() + ", transFee=" + this.getTransFee() + ", weight=" + this.getWeight() + ", storehouseId=" + this.getStorehouseId() + ")";
    }
}
