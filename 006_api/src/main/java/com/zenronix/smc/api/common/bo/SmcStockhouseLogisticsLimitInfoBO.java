/*
 * Carries one warehouse's delivery limits for a province-level receiving area: warehouse name,
 * organization, sorting time, arrival days, shipping hours and a sequence ID. Values go in through
 * setters and come out through getters. equals, hashCode and toString all read the fields through
 * the getters, so a subclass that overrides a getter changes their results too. Equality compares
 * all nine fields, and canEqual lets a subclass refuse equality with plain instances.
 */
package com.zenronix.smc.api.common.bo;

import java.io.Serializable;

/**
 * 库存-配送限制BO
 */
public class SmcStockhouseLogisticsLimitInfoBO implements Serializable {
    /**
     * Fixed serial version, so instances written by ObjectOutputStream can be read back while this
     * number matches; changing it makes older serialized data fail with InvalidClassException.
     */
    private static final long serialVersionUID = -4538248029807229109L;
    /**
     * 仓库名称
     */
    private String storehouseName;
    /**
     * 机构ID
     */
    private Long orgId;
    /**
     * 机构名称
     */
    private String orgName;
    /**
     * 收货区域编号 以省级别
     */
    private String receiptProvince;
    /**
     * 收货区域名称 以省级别
     */
    private String receiptProvinceStr;
    /**
     * 分拣时长
     */
    private Long receiptSort;
    /**
     * 到货天数
     */
    private Long receiptDay;
    /**
     * 发货时效
     */
    private Long receiptHours;

    /**
     * 序列号ID
     */
    private Long seqId;

    public String getStorehouseName() {
        return storehouseName;
    }

    public Long getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getReceiptProvince() {
        return receiptProvince;
    }

    public String getReceiptProvinceStr() {
        return receiptProvinceStr;
    }

    public Long getReceiptSort() {
        return receiptSort;
    }

    public Long getReceiptDay() {
        return receiptDay;
    }

    public Long getReceiptHours() {
        return receiptHours;
    }

    public Long getSeqId() {
        return seqId;
    }

    /**
     * Setters only assign, and no field is checked for null or range, so a null arrival day or a
     * negative hour count is stored as given and later compared as such.
     */
    public void setStorehouseName(final String storehouseName) {
        this.storehouseName = storehouseName;
    }

    public void setOrgId(final Long orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(final String orgName) {
        this.orgName = orgName;
    }

    public void setReceiptProvince(final String receiptProvince) {
        this.receiptProvince = receiptProvince;
    }

    public void setReceiptProvinceStr(final String receiptProvinceStr) {
        this.receiptProvinceStr = receiptProvinceStr;
    }

    public void setReceiptSort(final Long receiptSort) {
        this.receiptSort = receiptSort;
    }

    public void setReceiptDay(final Long receiptDay) {
        this.receiptDay = receiptDay;
    }

    public void setReceiptHours(final Long receiptHours) {
        this.receiptHours = receiptHours;
    }

    public void setSeqId(final Long seqId) {
        this.seqId = seqId;
    }

    /**
     * Compares field by field in declaration order and stops at the first mismatch; each test
     * counts two nulls as equal and a null against a value as unequal, and the Long fields compare
     * by value, so two separate Long objects holding 48 match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Null and unrelated types fail here, since instanceof is false for null.
        if (!(o instanceof SmcStockhouseLogisticsLimitInfoBO)) {
            return false;
        }
        final SmcStockhouseLogisticsLimitInfoBO other = (SmcStockhouseLogisticsLimitInfoBO) o;
        // Asks the other object's canEqual, so a subclass that overrides canEqual to require its
        // own type cannot be equal to a plain instance from either direction, which keeps equals
        // symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$storehouseName = this.getStorehouseName();
        final Object other$storehouseName = other.getStorehouseName();
        if (this$storehouseName == null ? other$storehouseName != null : !this$storehouseName.equals(other$storehouseName)) {
            return false;
        }
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) {
            return false;
        }
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) {
            return false;
        }
        final Object this$receiptProvince = this.getReceiptProvince();
        final Object other$receiptProvince = other.getReceiptProvince();
        if (this$receiptProvince == null ? other$receiptProvince != null : !this$receiptProvince.equals(other$receiptProvince)) {
            return false;
        }
        final Object this$receiptProvinceStr = this.getReceiptProvinceStr();
        final Object other$receiptProvinceStr = other.getReceiptProvinceStr();
        if (this$receiptProvinceStr == null ? other$receiptProvinceStr != null : !this$receiptProvinceStr.equals(other$receiptProvinceStr)) {
            return false;
        }
        final Object this$receiptSort = this.getReceiptSort();
        final Object other$receiptSort = other.getReceiptSort();
        if (this$receiptSort == null ? other$receiptSort != null : !this$receiptSort.equals(other$receiptSort)) {
            return false;
        }
        final Object this$receiptDay = this.getReceiptDay();
        final Object other$receiptDay = other.getReceiptDay();
        if (this$receiptDay == null ? other$receiptDay != null : !this$receiptDay.equals(other$receiptDay)) {
            return false;
        }
        final Object this$receiptHours = this.getReceiptHours();
        final Object other$receiptHours = other.getReceiptHours();
        if (this$receiptHours == null ? other$receiptHours != null : !this$receiptHours.equals(other$receiptHours)) {
            return false;
        }
        final Object this$seqId = this.getSeqId();
        final Object other$seqId = other.getSeqId();
        if (this$seqId == null ? other$seqId != null : !this$seqId.equals(other$seqId)) {
            return false;
        }
        return true;
    }

    /**
     * Returns true for this class and for any subclass that does not override it; equals calls it
     * on the other object.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcStockhouseLogisticsLimitInfoBO;
    }

    /**
     * Folds in the same fields as equals, in the same order, so equal objects get equal hashes; a
     * null field adds 43 instead of a hash.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $storehouseName = this.getStorehouseName();
        // With every field null, result goes from 1 to 1*59+43 = 102, then to 102*59+43 = 6061,
        // and so on; int overflow wraps around without error.
        result = result * PRIME + ($storehouseName == null ? 43 : $storehouseName.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $receiptProvince = this.getReceiptProvince();
        result = result * PRIME + ($receiptProvince == null ? 43 : $receiptProvince.hashCode());
        final Object $receiptProvinceStr = this.getReceiptProvinceStr();
        result = result * PRIME + ($receiptProvinceStr == null ? 43 : $receiptProvinceStr.hashCode());
        final Object $receiptSort = this.getReceiptSort();
        result = result * PRIME + ($receiptSort == null ? 43 : $receiptSort.hashCode());
        final Object $receiptDay = this.getReceiptDay();
        result = result * PRIME + ($receiptDay == null ? 43 : $receiptDay.hashCode());
        final Object $receiptHours = this.getReceiptHours();
        result = result * PRIME + ($receiptHours == null ? 43 : $receiptHours.hashCode());
        final Object $seqId = this.getSeqId();
        result = result * PRIME + ($seqId == null ? 43 : $seqId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so null fields print as the word null, and every field
        // appears in the output.
        return "SmcStockhouseLogisticsLimitInfoBO(storehouseName=" + this.getStorehouseName() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", receiptProvince=" + this.getReceiptProvince() + ", receiptProvinceStr=" + this.getReceiptProvinceStr() + ", receiptSort=" + this.getReceiptSort() + ", receiptDay=" + this.getReceiptDay() + ", receiptHours=" + this.getReceiptHours() + ", seqId=" + this.getSeqId() + ")";
    }
}
