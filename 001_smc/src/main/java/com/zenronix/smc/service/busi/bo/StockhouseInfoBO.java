/*
 * Carries warehouse information as a plain mutable bean: identifiers, codes, owning company,
 * region, type, flags and status, plus two lists of identifiers. Each setter stores its argument
 * as given and each getter returns the stored value, without validation, defaults or copying, so
 * the two lists are shared with whoever set or read them. equals, hashCode and toString go through
 * the getters and cover the same twenty fields, so two instances are equal only when every field,
 * both lists included, matches. Because hashCode tracks current values, changing a field or a
 * shared list after the object is used as a hash key makes it unfindable there.
 */
package com.zenronix.smc.service.busi.bo;

import java.io.Serializable;
import java.util.List;

public class StockhouseInfoBO implements Serializable {
    /**
     * A fixed serialVersionUID keeps serialized instances readable after recompiling as long as
     * the value is left alone; changing it makes data written with the old value fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 574598307727518278L;
    /**
     * 仓库标识
     */
    private Long storehouseId;
    /**
     * 仓库号
     */
    private String storehouseNo;
    /**
     * 仓库所属单位名称
     */
    private String companyName;
    /**
     * 仓库所属单位属性
     */
    private String companyAttr;
    /**
     * 仓库所属单位号
     */
    private String companyId;
    /**
     * 省标识
     */
    private String provId;
    /**
     * 地市标识
     */
    private String cityId;
    /**
     * 区县标识
     */
    private String countyId;
    /**
     * 商户标识
     */
    private Long merchantId;
    /**
     * 仓库编码
     */
    private String storehouseCode;
    /**
     * 仓库内部编码
     */
    private String houseEcssCode;
    /**
     * 仓库名称
     */
    private String storehouseName;
    /**
     * 仓库类型
     */
    private String storehouseType;
    /**
     * 是否可作为计划仓标识
     */
    private String planFlag;
    /**
     * 生效状态
     */
    private String status;
    /**
     * 店铺标识
     */
    private Long shopId;
    /**
     * 仓库标识列表
     */
    private List<Long> storehouseIds;
    /**
     * 仓库云标识列表
     */
    private List<Long> storeIds;
    /**
     * 仓库等级
     */
    private String storehouseLevel;
    /**
     * 组织树路径
     */
    private String orgTreePath;

    /**
     * 仓库标识
     */
    public Long getStorehouseId() {
        // Null until setStorehouseId is called; nothing in this class assigns it.
        return storehouseId;
    }

    /**
     * 仓库号
     */
    public String getStorehouseNo() {
        return storehouseNo;
    }

    /**
     * 仓库所属单位名称
     */
    public String getCompanyName() {
        return companyName;
    }

    /**
     * 仓库所属单位属性
     */
    public String getCompanyAttr() {
        return companyAttr;
    }

    /**
     * 仓库所属单位号
     */
    public String getCompanyId() {
        return companyId;
    }

    /**
     * 省标识
     */
    public String getProvId() {
        // Region identifiers are kept as strings and compared with String.equals in equals, so
        // values differing only in case or padding count as different.
        return provId;
    }

    /**
     * 地市标识
     */
    public String getCityId() {
        return cityId;
    }

    /**
     * 区县标识
     */
    public String getCountyId() {
        return countyId;
    }

    /**
     * 商户标识
     */
    public Long getMerchantId() {
        // A boxed Long that is null when unset; a caller unboxing it to long would then get a
        // NullPointerException.
        return merchantId;
    }

    /**
     * 仓库编码
     */
    public String getStorehouseCode() {
        return storehouseCode;
    }

    /**
     * 仓库内部编码
     */
    public String getHouseEcssCode() {
        return houseEcssCode;
    }

    /**
     * 仓库名称
     */
    public String getStorehouseName() {
        return storehouseName;
    }

    /**
     * 仓库类型
     */
    public String getStorehouseType() {
        return storehouseType;
    }

    /**
     * 是否可作为计划仓标识
     */
    public String getPlanFlag() {
        // The plan flag is a free-form string; this class neither parses it nor limits it to
        // particular values.
        return planFlag;
    }

    /**
     * 生效状态
     */
    public String getStatus() {
        // Status is returned exactly as set; no allowed values or transitions are enforced here.
        return status;
    }

    /**
     * 店铺标识
     */
    public Long getShopId() {
        return shopId;
    }

    /**
     * 仓库标识列表
     */
    public List<Long> getStorehouseIds() {
        // Returns the stored list object itself, not a copy, so adding or removing elements
        // through it changes this instance's equals and hashCode results.
        return storehouseIds;
    }

    /**
     * 仓库云标识列表
     */
    public List<Long> getStoreIds() {
        // Same sharing rule as the storehouse id list: the caller gets the live list held by this
        // object.
        return storeIds;
    }

    /**
     * 仓库等级
     */
    public String getStorehouseLevel() {
        return storehouseLevel;
    }

    /**
     * 组织树路径
     */
    public String getOrgTreePath() {
        // The organisation tree path is kept as one string; nothing here splits or checks it.
        return orgTreePath;
    }

    /**
     * 仓库标识
     */
    public void setStorehouseId(final Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    /**
     * 仓库号
     */
    public void setStorehouseNo(final String storehouseNo) {
        this.storehouseNo = storehouseNo;
    }

    /**
     * 仓库所属单位名称
     */
    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    /**
     * 仓库所属单位属性
     */
    public void setCompanyAttr(final String companyAttr) {
        this.companyAttr = companyAttr;
    }

    /**
     * 仓库所属单位号
     */
    public void setCompanyId(final String companyId) {
        this.companyId = companyId;
    }

    /**
     * 省标识
     */
    public void setProvId(final String provId) {
        this.provId = provId;
    }

    /**
     * 地市标识
     */
    public void setCityId(final String cityId) {
        this.cityId = cityId;
    }

    /**
     * 区县标识
     */
    public void setCountyId(final String countyId) {
        this.countyId = countyId;
    }

    /**
     * 商户标识
     */
    public void setMerchantId(final Long merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * 仓库编码
     */
    public void setStorehouseCode(final String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    /**
     * 仓库内部编码
     */
    public void setHouseEcssCode(final String houseEcssCode) {
        this.houseEcssCode = houseEcssCode;
    }

    /**
     * 仓库名称
     */
    public void setStorehouseName(final String storehouseName) {
        this.storehouseName = storehouseName;
    }

    /**
     * 仓库类型
     */
    public void setStorehouseType(final String storehouseType) {
        this.storehouseType = storehouseType;
    }

    /**
     * 是否可作为计划仓标识
     */
    public void setPlanFlag(final String planFlag) {
        this.planFlag = planFlag;
    }

    /**
     * 生效状态
     */
    public void setStatus(final String status) {
        this.status = status;
    }

    /**
     * 店铺标识
     */
    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    /**
     * 仓库标识列表
     */
    public void setStorehouseIds(final List<Long> storehouseIds) {
        // Stores the caller's list reference as is, null included; later changes the caller makes
        // to that list are seen by this object.
        this.storehouseIds = storehouseIds;
    }

    /**
     * 仓库云标识列表
     */
    public void setStoreIds(final List<Long> storeIds) {
        // Null and an empty list are both accepted but are not interchangeable, since equals
        // treats a null list and an empty list as different.
        this.storeIds = storeIds;
    }

    /**
     * 仓库等级
     */
    public void setStorehouseLevel(final String storehouseLevel) {
        this.storehouseLevel = storehouseLevel;
    }

    /**
     * 组织树路径
     */
    public void setOrgTreePath(final String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    /**
     * Checks the twenty fields in declaration order and stops at the first differing pair.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false without throwing.
        if (!(o instanceof StockhouseInfoBO)) return false;
        final StockhouseInfoBO other = (StockhouseInfoBO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse to
        // equal a plain StockhouseInfoBO, keeping equality symmetric in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        // Null-safe comparison repeated for every field below: two nulls are equal, null against a
        // value is unequal, otherwise the value's own equals decides.
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId))
            return false;
        final Object this$storehouseNo = this.getStorehouseNo();
        final Object other$storehouseNo = other.getStorehouseNo();
        if (this$storehouseNo == null ? other$storehouseNo != null : !this$storehouseNo.equals(other$storehouseNo))
            return false;
        final Object this$companyName = this.getCompanyName();
        final Object other$companyName = other.getCompanyName();
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        final Object this$companyAttr = this.getCompanyAttr();
        final Object other$companyAttr = other.getCompanyAttr();
        if (this$companyAttr == null ? other$companyAttr != null : !this$companyAttr.equals(other$companyAttr))
            return false;
        final Object this$companyId = this.getCompanyId();
        final Object other$companyId = other.getCompanyId();
        if (this$companyId == null ? other$companyId != null : !this$companyId.equals(other$companyId)) return false;
        final Object this$provId = this.getProvId();
        final Object other$provId = other.getProvId();
        if (this$provId == null ? other$provId != null : !this$provId.equals(other$provId)) return false;
        final Object this$cityId = this.getCityId();
        final Object other$cityId = other.getCityId();
        if (this$cityId == null ? other$cityId != null : !this$cityId.equals(other$cityId)) return false;
        final Object this$countyId = this.getCountyId();
        final Object other$countyId = other.getCountyId();
        if (this$countyId == null ? other$countyId != null : !this$countyId.equals(other$countyId)) return false;
        final Object this$merchantId = this.getMerchantId();
        final Object other$merchantId = other.getMerchantId();
        if (this$merchantId == null ? other$merchantId != null : !this$merchantId.equals(other$merchantId))
            return false;
        final Object this$storehouseCode = this.getStorehouseCode();
        final Object other$storehouseCode = other.getStorehouseCode();
        if (this$storehouseCode == null ? other$storehouseCode != null : !this$storehouseCode.equals(other$storehouseCode))
            return false;
        final Object this$houseEcssCode = this.getHouseEcssCode();
        final Object other$houseEcssCode = other.getHouseEcssCode();
        if (this$houseEcssCode == null ? other$houseEcssCode != null : !this$houseEcssCode.equals(other$houseEcssCode))
            return false;
        final Object this$storehouseName = this.getStorehouseName();
        final Object other$storehouseName = other.getStorehouseName();
        if (this$storehouseName == null ? other$storehouseName != null : !this$storehouseName.equals(other$storehouseName))
            return false;
        final Object this$storehouseType = this.getStorehouseType();
        final Object other$storehouseType = other.getStorehouseType();
        if (this$storehouseType == null ? other$storehouseType != null : !this$storehouseType.equals(other$storehouseType))
            return false;
        final Object this$planFlag = this.getPlanFlag();
        final Object other$planFlag = other.getPlanFlag();
        if (this$planFlag == null ? other$planFlag != null : !this$planFlag.equals(other$planFlag)) return false;
        final Object this$status = this.getStatus();
        final Object other$status = other.getStatus();
        if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$storehouseIds = this.getStorehouseIds();
        final Object other$storehouseIds = other.getStorehouseIds();
        // List equality compares elements pairwise in order, so [1, 2] and [2, 1] are unequal,
        // while two different list objects holding the same elements in the same order are equal.
        if (this$storehouseIds == null ? other$storehouseIds != null : !this$storehouseIds.equals(other$storehouseIds))
            return false;
        final Object this$storeIds = this.getStoreIds();
        final Object other$storeIds = other.getStoreIds();
        if (this$storeIds == null ? other$storeIds != null : !this$storeIds.equals(other$storeIds)) return false;
        final Object this$storehouseLevel = this.getStorehouseLevel();
        final Object other$storehouseLevel = other.getStorehouseLevel();
        if (this$storehouseLevel == null ? other$storehouseLevel != null : !this$storehouseLevel.equals(other$storehouseLevel))
            return false;
        final Object this$orgTreePath = this.getOrgTreePath();
        final Object other$orgTreePath = other.getOrgTreePath();
        // The path is compared as a whole string, so paths that differ only by a trailing
        // separator are unequal.
        if (this$orgTreePath == null ? other$orgTreePath != null : !this$orgTreePath.equals(other$orgTreePath))
            return false;
        // Reached only when all twenty field pairs matched.
        return true;
    }

    /**
     * Any StockhouseInfoBO or subclass instance qualifies; a subclass that adds fields can
     * override this to narrow equality.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof StockhouseInfoBO;
    }

    @Override
    public int hashCode() {
        // Folds each field in as result = result * 59 + fieldHash, with 43 used for a null field
        // so a null still changes the running result.
        final int PRIME = 59;
        int result = 1;
        final Object $storehouseId = this.getStorehouseId();
        // Worked example: storehouseId = 7L has Long hash 7, so result becomes 1 * 59 + 7 = 66; a
        // null storehouseNo then gives 66 * 59 + 43 = 3937.
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        final Object $storehouseNo = this.getStorehouseNo();
        result = result * PRIME + ($storehouseNo == null ? 43 : $storehouseNo.hashCode());
        final Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        final Object $companyAttr = this.getCompanyAttr();
        result = result * PRIME + ($companyAttr == null ? 43 : $companyAttr.hashCode());
        final Object $companyId = this.getCompanyId();
        result = result * PRIME + ($companyId == null ? 43 : $companyId.hashCode());
        final Object $provId = this.getProvId();
        result = result * PRIME + ($provId == null ? 43 : $provId.hashCode());
        final Object $cityId = this.getCityId();
        result = result * PRIME + ($cityId == null ? 43 : $cityId.hashCode());
        final Object $countyId = this.getCountyId();
        result = result * PRIME + ($countyId == null ? 43 : $countyId.hashCode());
        final Object $merchantId = this.getMerchantId();
        result = result * PRIME + ($merchantId == null ? 43 : $merchantId.hashCode());
        final Object $storehouseCode = this.getStorehouseCode();
        result = result * PRIME + ($storehouseCode == null ? 43 : $storehouseCode.hashCode());
        final Object $houseEcssCode = this.getHouseEcssCode();
        result = result * PRIME + ($houseEcssCode == null ? 43 : $houseEcssCode.hashCode());
        final Object $storehouseName = this.getStorehouseName();
        result = result * PRIME + ($storehouseName == null ? 43 : $storehouseName.hashCode());
        final Object $storehouseType = this.getStorehouseType();
        result = result * PRIME + ($storehouseType == null ? 43 : $storehouseType.hashCode());
        final Object $planFlag = this.getPlanFlag();
        result = result * PRIME + ($planFlag == null ? 43 : $planFlag.hashCode());
        final Object $status = this.getStatus();
        result = result * PRIME + ($status == null ? 43 : $status.hashCode());
        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $storehouseIds = this.getStorehouseIds();
        // A list contributes its element-based List.hashCode, which is 1 for an empty list,
        // whereas a null list contributes 43, so null and empty lists usually hash apart as well
        // as comparing unequal.
        result = result * PRIME + ($storehouseIds == null ? 43 : $storehouseIds.hashCode());
        final Object $storeIds = this.getStoreIds();
        result = result * PRIME + ($storeIds == null ? 43 : $storeIds.hashCode());
        final Object $storehouseLevel = this.getStorehouseLevel();
        result = result * PRIME + ($storehouseLevel == null ? 43 : $storehouseLevel.hashCode());
        final Object $orgTreePath = this.getOrgTreePath();
        result = result * PRIME + ($orgTreePath == null ? 43 : $orgTreePath.hashCode());
        // The int arithmetic overflows after a few fields and wraps silently; equal instances
        // still always produce the same value because equals and hashCode read the same twenty
        // fields.
        return result;
    }

    @Override
    public String toString() {
        // Plain concatenation: null fields print as the word null, lists print through their own
        // toString such as [1, 2], and strings appear without quotes or escaping.
        return "StockhouseInfoBO(storehouseId=" + this.getStorehouseId() + ", storehouseNo=" + this.getStorehouseNo() + ", companyName=" + this.getCompanyName() + ", companyAttr=" + this.getCompanyAttr() + ", companyId=" + this.getCompanyId() + ", provId=" + this.getProvId() + ", cityId=" + this.getCityId() + ", countyId=" + this.getCountyId() + ", merchantId=" + this.getMerchantId() + ", storehouseCode=" + this.getStorehouseCode() + ", houseEcssCode=" + this.getHouseEcssCode() + ", storehouseName=" + this.getStorehouseName() + ", storehouseType=" + this.getStorehouseType() + ", planFlag=" + this.getPlanFlag() + ", status=" + this.getStatus() + ", shopId=" + this.getShopId() + ", storehouseIds=" + this.getStorehouseIds() + ", storeIds=" + this.getStoreIds() + ", storehouseLevel=" + this.getStorehouseLevel() + ", orgTreePath=" + this.getOrgTreePath() + ")";
    }
}
