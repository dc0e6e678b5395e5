/*
 * Carries the input for creating a storehouse: 24 string and Long fields covering company, shop,
 * merchant, storehouse codes, name, type, flags, status and related values, on top of the shared
 * request base. It is a plain mutable holder that callers fill through its setters. Unlike
 * SmcCreateSkuStockBusiReqBO and SmcCreateStockInfoBusiReqBO, its equals first requires the
 * superclass equals to agree, and its hashCode is seeded from super.hashCode(), so inherited
 * request fields take part in both equality and hashing. toString, by contrast, prints only the 24
 * fields declared here.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

/**
 * Every field starts null and no setter checks its argument, so the class itself enforces no
 * required field and accepts any combination of values, including all null.
 */
public class SmcCreateStockhouseBusiReqBO extends SmcReqBaseBO {
    /**
     * Fixed serial id; changing it makes previously serialized instances fail to deserialize into
     * this class.
     */
    private static final long serialVersionUID = -3944849843310800004L;
    /**
     * The company fields are plain strings and are compared with case-sensitive String.equals.
     */
    private String companyId;
    private String companyName;
    private String companyAttr;
    /**
     * provId, cityId and countyId are strings, not numbers, so "01" and "1" are different values
     * for equality and hashing.
     */
    private String provId;
    private String cityId;
    private String countyId;
    /**
     * shopId and merchantId are the only Long fields. Long.equals compares by numeric value, so
     * two separately boxed 7L values are equal, while null stays distinct from any number.
     */
    private Long shopId;
    private Long merchantId;
    /**
     * These are two distinct code fields and equality needs both to match: a request with the same
     * storehouseCode but a different houseEcssCode is not equal.
     */
    private String storehouseCode;
    private String houseEcssCode;
    private String storehouseName;
    private String storehouseType;
    private String storehouseAttr;
    /**
     * saleFlag, planFlag, distribFlag and defaultFlag are strings rather than booleans, so any
     * text is accepted and matching is exact; for example "Y" and "y" differ.
     */
    private String saleFlag;
    private String planFlag;
    private String status;
    private String scmFactory;
    private String scmStockAddr;
    private String remark;
    private String distribFlag;
    private String storehouseLevel;
    private String bossOrgId;
    private String defaultFlag;
    /**
     * Last declared field. equals, hashCode and toString each list fields by hand in this
     * declaration order, so a new field takes part in equality, hashing and printing only once it
     * is added to all three.
     */
    private String orgTreePath;

    /**
     * The no-arg constructor leaves every declared field null and implicitly runs the superclass
     * no-arg constructor.
     */
    public SmcCreateStockhouseBusiReqBO() {
    }

  

    /**
     * Returns true only when all of these hold: the other object is a SmcCreateStockhouseBusiReqBO
     * that accepts this one through canEqual, the superclass equals agrees, and all 24 declared
     * fields match pairwise, with null matching only null. It stops at the first mismatch.
     */
    public boolean equals(final Object o) {
        // The same-reference case returns true without calling the superclass equals or any
        // getter.
        if (o == this) {
            return true;
        } else if (!(o instanceof SmcCreateStockhouseBusiReqBO)) {
            return false;
        } else {
            SmcCreateStockhouseBusiReqBO other = (SmcCreateStockhouseBusiReqBO)o;
            // Asking other.canEqual(this) rather than the reverse lets a subclass that overrides
            // canEqual reject this class, keeping a.equals(b) and b.equals(a) in step.
            if (!other.canEqual(this)) {
                return false;
            } else if (!super.equals(o)) {
                return false;
            } else {
                // Each block below follows one pattern: if this side is null the other must also
                // be null, otherwise the values must be equal by their own equals; the first
                // failing field returns false.
                Object this$companyId = this.getCompanyId();
                Object other$companyId = other.getCompanyId();
                if (this$companyId == null) {
                    if (other$companyId != null) {
                        return false;
                    }
                } else if (!this$companyId.equals(other$companyId)) {
                    return false;
                }

                Object this$companyName = this.getCompanyName();
                Object other$companyName = other.getCompanyName();
                if (this$companyName == null) {
                    if (other$companyName != null) {
                        return false;
                    }
                } else if (!this$companyName.equals(other$companyName)) {
                    return false;
                }

                Object this$companyAttr = this.getCompanyAttr();
                Object other$companyAttr = other.getCompanyAttr();
                if (this$companyAttr == null) {
                    if (other$companyAttr != null) {
                        return false;
                    }
                } else if (!this$companyAttr.equals(other$companyAttr)) {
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

                Object this$cityId = this.getCityId();
                Object other$cityId = other.getCityId();
                if (this$cityId == null) {
                    if (other$cityId != null) {
                        return false;
                    }
                } else if (!this$cityId.equals(other$cityId)) {
                    return false;
                }

                Object this$countyId = this.getCountyId();
                Object other$countyId = other.getCountyId();
                if (this$countyId == null) {
                    if (other$countyId != null) {
                        return false;
                    }
                } else if (!this$countyId.equals(other$countyId)) {
                    return false;
                }

                // Long comparison by value; a null shopId on one side and 0L on the other are not
                // equal.
                Object this$shopId = this.getShopId();
                Object other$shopId = other.getShopId();
                if (this$shopId == null) {
                    if (other$shopId != null) {
                        return false;
                    }
                } else if (!this$shopId.equals(other$shopId)) {
                    return false;
                }

                Object this$merchantId = this.getMerchantId();
                Object other$merchantId = other.getMerchantId();
                if (this$merchantId == null) {
                    if (other$merchantId != null) {
                        return false;
                    }
                } else if (!this$merchantId.equals(other$merchantId)) {
                    return false;
                }

                Object this$storehouseCode = this.getStorehouseCode();
                Object other$storehouseCode = other.getStorehouseCode();
                if (this$storehouseCode == null) {
                    if (other$storehouseCode != null) {
                        return false;
                    }
                } else if (!this$storehouseCode.equals(other$storehouseCode)) {
                    return false;
                }

                Object this$houseEcssCode = this.getHouseEcssCode();
                Object other$houseEcssCode = other.getHouseEcssCode();
                if (this$houseEcssCode == null) {
                    if (other$houseEcssCode != null) {
                        return false;
                    }
                } else if (!this$houseEcssCode.equals(other$houseEcssCode)) {
                    return false;
                }

                Object this$storehouseName = this.getStorehouseName();
                Object other$storehouseName = other.getStorehouseName();
                if (this$storehouseName == null) {
                    if (other$storehouseName != null) {
                        return false;
                    }
                } else if (!this$storehouseName.equals(other$storehouseName)) {
                    return false;
                }

                Object this$storehouseType = this.getStorehouseType();
                Object other$storehouseType = other.getStorehouseType();
                if (this$storehouseType == null) {
                    if (other$storehouseType != null) {
                        return false;
                    }
                } else if (!this$storehouseType.equals(other$storehouseType)) {
                    return false;
                }

                Object this$storehouseAttr = this.getStorehouseAttr();
                Object other$storehouseAttr = other.getStorehouseAttr();
                if (this$storehouseAttr == null) {
                    if (other$storehouseAttr != null) {
                        return false;
                    }
                } else if (!this$storehouseAttr.equals(other$storehouseAttr)) {
                    return false;
                }

                // Flags are matched as exact strings, and an empty string and null count as
                // different values.
                Object this$saleFlag = this.getSaleFlag();
                Object other$saleFlag = other.getSaleFlag();
                if (this$saleFlag == null) {
                    if (other$saleFlag != null) {
                        return false;
                    }
                } else if (!this$saleFlag.equals(other$saleFlag)) {
                    return false;
                }

                Object this$planFlag = this.getPlanFlag();
                Object other$planFlag = other.getPlanFlag();
                if (this$planFlag == null) {
                    if (other$planFlag != null) {
                        return false;
                    }
                } else if (!this$planFlag.equals(other$planFlag)) {
                    return false;
                }

                Object this$status = this.getStatus();
                Object other$status = other.getStatus();
                if (this$status == null) {
                    if (other$status != null) {
                        return false;
                    }
                } else if (!this$status.equals(other$status)) {
                    return false;
                }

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

                // remark takes part in equality too, so two requests that differ only in remark
                // text are unequal.
                Object this$remark = this.getRemark();
                Object other$remark = other.getRemark();
                if (this$remark == null) {
                    if (other$remark != null) {
                        return false;
                    }
                } else if (!this$remark.equals(other$remark)) {
                    return false;
                }

                Object this$distribFlag = this.getDistribFlag();
                Object other$distribFlag = other.getDistribFlag();
                if (this$distribFlag == null) {
                    if (other$distribFlag != null) {
                        return false;
                    }
                } else if (!this$distribFlag.equals(other$distribFlag)) {
                    return false;
                }

                Object this$storehouseLevel = this.getStorehouseLevel();
                Object other$storehouseLevel = other.getStorehouseLevel();
                if (this$storehouseLevel == null) {
                    if (other$storehouseLevel != null) {
                        return false;
                    }
                } else if (!this$storehouseLevel.equals(other$storehouseLevel)) {
                    return false;
                }

                Object this$bossOrgId = this.getBossOrgId();
                Object other$bossOrgId = other.getBossOrgId();
                if (this$bossOrgId == null) {
                    if (other$bossOrgId != null) {
                        return false;
                    }
                } else if (!this$bossOrgId.equals(other$bossOrgId)) {
                    return false;
                }

                Object this$defaultFlag = this.getDefaultFlag();
                Object other$defaultFlag = other.getDefaultFlag();
                if (this$defaultFlag == null) {
                    if (other$defaultFlag != null) {
                        return false;
                    }
                } else if (!this$defaultFlag.equals(other$defaultFlag)) {
                    return false;
                }

                // orgTreePath is compared as one whole string; no prefix or path-segment matching
                // is done.
                Object this$orgTreePath = this.getOrgTreePath();
                Object other$orgTreePath = other.getOrgTreePath();
                if (this$orgTreePath == null) {
                    if (other$orgTreePath != null) {
                        return false;
                    }
                } else if (!this$orgTreePath.equals(other$orgTreePath)) {
                    return false;
                }

                // Reached only when the superclass and all 24 fields agree.
                return true;
            }
        }
    }

    /**
     * A subclass that overrides this to test for its own type makes base.equals(sub) fail at
     * sub.canEqual(base), which matches sub.equals(base).
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcCreateStockhouseBusiReqBO;
    }

    /**
     * Combines the superclass hash with each declared field, in the same order equals compares
     * them, as hash = hash*59 + fieldHash, using 43 for null. int overflow wraps silently; that
     * does not break consistency with equals, because equal objects still fold the same values in
     * the same order.
     */
    public int hashCode() {
        int PRIME = 59;
        // Worked start: if super.hashCode() were h, a null companyId gives h*59+43, and with h = 1
        // that is 102.
        int result1 = super.hashCode();
        Object $companyId = this.getCompanyId();
        result1 = result1 * 59 + ($companyId == null ? 43 : $companyId.hashCode());
        Object $companyName = this.getCompanyName();
        result1 = result1 * 59 + ($companyName == null ? 43 : $companyName.hashCode());
        Object $companyAttr = this.getCompanyAttr();
        result1 = result1 * 59 + ($companyAttr == null ? 43 : $companyAttr.hashCode());
        Object $provId = this.getProvId();
        result1 = result1 * 59 + ($provId == null ? 43 : $provId.hashCode());
        Object $cityId = this.getCityId();
        result1 = result1 * 59 + ($cityId == null ? 43 : $cityId.hashCode());
        Object $countyId = this.getCountyId();
        result1 = result1 * 59 + ($countyId == null ? 43 : $countyId.hashCode());
        // Long.hashCode folds the high and low 32 bits together, so a small shopId such as 7L
        // contributes just 7.
        Object $shopId = this.getShopId();
        result1 = result1 * 59 + ($shopId == null ? 43 : $shopId.hashCode());
        Object $merchantId = this.getMerchantId();
        result1 = result1 * 59 + ($merchantId == null ? 43 : $merchantId.hashCode());
        Object $storehouseCode = this.getStorehouseCode();
        result1 = result1 * 59 + ($storehouseCode == null ? 43 : $storehouseCode.hashCode());
        Object $houseEcssCode = this.getHouseEcssCode();
        result1 = result1 * 59 + ($houseEcssCode == null ? 43 : $houseEcssCode.hashCode());
        Object $storehouseName = this.getStorehouseName();
        result1 = result1 * 59 + ($storehouseName == null ? 43 : $storehouseName.hashCode());
        Object $storehouseType = this.getStorehouseType();
        result1 = result1 * 59 + ($storehouseType == null ? 43 : $storehouseType.hashCode());
        Object $storehouseAttr = this.getStorehouseAttr();
        result1 = result1 * 59 + ($storehouseAttr == null ? 43 : $storehouseAttr.hashCode());
        Object $saleFlag = this.getSaleFlag();
        result1 = result1 * 59 + ($saleFlag == null ? 43 : $saleFlag.hashCode());
        // String fields contribute String.hashCode; for example, a planFlag of "A" adds 65 after
        // the multiply.
        Object $planFlag = this.getPlanFlag();
        result1 = result1 * 59 + ($planFlag == null ? 43 : $planFlag.hashCode());
        Object $status = this.getStatus();
        result1 = result1 * 59 + ($status == null ? 43 : $status.hashCode());
        Object $scmFactory = this.getScmFactory();
        result1 = result1 * 59 + ($scmFactory == null ? 43 : $scmFactory.hashCode());
        Object $scmStockAddr = this.getScmStockAddr();
        result1 = result1 * 59 + ($scmStockAddr == null ? 43 : $scmStockAddr.hashCode());
        Object $remark = this.getRemark();
        result1 = result1 * 59 + ($remark == null ? 43 : $remark.hashCode());
        Object $distribFlag = this.getDistribFlag();
        result1 = result1 * 59 + ($distribFlag == null ? 43 : $distribFlag.hashCode());
        Object $storehouseLevel = this.getStorehouseLevel();
        result1 = result1 * 59 + ($storehouseLevel == null ? 43 : $storehouseLevel.hashCode());
        Object $bossOrgId = this.getBossOrgId();
        result1 = result1 * 59 + ($bossOrgId == null ? 43 : $bossOrgId.hashCode());
        Object $defaultFlag = this.getDefaultFlag();
        result1 = result1 * 59 + ($defaultFlag == null ? 43 : $defaultFlag.hashCode());
        Object $orgTreePath = this.getOrgTreePath();
        result1 = result1 * 59 + ($orgTreePath == null ? 43 : $orgTreePath.hashCode());
        // Equal objects always produce this same value, but unequal ones can collide, since 24
        // fields and a superclass hash are folded into one int.
        return result1;
    }

    /**
     * Getters return the stored value as is. equals, hashCode and toString read every field
     * through them, so a subclass that overrides a getter changes all three.
     */
    public String getCompanyId() {
        return this.companyId;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getCompanyAttr() {
        return this.companyAttr;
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

    /**
     * Returns the boxed Long, which may be null; unboxing it directly on a fresh instance would
     * throw NullPointerException.
     */
    public Long getShopId() {
        return this.shopId;
    }

    public Long getMerchantId() {
        return this.merchantId;
    }

    /**
     * Getters have no side effects, so equals and hashCode can call them repeatedly at the cost of
     * a field read.
     */
    public String getStorehouseCode() {
        return this.storehouseCode;
    }

    public String getHouseEcssCode() {
        return this.houseEcssCode;
    }

    public String getStorehouseName() {
        return this.storehouseName;
    }

    public String getStorehouseType() {
        return this.storehouseType;
    }

    public String getStorehouseAttr() {
        return this.storehouseAttr;
    }

    public String getSaleFlag() {
        return this.saleFlag;
    }

    public String getPlanFlag() {
        return this.planFlag;
    }

    public String getStatus() {
        return this.status;
    }

    public String getScmFactory() {
        return this.scmFactory;
    }

    public String getScmStockAddr() {
        return this.scmStockAddr;
    }

    public String getRemark() {
        return this.remark;
    }

    public String getDistribFlag() {
        return this.distribFlag;
    }

    public String getStorehouseLevel() {
        return this.storehouseLevel;
    }

    public String getBossOrgId() {
        return this.bossOrgId;
    }

    public String getDefaultFlag() {
        return this.defaultFlag;
    }

    public String getOrgTreePath() {
        return this.orgTreePath;
    }

    /**
     * Setters store the argument unchanged, with no trimming or validation; null is accepted and
     * clears the field.
     */
    public void setCompanyId(final String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyAttr(final String companyAttr) {
        this.companyAttr = companyAttr;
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

    /**
     * Takes a boxed Long: a primitive long argument is autoboxed, and null remains possible.
     */
    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public void setMerchantId(final Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setStorehouseCode(final String storehouseCode) {
        this.storehouseCode = storehouseCode;
    }

    public void setHouseEcssCode(final String houseEcssCode) {
        this.houseEcssCode = houseEcssCode;
    }

    public void setStorehouseName(final String storehouseName) {
        this.storehouseName = storehouseName;
    }

    public void setStorehouseType(final String storehouseType) {
        this.storehouseType = storehouseType;
    }

    public void setStorehouseAttr(final String storehouseAttr) {
        this.storehouseAttr = storehouseAttr;
    }

    /**
     * Any string is accepted as a flag; nothing here restricts it to a fixed set of values.
     */
    public void setSaleFlag(final String saleFlag) {
        this.saleFlag = saleFlag;
    }

    public void setPlanFlag(final String planFlag) {
        this.planFlag = planFlag;
    }

    /**
     * Setting any field, status included, changes the equals and hashCode results, so an instance
     * must not be changed while it is held as a key in a hash-based collection.
     */
    public void setStatus(final String status) {
        this.status = status;
    }

    public void setScmFactory(final String scmFactory) {
        this.scmFactory = scmFactory;
    }

    public void setScmStockAddr(final String scmStockAddr) {
        this.scmStockAddr = scmStockAddr;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setDistribFlag(final String distribFlag) {
        this.distribFlag = distribFlag;
    }

    public void setStorehouseLevel(final String storehouseLevel) {
        this.storehouseLevel = storehouseLevel;
    }

    public void setBossOrgId(final String bossOrgId) {
        this.bossOrgId = bossOrgId;
    }

    public void setDefaultFlag(final String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setOrgTreePath(final String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    /**
     * Builds the 24 declared fields into text in a fixed order, printing null for unset ones.
     * Inherited fields are not printed, even though equals and hashCode use them, so two strings
     * can match while the objects are unequal.
     */
    public String toString() {
        return "SmcCreateStockhouseBusiReqBO(companyId=" + this.getCompanyId() + ", companyName=" + this.getCompanyName() + ", companyAttr=" + this.getCompanyAttr() + ", provId=" + this.getProvId() + ", cityId=" + this.getCityId() + ", countyId=" + this.getCountyId() + ", shopId=" + this.getShopId() + ", merchantId=" + this.getMerchantId() + ", storehouseCode=" + this.getStorehouseCode() + ", houseEcssCode=" + this.getHouseEcssCode() + ", storehouseName=" + this.getStorehouseName() + ", storehouseType=" + this.getStorehouseType() + ", storehouseAttr=" + this.getStorehouseAttr() + ", saleFlag=" + this.getSaleFlag() + ", planFlag=" + this.getPlanFlag() + ", status=" + this.getStatus() + ", scmFactory=" + this.getScmFactory() + ", scmStockAddr=" + this.getScmStockAddr() + ", remark=" + this.getRemark() + ", distribFlag=" + this.getDistribFlag() + ", storehouseLevel=" + this.getStorehouseLevel() + ", bossOrgId=" + this.getBossOrgId() + ", defaultFlag=" + this.getDefaultFlag() + ", orgTreePath=" + this.getOrgTreePath() + ")";
    }
}
