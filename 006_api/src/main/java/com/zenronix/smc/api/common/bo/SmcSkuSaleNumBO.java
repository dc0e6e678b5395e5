/*
 * Carries one SKU's saleable and locked stock for one storehouse, along with the province, city,
 * county, shop and material code that scope it, as a plain serializable value. All nine fields are
 * set and read only through the paired accessors. Nothing in the class derives one count from
 * another or checks ranges, so negative or null counts pass through as given. equals, hashCode and
 * toString each walk the same nine fields in the same order, so a field added later must be added
 * to all three to keep equal objects hashing alike.
 */
package com.zenronix.smc.api.common.bo;

import java.io.Serializable;

/**
 * Every field is a nullable wrapper or String, so an instance built with the no-argument
 * constructor starts with all nine values null, and callers must check before unboxing the counts.
 */
public class SmcSkuSaleNumBO implements Serializable {

    /**
     * Fixed stream version: Java serialization rejects bytes written under a different value, so
     * keep it unchanged while older serialized instances must still be read.
     */
    private static final long serialVersionUID = -1078572409635680193L;

    /**
     * 维护与使用：
     * 商品可支持的库房ID
     */
    private Long storehouseId;

    /**
     * 维护与使用：
     * 查询的SKU
     */
    private Long skuId;

    /**
     * 使用：
     * 当前商品某库房可销售剩余数量
     */
    private Long unSaleNum;

    /**
     * 使用：
     * 商品锁定数量
     */
    private Long lockNum;

    /**
     * 省份范围
     */
    private String provId;

    /**
     * 城市范围
     */
    private String cityId;

    /**
     * 县区范围
     */
    private String countyId;

    /**
     * 供应商ID
     */
    private String shopId;

    /**
     * 固定编码
     */
    private String materialCode;

    public Long getStorehouseId() {
        return storehouseId;
    }

    public Long getSkuId() {
        return skuId;
    }

    /**
     * Returned exactly as set. No arithmetic with lockNum happens here, so any relation between
     * the two counts is up to whoever fills the object.
     */
    public Long getUnSaleNum() {
        return unSaleNum;
    }

    public Long getLockNum() {
        return lockNum;
    }

    public String getProvId() {
        return provId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCountyId() {
        return countyId;
    }

    public String getShopId() {
        return shopId;
    }

    public String getMaterialCode() {
        return materialCode;
    }

    public void setStorehouseId(final Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setUnSaleNum(final Long unSaleNum) {
        this.unSaleNum = unSaleNum;
    }

    public void setLockNum(final Long lockNum) {
        this.lockNum = lockNum;
    }

    public void setProvId(final String provId) {
        this.provId = provId;
    }

    public void setCityId(final String cityId) {
        this.cityId = cityId;
    }

    public void setCountyId(final String countyId) {
        this.countyId = countyId;
    }

    public void setShopId(final String shopId) {
        this.shopId = shopId;
    }

    public void setMaterialCode(final String materialCode) {
        this.materialCode = materialCode;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcSkuSaleNumBO)) return false;
        final SmcSkuSaleNumBO other = (SmcSkuSaleNumBO) o;
        // The reverse check lets a subclass that overrides canEqual refuse to equal a plain
        // instance, keeping a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        final Object this$storehouseId = getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        // Each field pair counts as equal when both are null or equals holds. The counts take part
        // too, so two objects for the same SKU and storehouse with different lockNum are unequal
        // and land as separate entries in a set.
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId))
            return false;
        final Object this$skuId = getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$unSaleNum = getUnSaleNum();
        final Object other$unSaleNum = other.getUnSaleNum();
        if (this$unSaleNum == null ? other$unSaleNum != null : !this$unSaleNum.equals(other$unSaleNum)) return false;
        final Object this$lockNum = getLockNum();
        final Object other$lockNum = other.getLockNum();
        if (this$lockNum == null ? other$lockNum != null : !this$lockNum.equals(other$lockNum)) return false;
        final Object this$provId = getProvId();
        final Object other$provId = other.getProvId();
        if (this$provId == null ? other$provId != null : !this$provId.equals(other$provId)) return false;
        final Object this$cityId = getCityId();
        final Object other$cityId = other.getCityId();
        if (this$cityId == null ? other$cityId != null : !this$cityId.equals(other$cityId)) return false;
        final Object this$countyId = getCountyId();
        final Object other$countyId = other.getCountyId();
        if (this$countyId == null ? other$countyId != null : !this$countyId.equals(other$countyId)) return false;
        final Object this$shopId = getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$materialCode = getMaterialCode();
        final Object other$materialCode = other.getMaterialCode();
        if (this$materialCode == null ? other$materialCode != null : !this$materialCode.equals(other$materialCode))
            return false;
        return true;
    }

    /**
     * Overriding this in a subclass narrows which objects equals accepts from the other side.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcSkuSaleNumBO;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result*59 + fieldHash, using 43 for null. With
        // storehouseId and skuId both null, the value after two steps is 1*59+43 = 102, then
        // 102*59+43 = 6061. Later steps wrap around on int overflow, which Java allows without
        // error.
        final int PRIME = 59;
        int result = 1;
        final Object $storehouseId = getStorehouseId();
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        final Object $skuId = getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $unSaleNum = getUnSaleNum();
        result = result * PRIME + ($unSaleNum == null ? 43 : $unSaleNum.hashCode());
        final Object $lockNum = getLockNum();
        result = result * PRIME + ($lockNum == null ? 43 : $lockNum.hashCode());
        final Object $provId = getProvId();
        result = result * PRIME + ($provId == null ? 43 : $provId.hashCode());
        final Object $cityId = getCityId();
        result = result * PRIME + ($cityId == null ? 43 : $cityId.hashCode());
        final Object $countyId = getCountyId();
        result = result * PRIME + ($countyId == null ? 43 : $countyId.hashCode());
        final Object $shopId = getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $materialCode = getMaterialCode();
        result = result * PRIME + ($materialCode == null ? 43 : $materialCode.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and the Long ids and counts appear in decimal, so
        // the output is for logs rather than parsing.
        return "SmcSkuSaleNumBO(storehouseId=" + getStorehouseId() + ", skuId=" + getSkuId() + ", unSaleNum=" + getUnSaleNum() + ", lockNum=" + getLockNum() + ", provId=" + getProvId() + ", cityId=" + getCityId() + ", countyId=" + getCountyId() + ", shopId=" + getShopId() + ", materialCode=" + getMaterialCode() + ")";
    }
}
