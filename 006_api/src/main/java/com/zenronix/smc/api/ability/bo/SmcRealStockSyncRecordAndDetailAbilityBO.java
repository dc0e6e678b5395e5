/*
 * Holds a set of twelve String fields on top of the fields inherited from
 * SmcRealStockSyncRecordAbilityBO, as a mutable bean with one plain getter and setter per field.
 * equals, hashCode and toString are all built from those same twelve fields, and each reads them
 * through its getter, so two instances that match on them compare equal and hash alike. canEqual
 * is consulted from equals so that a subclass overriding it can refuse equality with this type,
 * keeping the comparison symmetric.
 */
package com.zenronix.smc.api.ability.bo;

/**
 * Each field starts as null and no setter checks or converts its argument, so any String,
 * including null or empty, is stored as given.
 */
public class SmcRealStockSyncRecordAndDetailAbilityBO extends SmcRealStockSyncRecordAbilityBO {
    private String detailId;
    private String whId;
    private String skuId;
    private String matCode;
    private String superWhId;
    /**
     * Kept as a String, so no numeric parsing or range check happens here; equality on it is exact
     * text equality, meaning two values that differ only in formatting compare unequal.
     */
    private String syncRatio;
    private String logicalWhName;
    private String goodName;
    private String goodBrand;
    private String goodType;
    private String goodTypeStr;
    private String goodsLongName;

    public String getDetailId() {
        return this.detailId;
    }

    public String getWhId() {
        return this.whId;
    }

    public String getSkuId() {
        return this.skuId;
    }

    public String getMatCode() {
        return this.matCode;
    }

    public String getSuperWhId() {
        return this.superWhId;
    }

    public String getSyncRatio() {
        return this.syncRatio;
    }

    public String getLogicalWhName() {
        return this.logicalWhName;
    }

    public String getGoodName() {
        return this.goodName;
    }

    public String getGoodBrand() {
        return this.goodBrand;
    }

    public String getGoodType() {
        return this.goodType;
    }

    public String getGoodTypeStr() {
        return this.goodTypeStr;
    }

    public String getGoodsLongName() {
        return this.goodsLongName;
    }

    public void setDetailId(final String detailId) {
        this.detailId = detailId;
    }

    public void setWhId(final String whId) {
        this.whId = whId;
    }

    public void setSkuId(final String skuId) {
        this.skuId = skuId;
    }

    public void setMatCode(final String matCode) {
        this.matCode = matCode;
    }

    public void setSuperWhId(final String superWhId) {
        this.superWhId = superWhId;
    }

    public void setSyncRatio(final String syncRatio) {
        this.syncRatio = syncRatio;
    }

    public void setLogicalWhName(final String logicalWhName) {
        this.logicalWhName = logicalWhName;
    }

    public void setGoodName(final String goodName) {
        this.goodName = goodName;
    }

    public void setGoodBrand(final String goodBrand) {
        this.goodBrand = goodBrand;
    }

    public void setGoodType(final String goodType) {
        this.goodType = goodType;
    }

    public void setGoodTypeStr(final String goodTypeStr) {
        this.goodTypeStr = goodTypeStr;
    }

    public void setGoodsLongName(final String goodsLongName) {
        this.goodsLongName = goodsLongName;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false. Only the
     * twelve fields declared in this class take part; the parent's state is not read here.
     */
    public boolean equals(final Object o) {
        if (o == this)
            return true;
        // A null argument fails this instanceof test, so equals(null) returns false without a
        // NullPointerException.
        if (!(o instanceof SmcRealStockSyncRecordAndDetailAbilityBO))
            return false;
        final SmcRealStockSyncRecordAndDetailAbilityBO other = (SmcRealStockSyncRecordAndDetailAbilityBO) o;
        // Asks the other object whether it accepts this type; a subclass that overrides canEqual
        // to demand its own type returns false here, so a.equals(b) and b.equals(a) agree.
        if (!other.canEqual(this))
            return false;
        final Object this$detailId = this.getDetailId();
        final Object other$detailId = other.getDetailId();
        // Null-safe match: two nulls count as equal, null against a value is unequal, otherwise
        // String.equals decides. The same pattern repeats for every field below.
        if (this$detailId == null ? other$detailId != null : !this$detailId.equals(other$detailId))
            return false;
        final Object this$whId = this.getWhId();
        final Object other$whId = other.getWhId();
        if (this$whId == null ? other$whId != null : !this$whId.equals(other$whId))
            return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId))
            return false;
        final Object this$matCode = this.getMatCode();
        final Object other$matCode = other.getMatCode();
        if (this$matCode == null ? other$matCode != null : !this$matCode.equals(other$matCode))
            return false;
        final Object this$superWhId = this.getSuperWhId();
        final Object other$superWhId = other.getSuperWhId();
        if (this$superWhId == null ? other$superWhId != null : !this$superWhId.equals(other$superWhId))
            return false;
        final Object this$syncRatio = this.getSyncRatio();
        final Object other$syncRatio = other.getSyncRatio();
        if (this$syncRatio == null ? other$syncRatio != null : !this$syncRatio.equals(other$syncRatio))
            return false;
        final Object this$logicalWhName = this.getLogicalWhName();
        final Object other$logicalWhName = other.getLogicalWhName();
        if (this$logicalWhName == null ? other$logicalWhName != null : !this$logicalWhName.equals(other$logicalWhName))
            return false;
        final Object this$goodName = this.getGoodName();
        final Object other$goodName = other.getGoodName();
        if (this$goodName == null ? other$goodName != null : !this$goodName.equals(other$goodName))
            return false;
        final Object this$goodBrand = this.getGoodBrand();
        final Object other$goodBrand = other.getGoodBrand();
        if (this$goodBrand == null ? other$goodBrand != null : !this$goodBrand.equals(other$goodBrand))
            return false;
        final Object this$goodType = this.getGoodType();
        final Object other$goodType = other.getGoodType();
        if (this$goodType == null ? other$goodType != null : !this$goodType.equals(other$goodType))
            return false;
        final Object this$goodTypeStr = this.getGoodTypeStr();
        final Object other$goodTypeStr = other.getGoodTypeStr();
        if (this$goodTypeStr == null ? other$goodTypeStr != null : !this$goodTypeStr.equals(other$goodTypeStr))
            return false;
        final Object this$goodsLongName = this.getGoodsLongName();
        final Object other$goodsLongName = other.getGoodsLongName();
        if (this$goodsLongName == null ? other$goodsLongName != null : !this$goodsLongName.equals(other$goodsLongName))
            return false;
        // Reached only when all twelve fields matched, either both null or equal text.
        return true;
    }

    /**
     * Overridden together with equals; a subclass that adds its own state should override both so
     * that instances of this class do not compare equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcRealStockSyncRecordAndDetailAbilityBO;
    }

    /**
     * Uses the same twelve fields as equals, which keeps the contract that equal objects share a
     * hash code. A mutated field changes the hash, so an instance should not be changed while it
     * sits in a hash-based collection.
     */
    public int hashCode() {
        // Each step multiplies the running value by 59 and adds the field's hash, so field order
        // affects the result. Example: starting from 1 with a null detailId gives 1 * 59 + 43 =
        // 102 before whId is folded in.
        int PRIME = 59;
        int result = 1;
        final Object $detailId = this.getDetailId();
        // A null field contributes the fixed 43 rather than throwing, so an instance with every
        // field null still hashes; int overflow simply wraps around and is harmless for hashing.
        result = result * PRIME + ($detailId == null ? 43 : $detailId.hashCode());
        final Object $whId = this.getWhId();
        result = result * PRIME + ($whId == null ? 43 : $whId.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $matCode = this.getMatCode();
        result = result * PRIME + ($matCode == null ? 43 : $matCode.hashCode());
        final Object $superWhId = this.getSuperWhId();
        result = result * PRIME + ($superWhId == null ? 43 : $superWhId.hashCode());
        final Object $syncRatio = this.getSyncRatio();
        result = result * PRIME + ($syncRatio == null ? 43 : $syncRatio.hashCode());
        final Object $logicalWhName = this.getLogicalWhName();
        result = result * PRIME + ($logicalWhName == null ? 43 : $logicalWhName.hashCode());
        final Object $goodName = this.getGoodName();
        result = result * PRIME + ($goodName == null ? 43 : $goodName.hashCode());
        final Object $goodBrand = this.getGoodBrand();
        result = result * PRIME + ($goodBrand == null ? 43 : $goodBrand.hashCode());
        final Object $goodType = this.getGoodType();
        result = result * PRIME + ($goodType == null ? 43 : $goodType.hashCode());
        final Object $goodTypeStr = this.getGoodTypeStr();
        result = result * PRIME + ($goodTypeStr == null ? 43 : $goodTypeStr.hashCode());
        final Object $goodsLongName = this.getGoodsLongName();
        result = result * PRIME + ($goodsLongName == null ? 43 : $goodsLongName.hashCode());
        // The result can be negative once the multiplications overflow, which is fine for any
        // caller that uses it only as a hash.
        return result;
    }

    /**
     * Lists only the twelve fields declared here, each printed through string concatenation, so a
     * null field appears as the text null. Inherited fields are not printed.
     */
    public String toString() {
        return "SmcRealStockSyncRecordAndDetailAbilityBO(detailId=" + this.getDetailId() + ", whId=" + this.getWhId() + ", skuId=" + this.getSkuId() + ", matCode=" + this.getMatCode() + ", superWhId=" + this.getSuperWhId() + ", syncRatio=" + this.getSyncRatio() + ", logicalWhName=" + this.getLogicalWhName() + ", goodName=" + this.getGoodName() + ", goodBrand=" + this.getGoodBrand() + ", goodType=" + this.getGoodType() + ", goodTypeStr=" + this.getGoodTypeStr() + ", goodsLongName=" + this.getGoodsLongName() + ")";
    }
}
