/*
 * Holds one warehouse record as fifteen mutable fields, two Long and thirteen String, set and read
 * only through plain accessors that neither validate nor convert. Equality, hashing and the text
 * form all read the fields through the getters. As a result, two instances with the same field
 * values compare equal, hash alike and print alike. Because hashCode depends on every mutable
 * field, changing a field of an instance already held in a hash-based set or used as a map key
 * leaves it filed under its old hash, where lookups no longer find it.
 */
package com.zenronix.smc.ability.bo;

import java.io.Serializable;

/**
 * Implements Serializable so instances can go through Java serialization; Long and String are
 * themselves serializable, so every field is written with no extra handling.
 */
public class UploadStockHouseInfoBO implements Serializable {

    /**
     * Fixed stream identifier checked on deserialization. If it changes, bytes written under the
     * old value are rejected with InvalidClassException. Keeping it lets a compatible change, such
     * as an added field, still read older data.
     */
    private static final long serialVersionUID = 3718168704023890545L;

    /**
     * 公司id
     */
    private Long companyId;

    /**
     * 仓库id
     */
    private Long storehouseId;

    /**
     * 仓库名称
     */
    private String storehouseName;

    /**
     * 公司名称
     */
    private String companyName;

    /**
     *省
     */
    private String provId;

    /**
     * 市
     */
    private String cityId;

    /**
     * 区/县
     */
    private String countyId;

    /**
     * 区县类型
     */
    private String countyType;

    /**
     * 仓库地址
     */
    private String storehouseAddr;

    /**
     * 仓库类型
     */
    private String storehouseType;

    /**
     * 是否启用
     */
    private String status;

    /**
     * 仓库管理员
     */
    private String admNo;

    /**
     * 仓库管理员手机号
     */
    private String admContactNo;

    /**
     * 供应商id
     */
    private String scmFactory;

    /**
     * V网仓库
     */
    private String scmStockAddr;

    /**
     * Getters return the stored reference unchanged, so a field never set reads back as null.
     * equals, hashCode and toString call these methods rather than reading the fields, so a
     * subclass that overrides a getter changes all three.
     */
    public Long getCompanyId() {
        return this.companyId;
    }

    public Long getStorehouseId() {
        return this.storehouseId;
    }

    public String getStorehouseName() {
        return this.storehouseName;
    }

    public String getCompanyName() {
        return this.companyName;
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

    public String getCountyType() {
        return this.countyType;
    }

    public String getStorehouseAddr() {
        return this.storehouseAddr;
    }

    public String getStorehouseType() {
        return this.storehouseType;
    }

    public String getStatus() {
        return this.status;
    }

    public String getAdmNo() {
        return this.admNo;
    }

    public String getAdmContactNo() {
        return this.admContactNo;
    }

    public String getScmFactory() {
        return this.scmFactory;
    }

    public String getScmStockAddr() {
        return this.scmStockAddr;
    }

    /**
     * Setters store the argument unchecked and accept null, empty or blank text, so any format
     * rule on ids, codes or the contact number is left to the caller.
     */
    public void setCompanyId(final Long companyId) {
        this.companyId = companyId;
    }

    public void setStorehouseId(final Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setStorehouseName(final String storehouseName) {
        this.storehouseName = storehouseName;
    }

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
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

    public void setCountyType(final String countyType) {
        this.countyType = countyType;
    }

    public void setStorehouseAddr(final String storehouseAddr) {
        this.storehouseAddr = storehouseAddr;
    }

    public void setStorehouseType(final String storehouseType) {
        this.storehouseType = storehouseType;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setAdmNo(final String admNo) {
        this.admNo = admNo;
    }

    public void setAdmContactNo(final String admContactNo) {
        this.admContactNo = admContactNo;
    }

    public void setScmFactory(final String scmFactory) {
        this.scmFactory = scmFactory;
    }

    public void setScmStockAddr(final String scmStockAddr) {
        this.scmStockAddr = scmStockAddr;
    }

    /**
     * Compares all fifteen fields in declaration order and returns false at the first mismatch.
     * Two nulls count as equal, while a null and a non-null do not. String fields match only on
     * identical, case-sensitive text.
     */
    public boolean equals(final Object o) {
        // Same reference returns true at once, which also covers comparing an instance with
        // itself.
        if (o == this) {
            return true;
        } else if (!(o instanceof UploadStockHouseInfoBO)) {
            return false;
        } else {
            UploadStockHouseInfoBO other = (UploadStockHouseInfoBO) o;
            // Asks the other object whether it accepts this one. A subclass that overrides
            // canEqual to demand its own type then keeps equality symmetric: base.equals(sub) and
            // sub.equals(base) both give false instead of disagreeing.
            if (!other.canEqual(this)) {
                return false;
            } else {
                // companyId is a Long, so Long.equals compares numeric value rather than identity;
                // two distinct boxed Long objects holding 7 match.
                Object this$companyId = this.getCompanyId();
                Object other$companyId = other.getCompanyId();
                if (this$companyId == null) {
                    if (other$companyId != null) {
                        return false;
                    }
                } else if (!this$companyId.equals(other$companyId)) {
                    return false;
                }

                // Labelled-block form of the same null-safe check. A match breaks out past the
                // return false, and every other case falls through to it. For example, both
                // storehouseIds null breaks out, while 5 against null reaches return false.
                storehouseIdEqual:
                {
                    Object this$storehouseId = this.getStorehouseId();
                    Object other$storehouseId = other.getStorehouseId();
                    if (this$storehouseId == null) {
                        if (other$storehouseId == null) {
                            break storehouseIdEqual;
                        }
                    } else if (this$storehouseId.equals(other$storehouseId)) {
                        break storehouseIdEqual;
                    }

                    return false;
                }

                // Direct form of the null-safe test, which returns false on mismatch and otherwise
                // moves on; it gives the same result as the labelled blocks around it.
                Object this$storehouseName = this.getStorehouseName();
                Object other$storehouseName = other.getStorehouseName();
                if (this$storehouseName == null) {
                    if (other$storehouseName != null) {
                        return false;
                    }
                } else if (!this$storehouseName.equals(other$storehouseName)) {
                    return false;
                }

                companyNameEqual:
                {
                    Object this$companyName = this.getCompanyName();
                    Object other$companyName = other.getCompanyName();
                    if (this$companyName == null) {
                        if (other$companyName == null) {
                            break companyNameEqual;
                        }
                    } else if (this$companyName.equals(other$companyName)) {
                        break companyNameEqual;
                    }

                    return false;
                }

                Object this$provId = this.getProvId();
                Object other$provId = other.getProvId();
                if (this$provId == null) {
                    if (other$provId != null) {
                        return false;
                    }
                } else if (!this$provId.equals(other$provId)) {
                    return false;
                }

                cityIdEqual:
                {
                    Object this$cityId = this.getCityId();
                    Object other$cityId = other.getCityId();
                    if (this$cityId == null) {
                        if (other$cityId == null) {
                            break cityIdEqual;
                        }
                    } else if (this$cityId.equals(other$cityId)) {
                        break cityIdEqual;
                    }

                    return false;
                }

                countyIdEqual:
                {
                    Object this$countyId = this.getCountyId();
                    Object other$countyId = other.getCountyId();
                    if (this$countyId == null) {
                        if (other$countyId == null) {
                            break countyIdEqual;
                        }
                    } else if (this$countyId.equals(other$countyId)) {
                        break countyIdEqual;
                    }

                    return false;
                }

                countyTypeEqual:
                {
                    Object this$countyType = this.getCountyType();
                    Object other$countyType = other.getCountyType();
                    if (this$countyType == null) {
                        if (other$countyType == null) {
                            break countyTypeEqual;
                        }
                    } else if (this$countyType.equals(other$countyType)) {
                        break countyTypeEqual;
                    }

                    return false;
                }

                Object this$storehouseAddr = this.getStorehouseAddr();
                Object other$storehouseAddr = other.getStorehouseAddr();
                if (this$storehouseAddr == null) {
                    if (other$storehouseAddr != null) {
                        return false;
                    }
                } else if (!this$storehouseAddr.equals(other$storehouseAddr)) {
                    return false;
                }

                storehouseTypeEqual:
                {
                    Object this$storehouseType = this.getStorehouseType();
                    Object other$storehouseType = other.getStorehouseType();
                    if (this$storehouseType == null) {
                        if (other$storehouseType == null) {
                            break storehouseTypeEqual;
                        }
                    } else if (this$storehouseType.equals(other$storehouseType)) {
                        break storehouseTypeEqual;
                    }

                    return false;
                }

                // status is compared as text, so values that differ in any character, including
                // case or surrounding spaces, make the objects unequal.
                Object this$status = this.getStatus();
                Object other$status = other.getStatus();
                if (this$status == null) {
                    if (other$status != null) {
                        return false;
                    }
                } else if (!this$status.equals(other$status)) {
                    return false;
                }

                admNoEqual:
                {
                    Object this$admNo = this.getAdmNo();
                    Object other$admNo = other.getAdmNo();
                    if (this$admNo == null) {
                        if (other$admNo == null) {
                            break admNoEqual;
                        }
                    } else if (this$admNo.equals(other$admNo)) {
                        break admNoEqual;
                    }

                    return false;
                }

                admContactNoEqual:
                {
                    Object this$admContactNo = this.getAdmContactNo();
                    Object other$admContactNo = other.getAdmContactNo();
                    if (this$admContactNo == null) {
                        if (other$admContactNo == null) {
                            break admContactNoEqual;
                        }
                    } else if (this$admContactNo.equals(other$admContactNo)) {
                        break admContactNoEqual;
                    }

                    return false;
                }

                // scmFactory and scmStockAddr are checked last, so a difference here is found only
                // after every earlier field has matched.
                Object this$scmFactory = this.getScmFactory();
                Object other$scmFactory = other.getScmFactory();
                if (this$scmFactory == null) {
                    if (other$scmFactory != null) {
                        return false;
                    }
                } else if (!this$scmFactory.equals(other$scmFactory)) {
                    return false;
                }

                Object this$scmStockAddr = this.getScmStockAddr();
                Object other$scmStockAddr = other.getScmStockAddr();
                if (this$scmStockAddr == null) {
                    if (other$scmStockAddr != null) {
                        return false;
                    }
                } else if (!this$scmStockAddr.equals(other$scmStockAddr)) {
                    return false;
                }

                // Reached only when all fifteen fields have passed their checks.
                return true;
            }
        }
    }

    /**
     * True for this class and any subclass. A subclass that adds fields and overrides this to test
     * for its own type keeps base instances from comparing equal to it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof UploadStockHouseInfoBO;
    }

    @java.lang.SuppressWarnings("all")
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $companyId = this.getCompanyId();
        // Each field folds in as result * 59 + fieldHash, and a null field adds 43, so it still
        // shifts the result. With every field null, the first step gives 1*59+43 = 102 and the
        // second gives 102*59+43 = 6061. Overflow wraps silently within int. Field order matters,
        // so swapping two values generally changes the hash.
        result = result * 59 + ($companyId == null ? 43 : $companyId.hashCode());
        Object $storehouseId = this.getStorehouseId();
        result = result * 59 + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        Object $storehouseName = this.getStorehouseName();
        result = result * 59 + ($storehouseName == null ? 43 : $storehouseName.hashCode());
        Object $companyName = this.getCompanyName();
        result = result * 59 + ($companyName == null ? 43 : $companyName.hashCode());
        Object $provId = this.getProvId();
        result = result * 59 + ($provId == null ? 43 : $provId.hashCode());
        Object $cityId = this.getCityId();
        result = result * 59 + ($cityId == null ? 43 : $cityId.hashCode());
        Object $countyId = this.getCountyId();
        result = result * 59 + ($countyId == null ? 43 : $countyId.hashCode());
        Object $countyType = this.getCountyType();
        result = result * 59 + ($countyType == null ? 43 : $countyType.hashCode());
        Object $storehouseAddr = this.getStorehouseAddr();
        result = result * 59 + ($storehouseAddr == null ? 43 : $storehouseAddr.hashCode());
        Object $storehouseType = this.getStorehouseType();
        result = result * 59 + ($storehouseType == null ? 43 : $storehouseType.hashCode());
        Object $status = this.getStatus();
        result = result * 59 + ($status == null ? 43 : $status.hashCode());
        Object $admNo = this.getAdmNo();
        result = result * 59 + ($admNo == null ? 43 : $admNo.hashCode());
        Object $admContactNo = this.getAdmContactNo();
        result = result * 59 + ($admContactNo == null ? 43 : $admContactNo.hashCode());
        Object $scmFactory = this.getScmFactory();
        result = result * 59 + ($scmFactory == null ? 43 : $scmFactory.hashCode());
        Object $scmStockAddr = this.getScmStockAddr();
        result = result * 59 + ($scmStockAddr == null ? 43 : $scmStockAddr.hashCode());
        // Agrees with equals: equal objects have equal field values, hence the same sequence of
        // field hashes and the same result. Unequal objects may still collide.
        return result;
    }

    @java.lang.SuppressWarnings("all")
    public String toString() {
        // Lists every field in declaration order as name=value pairs. Null fields print as the
        // word null through string concatenation, and text values are printed unquoted.
        return "UploadStockHouseInfoBO(companyId=" + this.getCompanyId() + ", storehouseId=" + this.getStorehouseId() + ", storehouseName=" + this.getStorehouseName() + ", companyName=" + this.getCompanyName() + ", provId=" + this.getProvId() + ", cityId=" + this.getCityId() + ", countyId=" + this.getCountyId() + ", countyType=" + this.getCountyType() + ", storehouseAddr=" + this.getStorehouseAddr() + ", storehouseType=" + this.getStorehouseType() + ", status=" + this.getStatus() + ", admNo=" + this.getAdmNo() + ", admContactNo=" + this.getAdmContactNo() + ", scmFactory=" + this.getScmFactory() + ", scmStockAddr=" + this.getScmStockAddr() + ")";
    }
}
