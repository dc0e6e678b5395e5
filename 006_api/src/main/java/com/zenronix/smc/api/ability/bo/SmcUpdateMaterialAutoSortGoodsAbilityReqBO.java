/*
 * Request on SmcReqBaseBO carrying a storehouse id, a storehouse type, an org id, a validity
 * string, a usage flag and a list of MaterialCodeBO entries. The accessors store and return values
 * with no checks, so every field can be null, including isUsed after an explicit set. equals,
 * hashCode and toString work from these six fields alone and leave inherited fields out.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import java.util.List;

public class SmcUpdateMaterialAutoSortGoodsAbilityReqBO extends SmcReqBaseBO {

    /**
     * 仓库编码
     */
    private Long storehouseId;


    /**
     * 平台编码
     */
    private String storehouseType;

    /**
     * 组织code
     */
    private Long orgId;


    /**
     * 是否生效
     */
    private String isValid;

    /**
     * 是否使用
     */
    private Boolean isUsed = false;


    /**
     * 荷载
     */
    private List<MaterialCodeBO> materialCodeBOS;

    public Long getStorehouseId() {
        return storehouseId;
    }

    public String getStorehouseType() {
        return storehouseType;
    }

    public Long getOrgId() {
        return orgId;
    }

    /**
     * Validity is held as a String rather than a Boolean and is compared with String.equals, so
     * spelling and case matter.
     */
    public String getIsValid() {
        return isValid;
    }

    /**
     * Gives false on a fresh instance because of the field initializer, and null once
     * setIsUsed(null) has been called.
     */
    public Boolean getIsUsed() {
        return isUsed;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this request's
     * equals and hashCode.
     */
    public List<MaterialCodeBO> getMaterialCodeBOS() {
        return materialCodeBOS;
    }

    public void setStorehouseId(final Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setStorehouseType(final String storehouseType) {
        this.storehouseType = storehouseType;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setIsValid(final String isValid) {
        this.isValid = isValid;
    }

    /**
     * Null is accepted. In hashCode, null adds 43 while false adds 1237, so the two states are
     * kept apart.
     */
    public void setIsUsed(final Boolean isUsed) {
        this.isUsed = isUsed;
    }

    /**
     * The list is kept as given, and null or empty lists are allowed. Null and empty differ in
     * equals.
     */
    public void setMaterialCodeBOS(final List<MaterialCodeBO> materialCodeBOS) {
        this.materialCodeBOS = materialCodeBOS;
    }

    /**
     * The six fields are checked in declaration order, and the method returns at the first
     * mismatch. Null on both sides counts as equal, and null against a value does not.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcUpdateMaterialAutoSortGoodsAbilityReqBO)) return false;
        final SmcUpdateMaterialAutoSortGoodsAbilityReqBO other = (SmcUpdateMaterialAutoSortGoodsAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId))
            return false;
        final Object this$storehouseType = this.getStorehouseType();
        final Object other$storehouseType = other.getStorehouseType();
        if (this$storehouseType == null ? other$storehouseType != null : !this$storehouseType.equals(other$storehouseType))
            return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$isValid = this.getIsValid();
        final Object other$isValid = other.getIsValid();
        if (this$isValid == null ? other$isValid != null : !this$isValid.equals(other$isValid)) return false;
        final Object this$isUsed = this.getIsUsed();
        final Object other$isUsed = other.getIsUsed();
        if (this$isUsed == null ? other$isUsed != null : !this$isUsed.equals(other$isUsed)) return false;
        final Object this$materialCodeBOS = this.getMaterialCodeBOS();
        final Object other$materialCodeBOS = other.getMaterialCodeBOS();
        if (this$materialCodeBOS == null ? other$materialCodeBOS != null : !this$materialCodeBOS.equals(other$materialCodeBOS))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SmcUpdateMaterialAutoSortGoodsAbilityReqBO;
    }

    /**
     * Fields fold in declaration order as result*59 plus the field hash, or 43 for null. For a
     * default instance this runs 102, 6061, 357642, 21100921, then plus Boolean false's 1237 to
     * 1244955576, and the last step wraps in int arithmetic to 437934995.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $storehouseId = this.getStorehouseId();
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        final Object $storehouseType = this.getStorehouseType();
        result = result * PRIME + ($storehouseType == null ? 43 : $storehouseType.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $isValid = this.getIsValid();
        result = result * PRIME + ($isValid == null ? 43 : $isValid.hashCode());
        final Object $isUsed = this.getIsUsed();
        result = result * PRIME + ($isUsed == null ? 43 : $isUsed.hashCode());
        final Object $materialCodeBOS = this.getMaterialCodeBOS();
        result = result * PRIME + ($materialCodeBOS == null ? 43 : $materialCodeBOS.hashCode());
        return result;
    }

    /**
     * Lists and boxed values print through their own toString, and null fields print as null.
     */
    @Override
    public String toString() {
        return "SmcUpdateMaterialAutoSortGoodsAbilityReqBO(storehouseId=" + this.getStorehouseId() + ", storehouseType=" + this.getStorehouseType() + ", orgId=" + this.getOrgId() + ", isValid=" + this.getIsValid() + ", isUsed=" + this.getIsUsed() + ", materialCodeBOS=" + this.getMaterialCodeBOS() + ")";
    }
}
