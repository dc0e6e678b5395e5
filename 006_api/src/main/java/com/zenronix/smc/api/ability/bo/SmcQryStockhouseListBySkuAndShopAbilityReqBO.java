/*
 * Holds the filters for a paged storehouse lookup by SKU and shop. It has single and list forms of
 * SKU, shop and IMSI, province, city and county codes, flags, a list of SmcQueryStoreHouseBO
 * entries, and storehouse, quantity, object type, material code and front-SKU values. Callers fill
 * it through setters, and the getters hand back the same references, so lists stay shared with
 * whoever set them. equals, canEqual and hashCode first defer to the paging base class and then
 * cover all seventeen declared fields in one fixed order. toString prints those seventeen fields
 * but not the inherited ones.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;

import java.util.List;

public class SmcQryStockhouseListBySkuAndShopAbilityReqBO extends SmcReqPageBaseBO {

    /**
     * Fixed serialization id. Changing it makes instances serialized under the old value fail to
     * deserialize into this class.
     */
    private static final long serialVersionUID = 9118608716291198863L;

    /**
     * The single and list forms of SKU, shop and IMSI sit side by side with no rule linking them.
     * Both forms can be set at once, and each counts separately in equals and hashCode.
     */
    private Long skuId;//编码id
    private List<Long> skuIds;//编码id

    private Long shopId;//店铺id
    private List<Long> shopIds;//店铺IDS

    private String provId; //省id
    private String cityId; //市id
    private String countyId; //区id

    private String imsi;//imsi

    private String saleFlag;
    /**
     * Entries are compared through their own equals when two requests are compared, so that
     * class's equality decides whether these lists match.
     */
    private List<SmcQueryStoreHouseBO> skuAndShopList;//查询配置

    private String checkFlag;//校验标志

    private List<String> imsis;

    /**
     * 仓库ID
     */
    private Long storeHouseId;


    /**
     * 可售量
     */
    private Long changeNum;

    /**
     * skuId是否识别为前向库存sku
     */
    private Boolean hasFrontSku;
    /**
     * 对象类型
     */
    private String objectType;

    /**
     * 商品编码
     */
    private String materialCode;

    /**
     * Checks run from cheapest to dearest: identity, then type, then canEqual, then inherited
     * state, then each field in turn. The first mismatch returns false, so later fields are never
     * read once one differs.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcQryStockhouseListBySkuAndShopAbilityReqBO)) return false;
        final SmcQryStockhouseListBySkuAndShopAbilityReqBO other = (SmcQryStockhouseListBySkuAndShopAbilityReqBO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality from both sides, keeping equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        // super.equals brings in the inherited paging fields, so two requests with the same
        // filters but different pages are not equal.
        if (!super.equals(o)) return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        // Two nulls count as equal, and a null against a non-null value does not. The same
        // null-safe test repeats for every field below.
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$skuIds = this.getSkuIds();
        final Object other$skuIds = other.getSkuIds();
        if (this$skuIds == null ? other$skuIds != null : !this$skuIds.equals(other$skuIds)) return false;
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$shopIds = this.getShopIds();
        final Object other$shopIds = other.getShopIds();
        if (this$shopIds == null ? other$shopIds != null : !this$shopIds.equals(other$shopIds)) return false;
        final Object this$provId = this.getProvId();
        final Object other$provId = other.getProvId();
        if (this$provId == null ? other$provId != null : !this$provId.equals(other$provId)) return false;
        final Object this$cityId = this.getCityId();
        final Object other$cityId = other.getCityId();
        if (this$cityId == null ? other$cityId != null : !this$cityId.equals(other$cityId)) return false;
        final Object this$countyId = this.getCountyId();
        final Object other$countyId = other.getCountyId();
        if (this$countyId == null ? other$countyId != null : !this$countyId.equals(other$countyId)) return false;
        final Object this$imsi = this.getImsi();
        final Object other$imsi = other.getImsi();
        if (this$imsi == null ? other$imsi != null : !this$imsi.equals(other$imsi)) return false;
        final Object this$saleFlag = this.getSaleFlag();
        final Object other$saleFlag = other.getSaleFlag();
        if (this$saleFlag == null ? other$saleFlag != null : !this$saleFlag.equals(other$saleFlag)) return false;
        final Object this$skuAndShopList = this.getSkuAndShopList();
        final Object other$skuAndShopList = other.getSkuAndShopList();
        // List.equals compares element by element in order. The same entries in a different order
        // therefore make two requests unequal.
        if (this$skuAndShopList == null ? other$skuAndShopList != null : !this$skuAndShopList.equals(other$skuAndShopList))
            return false;
        final Object this$checkFlag = this.getCheckFlag();
        final Object other$checkFlag = other.getCheckFlag();
        if (this$checkFlag == null ? other$checkFlag != null : !this$checkFlag.equals(other$checkFlag)) return false;
        final Object this$imsis = this.getImsis();
        final Object other$imsis = other.getImsis();
        if (this$imsis == null ? other$imsis != null : !this$imsis.equals(other$imsis)) return false;
        final Object this$storeHouseId = this.getStoreHouseId();
        final Object other$storeHouseId = other.getStoreHouseId();
        if (this$storeHouseId == null ? other$storeHouseId != null : !this$storeHouseId.equals(other$storeHouseId))
            return false;
        final Object this$changeNum = this.getChangeNum();
        final Object other$changeNum = other.getChangeNum();
        if (this$changeNum == null ? other$changeNum != null : !this$changeNum.equals(other$changeNum)) return false;
        final Object this$objectType = this.getObjectType();
        final Object other$objectType = other.getObjectType();
        if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType))
            return false;
        final Object this$materialCode = this.getMaterialCode();
        final Object other$materialCode = other.getMaterialCode();
        if (this$materialCode == null ? other$materialCode != null : !this$materialCode.equals(other$materialCode))
            return false;
        final Object this$hasFrontSku = this.getHasFrontSku();
        final Object other$hasFrontSku = other.getHasFrontSku();
        // hasFrontSku is a Boolean, so null and Boolean.FALSE are different values here.
        if (this$hasFrontSku == null ? other$hasFrontSku != null : !this$hasFrontSku.equals(other$hasFrontSku))
            return false;
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass adding fields can override it so
     * that a plain instance never equals one of its own.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcQryStockhouseListBySkuAndShopAbilityReqBO;
    }

    /**
     * Folds each field in the same order as equals with result = result * 59 + fieldHash, where a
     * null field adds 43. For example, if the base hash were 1 and skuId null, the running value
     * after skuId is 1*59+43 = 102. Overflow wraps silently, as int arithmetic does.
     */
    public int hashCode() {
        int PRIME = 59;
        // Seeding from super.hashCode keeps the hash in step with equals, which also compares
        // inherited state. Equal requests then always hash alike.
        int result = super.hashCode();
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $skuIds = this.getSkuIds();
        result = result * PRIME + ($skuIds == null ? 43 : $skuIds.hashCode());
        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $shopIds = this.getShopIds();
        result = result * PRIME + ($shopIds == null ? 43 : $shopIds.hashCode());
        final Object $provId = this.getProvId();
        result = result * PRIME + ($provId == null ? 43 : $provId.hashCode());
        final Object $cityId = this.getCityId();
        result = result * PRIME + ($cityId == null ? 43 : $cityId.hashCode());
        final Object $countyId = this.getCountyId();
        result = result * PRIME + ($countyId == null ? 43 : $countyId.hashCode());
        final Object $imsi = this.getImsi();
        result = result * PRIME + ($imsi == null ? 43 : $imsi.hashCode());
        final Object $saleFlag = this.getSaleFlag();
        result = result * PRIME + ($saleFlag == null ? 43 : $saleFlag.hashCode());
        final Object $skuAndShopList = this.getSkuAndShopList();
        result = result * PRIME + ($skuAndShopList == null ? 43 : $skuAndShopList.hashCode());
        final Object $checkFlag = this.getCheckFlag();
        result = result * PRIME + ($checkFlag == null ? 43 : $checkFlag.hashCode());
        final Object $imsis = this.getImsis();
        result = result * PRIME + ($imsis == null ? 43 : $imsis.hashCode());
        final Object $storeHouseId = this.getStoreHouseId();
        result = result * PRIME + ($storeHouseId == null ? 43 : $storeHouseId.hashCode());
        final Object $changeNum = this.getChangeNum();
        result = result * PRIME + ($changeNum == null ? 43 : $changeNum.hashCode());
        final Object $objectType = this.getObjectType();
        result = result * PRIME + ($objectType == null ? 43 : $objectType.hashCode());
        final Object $materialCode = this.getMaterialCode();
        result = result * PRIME + ($materialCode == null ? 43 : $materialCode.hashCode());
        final Object $hasFrontSku = this.getHasFrontSku();
        result = result * PRIME + ($hasFrontSku == null ? 43 : $hasFrontSku.hashCode());
        return result;
    }

    public Long getSkuId() {
        return this.skuId;
    }

    public List<Long> getSkuIds() {
        return this.skuIds;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public List<Long> getShopIds() {
        return this.shopIds;
    }

    public String getProvId() {
        return this.provId;
    }

    public String getCityId() {
        return this.cityId;
    }

    public String getCountyId() {
        return this.countyId;
    }

    public String getImsi() {
        return this.imsi;
    }

    public String getSaleFlag() {
        return this.saleFlag;
    }

    /**
     * Returns the stored list itself. Changes a caller makes to it show up in this request and in
     * its hash.
     */
    public List<SmcQueryStoreHouseBO> getSkuAndShopList() {
        return this.skuAndShopList;
    }

    public String getCheckFlag() {
        return this.checkFlag;
    }

    public List<String> getImsis() {
        return this.imsis;
    }

    public Long getStoreHouseId() {
        return this.storeHouseId;
    }

    public Long getChangeNum() {
        return this.changeNum;
    }

    public String getObjectType() {
        return this.objectType;
    }

    public String getMaterialCode() {
        return this.materialCode;
    }

    public Boolean getHasFrontSku() {
        return this.hasFrontSku;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setSkuIds(final List<Long> skuIds) {
        this.skuIds = skuIds;
    }

    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public void setShopIds(final List<Long> shopIds) {
        this.shopIds = shopIds;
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

    public void setImsi(final String imsi) {
        this.imsi = imsi;
    }

    public void setSaleFlag(final String saleFlag) {
        this.saleFlag = saleFlag;
    }

    /**
     * Stores the given reference without copying, and null is accepted and kept as null.
     */
    public void setSkuAndShopList(final List<SmcQueryStoreHouseBO> skuAndShopList) {
        this.skuAndShopList = skuAndShopList;
    }

    public void setCheckFlag(final String checkFlag) {
        this.checkFlag = checkFlag;
    }

    public void setImsis(final List<String> imsis) {
        this.imsis = imsis;
    }

    public void setStoreHouseId(final Long storeHouseId) {
        this.storeHouseId = storeHouseId;
    }

    public void setChangeNum(final Long changeNum) {
        this.changeNum = changeNum;
    }

    public void setObjectType(final String objectType) {
        this.objectType = objectType;
    }

    public void setMaterialCode(final String materialCode) {
        this.materialCode = materialCode;
    }

    public void setHasFrontSku(final Boolean hasFrontSku) {
        this.hasFrontSku = hasFrontSku;
    }

    public String toString() {
        // Null fields print as "null" and lists print through their own toString. Inherited paging
        // fields are left out of the text.
        return "SmcQryStockhouseListBySkuAndShopAbilityReqBO(skuId=" + this.getSkuId() + ", skuIds=" + this.getSkuIds() + ", shopId=" + this.getShopId() + ", shopIds=" + this.getShopIds() + ", provId=" + this.getProvId() + ", cityId=" + this.getCityId() + ", countyId=" + this.getCountyId() + ", imsi=" + this.getImsi() + ", saleFlag=" + this.getSaleFlag() + ", skuAndShopList=" + this.getSkuAndShopList() + ", checkFlag=" + this.getCheckFlag() + ", imsis=" + this.getImsis() + ", storeHouseId=" + this.getStoreHouseId() + ", changeNum=" + this.getChangeNum() + ", objectType=" + this.getObjectType() + ", materialCode=" + this.getMaterialCode() + ", hasFrontSku=" + this.getHasFrontSku() + ")";
    }
}
