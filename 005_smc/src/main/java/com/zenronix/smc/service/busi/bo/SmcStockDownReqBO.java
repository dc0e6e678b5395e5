/*
 * Request payload for a stock down operation: a type string, a stock id, a stock object id and a
 * list of material code entries. It implements Serializable directly rather than extending a base
 * request. Equality and hashing cover exactly these four fields, treating nulls as equal to each
 * other.
 */
package com.zenronix.smc.service.busi.bo;

import java.io.Serializable;
import java.util.List;

public class SmcStockDownReqBO implements Serializable {
    /**
     * Fixed serialization id; altering it breaks deserialization of instances written under this
     * value.
     */
    private static final long serialVersionUID = -7690485510303945481L;
    private String downType;
    private Long stockId;
    private Long stockObjectId;
    /**
     * Element order matters, since equals delegates to List.equals.
     */
    private List<SmcMatCodeReqBO> matList;

    public String getDownType() {
        return downType;
    }

    public Long getStockId() {
        return stockId;
    }

    public Long getStockObjectId() {
        return stockObjectId;
    }

    public List<SmcMatCodeReqBO> getMatList() {
        return matList;
    }

    public void setDownType(String downType) {
        this.downType = downType;
    }

    public void setStockId(Long stockId) {
        this.stockId = stockId;
    }

    public void setStockObjectId(Long stockObjectId) {
        this.stockObjectId = stockObjectId;
    }

    /**
     * Stores the given list reference without copying; null is kept as null.
     */
    public void setMatList(List<SmcMatCodeReqBO> matList) {
        this.matList = matList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcStockDownReqBO)) return false;
        final SmcStockDownReqBO other = (SmcStockDownReqBO) o;
        // The reverse canEqual call lets a subclass refuse equality with this class and keeps
        // equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$downType = this.getDownType();
        final Object other$downType = other.getDownType();
        // Two null downType values compare equal; null against non-null does not.
        if (this$downType == null ? other$downType != null : !this$downType.equals(other$downType))
            return false;
        final Object this$stockId = this.getStockId();
        final Object other$stockId = other.getStockId();
        if (this$stockId == null ? other$stockId != null : !this$stockId.equals(other$stockId))
            return false;
        final Object this$stockObjectId = this.getStockObjectId();
        final Object other$stockObjectId = other.getStockObjectId();
        if (this$stockObjectId == null ? other$stockObjectId != null : !this$stockObjectId.equals(other$stockObjectId))
            return false;
        final Object this$matList = this.getMatList();
        final Object other$matList = other.getMatList();
        // Lists are equal only with the same SmcMatCodeReqBO elements in the same order, so
        // equality rests on that class's own equals.
        if (this$matList == null ? other$matList != null : !this$matList.equals(other$matList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcStockDownReqBO;
    }

    @Override
    public int hashCode() {
        // With all four fields null the hash is 1*59+43 = 102, then 6061, then 357642, then
        // 357642*59+43 = 21100921.
        final int PRIME = 59;
        int result = 1;
        final Object $downType = this.getDownType();
        result = result * PRIME + ($downType == null ? 43 : $downType.hashCode());
        final Object $stockId = this.getStockId();
        result = result * PRIME + ($stockId == null ? 43 : $stockId.hashCode());
        final Object $stockObjectId = this.getStockObjectId();
        result = result * PRIME + ($stockObjectId == null ? 43 : $stockObjectId.hashCode());
        final Object $matList = this.getMatList();
        result = result * PRIME + ($matList == null ? 43 : $matList.hashCode());
        return result;
    }

    public String toString() {
        // The material list prints through its own toString.
        return "SmcStockDownReqBO(downType=" + this.getDownType() + ", stockId=" + this.getStockId() + ", stockObjectId=" + this.getStockObjectId() + ", matList=" + this.getMatList() + ")";
    }
}
