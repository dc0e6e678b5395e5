/*
 * Carries twelve String fields describing a warehouse and its administrator. Three pairs hold a
 * value next to its description: autoSyncFlag with autoSyncFlagStr, storehouseType with
 * storehouseTypeStr, and sharedFlag with sharedFlagStr. The class never links the two halves of a
 * pair, so setting one leaves its partner as it was, and the caller must keep them in step.
 * Equality, hashing and toString read all twelve fields through the getters, giving value
 * semantics. Since every field is mutable and feeds the hash, changing an instance held in a
 * hash-based collection leaves it unreachable there.
 */
package com.zenronix.smc.ability.bo;

import java.io.Serializable;

/**
 * Serializable so instances can go through Java serialization; every field is a String, so the
 * whole object is written without extra handling.
 */
public class WarehouseInformationBO implements Serializable {

    /**
     * Fixed stream identifier; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7807175667182616697L;

    /**
     * 仓库等级
     */
    private String warehouseLevel;

    /**
     * 仓库id
     */
    private String warehouseId;

    /**
     * 仓库名称
     */
    private String warehouseName;

    /**
     * 仓库管理员
     */
    private String admNo;

    /**
     * 仓库管理员号码
     */
    private String admContactNo;

    /**
     * 自动同步标识
     */
    private String autoSyncFlag;

    /**
     * 自动同步标识描述
     */
    private String autoSyncFlagStr;

    /**
     * 组织id
     */
    private String orgId;

    /**
     * 仓库类型
     */
    private String storehouseType;

    /**
     * 仓库类型描述
     */
    private String storehouseTypeStr;

    /**
     * 共享仓标识
     */
    private String sharedFlag;

    /**
     * 共享仓标识描述
     */
    private String sharedFlagStr;

    /**
     * Getters return stored references unchanged, so unset fields read as null; equals, hashCode
     * and toString all go through them.
     */
    public String getWarehouseLevel() {
        return this.warehouseLevel;
    }

    public String getWarehouseId() {
        return this.warehouseId;
    }

    public String getWarehouseName() {
        return this.warehouseName;
    }

    public String getAdmNo() {
        return this.admNo;
    }

    public String getAdmContactNo() {
        return this.admContactNo;
    }

    public String getAutoSyncFlag() {
        return this.autoSyncFlag;
    }

    public String getAutoSyncFlagStr() {
        return this.autoSyncFlagStr;
    }

    public String getOrgId() {
        return this.orgId;
    }

    public String getStorehouseType() {
        return this.storehouseType;
    }

    public String getStorehouseTypeStr() {
        return this.storehouseTypeStr;
    }

    public String getSharedFlag() {
        return this.sharedFlag;
    }

    public String getSharedFlagStr() {
        return this.sharedFlagStr;
    }

    /**
     * Setters accept any value, null included, with no trimming or validation.
     */
    public void setWarehouseLevel(final String warehouseLevel) {
        this.warehouseLevel = warehouseLevel;
    }

    public void setWarehouseId(final String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setWarehouseName(final String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public void setAdmNo(final String admNo) {
        this.admNo = admNo;
    }

    public void setAdmContactNo(final String admContactNo) {
        this.admContactNo = admContactNo;
    }

    public void setAutoSyncFlag(final String autoSyncFlag) {
        this.autoSyncFlag = autoSyncFlag;
    }

    public void setAutoSyncFlagStr(final String autoSyncFlagStr) {
        this.autoSyncFlagStr = autoSyncFlagStr;
    }

    public void setOrgId(final String orgId) {
        this.orgId = orgId;
    }

    public void setStorehouseType(final String storehouseType) {
        this.storehouseType = storehouseType;
    }

    public void setStorehouseTypeStr(final String storehouseTypeStr) {
        this.storehouseTypeStr = storehouseTypeStr;
    }

    public void setSharedFlag(final String sharedFlag) {
        this.sharedFlag = sharedFlag;
    }

    public void setSharedFlagStr(final String sharedFlagStr) {
        this.sharedFlagStr = sharedFlagStr;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public boolean equals(final java.lang.Object o) {
        // Same reference returns true at once.
        if (o == this) return true;
        // Fails for null and for objects outside this class hierarchy, since instanceof is false
        // for null.
        if (!(o instanceof WarehouseInformationBO)) return false;
        final WarehouseInformationBO other = (WarehouseInformationBO) o;
        // Lets a subclass that overrides canEqual refuse the comparison, which keeps equals
        // symmetric between base and subclass instances.
        if (!other.canEqual((java.lang.Object) this)) return false;
        final java.lang.Object this$warehouseLevel = this.getWarehouseLevel();
        final java.lang.Object other$warehouseLevel = other.getWarehouseLevel();
        // Ternary null-safe test: if this side is null, the fields differ only when the other side
        // is non-null; otherwise String.equals decides, with exact and case-sensitive matching.
        if (this$warehouseLevel == null ? other$warehouseLevel != null : !this$warehouseLevel.equals(other$warehouseLevel))
            return false;
        final java.lang.Object this$warehouseId = this.getWarehouseId();
        final java.lang.Object other$warehouseId = other.getWarehouseId();
        if (this$warehouseId == null ? other$warehouseId != null : !this$warehouseId.equals(other$warehouseId))
            return false;
        final java.lang.Object this$warehouseName = this.getWarehouseName();
        final java.lang.Object other$warehouseName = other.getWarehouseName();
        if (this$warehouseName == null ? other$warehouseName != null : !this$warehouseName.equals(other$warehouseName))
            return false;
        final java.lang.Object this$admNo = this.getAdmNo();
        final java.lang.Object other$admNo = other.getAdmNo();
        if (this$admNo == null ? other$admNo != null : !this$admNo.equals(other$admNo)) return false;
        final java.lang.Object this$admContactNo = this.getAdmContactNo();
        final java.lang.Object other$admContactNo = other.getAdmContactNo();
        if (this$admContactNo == null ? other$admContactNo != null : !this$admContactNo.equals(other$admContactNo))
            return false;
        final java.lang.Object this$autoSyncFlag = this.getAutoSyncFlag();
        final java.lang.Object other$autoSyncFlag = other.getAutoSyncFlag();
        if (this$autoSyncFlag == null ? other$autoSyncFlag != null : !this$autoSyncFlag.equals(other$autoSyncFlag))
            return false;
        // Description fields take part too, so two records with the same codes but different
        // description text are unequal.
        final java.lang.Object this$autoSyncFlagStr = this.getAutoSyncFlagStr();
        final java.lang.Object other$autoSyncFlagStr = other.getAutoSyncFlagStr();
        if (this$autoSyncFlagStr == null ? other$autoSyncFlagStr != null : !this$autoSyncFlagStr.equals(other$autoSyncFlagStr))
            return false;
        final java.lang.Object this$orgId = this.getOrgId();
        final java.lang.Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final java.lang.Object this$storehouseType = this.getStorehouseType();
        final java.lang.Object other$storehouseType = other.getStorehouseType();
        if (this$storehouseType == null ? other$storehouseType != null : !this$storehouseType.equals(other$storehouseType))
            return false;
        final java.lang.Object this$storehouseTypeStr = this.getStorehouseTypeStr();
        final java.lang.Object other$storehouseTypeStr = other.getStorehouseTypeStr();
        if (this$storehouseTypeStr == null ? other$storehouseTypeStr != null : !this$storehouseTypeStr.equals(other$storehouseTypeStr))
            return false;
        final java.lang.Object this$sharedFlag = this.getSharedFlag();
        final java.lang.Object other$sharedFlag = other.getSharedFlag();
        if (this$sharedFlag == null ? other$sharedFlag != null : !this$sharedFlag.equals(other$sharedFlag))
            return false;
        final java.lang.Object this$sharedFlagStr = this.getSharedFlagStr();
        final java.lang.Object other$sharedFlagStr = other.getSharedFlagStr();
        if (this$sharedFlagStr == null ? other$sharedFlagStr != null : !this$sharedFlagStr.equals(other$sharedFlagStr))
            return false;
        // Reached only when all twelve fields have matched.
        return true;
    }

    @java.lang.SuppressWarnings("all")
    protected boolean canEqual(final java.lang.Object other) {
        // True for this class and any subclass.
        return other instanceof WarehouseInformationBO;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $warehouseLevel = this.getWarehouseLevel();
        // Folds each field as result * 59 + fieldHash, with null adding 43. If warehouseLevel is
        // "A", whose String hash is 65, the first step gives 1*59+65 = 124. int overflow wraps
        // silently, and field order affects the result.
        result = result * PRIME + ($warehouseLevel == null ? 43 : $warehouseLevel.hashCode());
        final java.lang.Object $warehouseId = this.getWarehouseId();
        result = result * PRIME + ($warehouseId == null ? 43 : $warehouseId.hashCode());
        final java.lang.Object $warehouseName = this.getWarehouseName();
        result = result * PRIME + ($warehouseName == null ? 43 : $warehouseName.hashCode());
        final java.lang.Object $admNo = this.getAdmNo();
        result = result * PRIME + ($admNo == null ? 43 : $admNo.hashCode());
        final java.lang.Object $admContactNo = this.getAdmContactNo();
        result = result * PRIME + ($admContactNo == null ? 43 : $admContactNo.hashCode());
        final java.lang.Object $autoSyncFlag = this.getAutoSyncFlag();
        result = result * PRIME + ($autoSyncFlag == null ? 43 : $autoSyncFlag.hashCode());
        final java.lang.Object $autoSyncFlagStr = this.getAutoSyncFlagStr();
        result = result * PRIME + ($autoSyncFlagStr == null ? 43 : $autoSyncFlagStr.hashCode());
        final java.lang.Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final java.lang.Object $storehouseType = this.getStorehouseType();
        result = result * PRIME + ($storehouseType == null ? 43 : $storehouseType.hashCode());
        final java.lang.Object $storehouseTypeStr = this.getStorehouseTypeStr();
        result = result * PRIME + ($storehouseTypeStr == null ? 43 : $storehouseTypeStr.hashCode());
        final java.lang.Object $sharedFlag = this.getSharedFlag();
        result = result * PRIME + ($sharedFlag == null ? 43 : $sharedFlag.hashCode());
        final java.lang.Object $sharedFlagStr = this.getSharedFlagStr();
        result = result * PRIME + ($sharedFlagStr == null ? 43 : $sharedFlagStr.hashCode());
        // Built from the same twelve fields that equals compares, so equal objects always get
        // equal hashes.
        return result;
    }

    @java.lang.Override
    @java.lang.SuppressWarnings("all")
    public java.lang.String toString() {
        // Prints every field in declaration order as name=value pairs, with nulls shown as the
        // word null and text values unquoted.
        return "WarehouseInformationBO(warehouseLevel=" + this.getWarehouseLevel() + ", warehouseId=" + this.getWarehouseId() + ", warehouseName=" + this.getWarehouseName() + ", admNo=" + this.getAdmNo() + ", admContactNo=" + this.getAdmContactNo() + ", autoSyncFlag=" + this.getAutoSyncFlag() + ", autoSyncFlagStr=" + this.getAutoSyncFlagStr() + ", orgId=" + this.getOrgId() + ", storehouseType=" + this.getStorehouseType() + ", storehouseTypeStr=" + this.getStorehouseTypeStr() + ", sharedFlag=" + this.getSharedFlag() + ", sharedFlagStr=" + this.getSharedFlagStr() + ")";
    }
}
