/*
 * Holds one relation between a storehouse, a brand and a company, with their display names,
 * creator and updater ids, timestamps and a validity flag, on top of whatever RspBaseBO
 * contributes. Accessors store and return values unchanged, with no checks. equals and hashCode
 * cover only the twelve fields declared here and never call the RspBaseBO versions, so two
 * instances with matching relation data but different inherited values compare equal and hash
 * alike. toString likewise prints only these twelve fields.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;

import java.util.Date;

/**
 * 功能描述：公司仓库品牌关系BO
 */

public class StockhouseBrandRelationBO extends RspBaseBO {
    /** 关系Id */
    private Long relationId;
    /** 仓库Id */
    private Long storehouseId;
    /** 品牌Id */
    private Long brandId;
    /** 公司Id */
    private Long companyId;
    /** 仓库名称 */
    private String storehouseName;
    /** 品牌名称 */
    private String brandName;
    /** 公司名称 */
    private String companyName;
    /** 创建人 */
    private Long creator;
    /** 创建时间 */
    private Date crtTime;
    /** 更新人 */
    private Long updater;
    /** 更新时间 */
    private Date updTime;
    /** 是否有效 */
    private String isValid;

    /**
     * Ids are boxed Longs that may be null, and no getter defaults or converts them. equals,
     * hashCode and toString read every field through these getters.
     */
    public Long getRelationId() {
        return this.relationId;
    }

    public Long getStorehouseId() {
        return this.storehouseId;
    }

    public Long getBrandId() {
        return this.brandId;
    }

    public Long getCompanyId() {
        return this.companyId;
    }

    public String getStorehouseName() {
        return this.storehouseName;
    }

    public String getBrandName() {
        return this.brandName;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public Long getCreator() {
        return this.creator;
    }

    /**
     * Returns the stored Date instance itself, so a caller that mutates it also changes this
     * bean's equality and hash.
     */
    public Date getCrtTime() {
        return this.crtTime;
    }

    public Long getUpdater() {
        return this.updater;
    }

    public Date getUpdTime() {
        return this.updTime;
    }

    /**
     * Validity is a String, not a boolean. equals compares it with String.equals, so a difference
     * in case or spacing alone makes two otherwise identical relations unequal.
     */
    public String getIsValid() {
        return this.isValid;
    }

    /**
     * Setters store the argument as given, null included. Changing any field while the bean is a
     * HashMap key or sits in a HashSet moves its hash, and lookups then miss it.
     */
    public void setRelationId(final Long relationId) {
        this.relationId = relationId;
    }

    public void setStorehouseId(final Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setBrandId(final Long brandId) {
        this.brandId = brandId;
    }

    public void setCompanyId(final Long companyId) {
        this.companyId = companyId;
    }

    public void setStorehouseName(final String storehouseName) {
        this.storehouseName = storehouseName;
    }

    public void setBrandName(final String brandName) {
        this.brandName = brandName;
    }

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    public void setCreator(final Long creator) {
        this.creator = creator;
    }

    public void setCrtTime(final Date crtTime) {
        this.crtTime = crtTime;
    }

    public void setUpdater(final Long updater) {
        this.updater = updater;
    }

    public void setUpdTime(final Date updTime) {
        this.updTime = updTime;
    }

    /**
     * No check is made on the value; any string, or null, is stored and then takes part in equals
     * and hashCode.
     */
    public void setIsValid(final String isValid) {
        this.isValid = isValid;
    }

    /**
     * Same reference returns true, and null or any non-StockhouseBrandRelationBO returns false.
     * The twelve declared fields are then compared in order, stopping at the first mismatch, and
     * nothing inherited from RspBaseBO is checked.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof StockhouseBrandRelationBO)) {
            return false;
        } else {
            StockhouseBrandRelationBO other = (StockhouseBrandRelationBO)o;
            // Letting the other object's canEqual decide keeps equals symmetric if a subclass
            // narrows canEqual to its own type.
            if (!other.canEqual(this)) {
                return false;
            } else {
                Object this$relationId = this.getRelationId();
                Object other$relationId = other.getRelationId();
                if (this$relationId == null) {
                    if (other$relationId != null) {
                        return false;
                    }
                } else if (!this$relationId.equals(other$relationId)) {
                    return false;
                }

                // This labelled form means the same as the plain checks: break when both values
                // are null or both are equal, and otherwise fall through to return false.
                storehouseIdCheck: {
                    Object this$storehouseId = this.getStorehouseId();
                    Object other$storehouseId = other.getStorehouseId();
                    if (this$storehouseId == null) {
                        if (other$storehouseId == null) {
                            break storehouseIdCheck;
                        }
                    } else if (this$storehouseId.equals(other$storehouseId)) {
                        break storehouseIdCheck;
                    }

                    return false;
                }

                Object this$brandId = this.getBrandId();
                Object other$brandId = other.getBrandId();
                if (this$brandId == null) {
                    if (other$brandId != null) {
                        return false;
                    }
                } else if (!this$brandId.equals(other$brandId)) {
                    return false;
                }

                Object this$companyId = this.getCompanyId();
                Object other$companyId = other.getCompanyId();
                if (this$companyId == null) {
                    if (other$companyId != null) {
                        return false;
                    }
                } else if (!this$companyId.equals(other$companyId)) {
                    return false;
                }

                storehouseNameCheck: {
                    Object this$storehouseName = this.getStorehouseName();
                    Object other$storehouseName = other.getStorehouseName();
                    if (this$storehouseName == null) {
                        if (other$storehouseName == null) {
                            break storehouseNameCheck;
                        }
                    } else if (this$storehouseName.equals(other$storehouseName)) {
                        break storehouseNameCheck;
                    }

                    return false;
                }

                Object this$brandName = this.getBrandName();
                Object other$brandName = other.getBrandName();
                if (this$brandName == null) {
                    if (other$brandName != null) {
                        return false;
                    }
                } else if (!this$brandName.equals(other$brandName)) {
                    return false;
                }

                companyNameCheck: {
                    Object this$companyName = this.getCompanyName();
                    Object other$companyName = other.getCompanyName();
                    if (this$companyName == null) {
                        if (other$companyName == null) {
                            break companyNameCheck;
                        }
                    } else if (this$companyName.equals(other$companyName)) {
                        break companyNameCheck;
                    }

                    return false;
                }

                Object this$creator = this.getCreator();
                Object other$creator = other.getCreator();
                if (this$creator == null) {
                    if (other$creator != null) {
                        return false;
                    }
                } else if (!this$creator.equals(other$creator)) {
                    return false;
                }

                Object this$crtTime = this.getCrtTime();
                Object other$crtTime = other.getCrtTime();
                if (this$crtTime == null) {
                    if (other$crtTime != null) {
                        return false;
                    }
                } else if (!this$crtTime.equals(other$crtTime)) {
                    return false;
                }

                Object this$updater = this.getUpdater();
                Object other$updater = other.getUpdater();
                if (this$updater == null) {
                    if (other$updater != null) {
                        return false;
                    }
                } else if (!this$updater.equals(other$updater)) {
                    return false;
                }

                Object this$updTime = this.getUpdTime();
                Object other$updTime = other.getUpdTime();
                if (this$updTime == null) {
                    if (other$updTime != null) {
                        return false;
                    }
                } else if (!this$updTime.equals(other$updTime)) {
                    return false;
                }

                Object this$isValid = this.getIsValid();
                Object other$isValid = other.getIsValid();
                if (this$isValid == null) {
                    if (other$isValid != null) {
                        return false;
                    }
                } else if (!this$isValid.equals(other$isValid)) {
                    return false;
                }

                // This is reached only when all twelve fields matched, nulls counting equal only
                // to nulls.
                return true;
            }
        }
    }

    /**
     * Accepts any StockhouseBrandRelationBO, subclasses included.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof StockhouseBrandRelationBO;
    }

    /**
     * Uses the same field order as equals, as result = result * 59 + fieldHash, with 43 for null,
     * and adds no RspBaseBO term. Example: relationId 1L hashes to 1, giving 1 * 59 + 1 = 60; a
     * null storehouseId then gives 60 * 59 + 43 = 3583.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $relationId = this.getRelationId();
        result = result * 59 + ($relationId == null ? 43 : $relationId.hashCode());
        Object $storehouseId = this.getStorehouseId();
        result = result * 59 + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        Object $brandId = this.getBrandId();
        result = result * 59 + ($brandId == null ? 43 : $brandId.hashCode());
        Object $companyId = this.getCompanyId();
        result = result * 59 + ($companyId == null ? 43 : $companyId.hashCode());
        Object $storehouseName = this.getStorehouseName();
        result = result * 59 + ($storehouseName == null ? 43 : $storehouseName.hashCode());
        Object $brandName = this.getBrandName();
        result = result * 59 + ($brandName == null ? 43 : $brandName.hashCode());
        Object $companyName = this.getCompanyName();
        result = result * 59 + ($companyName == null ? 43 : $companyName.hashCode());
        Object $creator = this.getCreator();
        result = result * 59 + ($creator == null ? 43 : $creator.hashCode());
        Object $crtTime = this.getCrtTime();
        result = result * 59 + ($crtTime == null ? 43 : $crtTime.hashCode());
        Object $updater = this.getUpdater();
        result = result * 59 + ($updater == null ? 43 : $updater.hashCode());
        Object $updTime = this.getUpdTime();
        result = result * 59 + ($updTime == null ? 43 : $updTime.hashCode());
        Object $isValid = this.getIsValid();
        result = result * 59 + ($isValid == null ? 43 : $isValid.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, and the two Date fields print through Date.toString
        // in the JVM default time zone.
        return "StockhouseBrandRelationBO(relationId=" + this.getRelationId() + ", storehouseId=" + this.getStorehouseId() + ", brandId=" + this.getBrandId() + ", companyId=" + this.getCompanyId() + ", storehouseName=" + this.getStorehouseName() + ", brandName=" + this.getBrandName() + ", companyName=" + this.getCompanyName() + ", creator=" + this.getCreator() + ", crtTime=" + this.getCrtTime() + ", updater=" + this.getUpdater() + ", updTime=" + this.getUpdTime() + ", isValid=" + this.getIsValid() + ")";
    }
}
