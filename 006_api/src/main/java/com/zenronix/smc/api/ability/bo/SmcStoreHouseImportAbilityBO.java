/*
 * Holds one row of warehouse import data: warehouse id, name and org id, a material code,
 * distribution id, org id and name, an operation type, a numeric value and a company name. Ids and
 * the numeric value are boxed Long, so each can be null, and equals, hashCode and toString cover
 * all 10 fields in declared order. Instances are mutable through plain setters and serializable.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;

/**
 * @description: 仓库导入能力
 */
public class SmcStoreHouseImportAbilityBO implements Serializable {
    /**
     * Serialization version id: changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3855601529760112736L;

    /**************************************序号0**************************************/
    private Long stockId;

    /**************************************仓库名称1**************************************/

    private String stockName;

    /**************************************仓库所属单位id2**************************************/


    private Long stockOrgId;

    /**************************************物料编码3**************************************/

    private String matCode;

    /**************************************货主id4**************************************/

    private Long distributionId;

    /**************************************货主机构id5**************************************/

    private Long distributionOrgId;

    /**************************************货主名称6**************************************/

    private String distributionName;

    /**************************************只操作模型7**************************************/
    private String onlyOperType;

    /**************************************最小库存预警8**************************************/

    private Long num;

    /**************************************单位名称9**************************************/

    private String companyName;

    /**
     * Getters return the boxed values unchanged. A caller that unboxes a Long field, for example
     * long n = getNum(), throws NullPointerException when that field was never set.
     */
    public Long getStockId() {
        return this.stockId;
    }

    public String getStockName() {
        return this.stockName;
    }

    public Long getStockOrgId() {
        return this.stockOrgId;
    }

    public String getMatCode() {
        return this.matCode;
    }

    public Long getDistributionId() {
        return this.distributionId;
    }

    public Long getDistributionOrgId() {
        return this.distributionOrgId;
    }

    public String getDistributionName() {
        return this.distributionName;
    }

    public String getOnlyOperType() {
        return this.onlyOperType;
    }

    public Long getNum() {
        return this.num;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    /**
     * Setters store whatever is passed, null included. Nothing here checks that stockOrgId or
     * distributionOrgId refer to anything, or that num is non-negative.
     */
    public void setStockId(final Long stockId) {
        this.stockId = stockId;
    }

    public void setStockName(final String stockName) {
        this.stockName = stockName;
    }

    public void setStockOrgId(final Long stockOrgId) {
        this.stockOrgId = stockOrgId;
    }

    public void setMatCode(final String matCode) {
        this.matCode = matCode;
    }

    public void setDistributionId(final Long distributionId) {
        this.distributionId = distributionId;
    }

    public void setDistributionOrgId(final Long distributionOrgId) {
        this.distributionOrgId = distributionOrgId;
    }

    public void setDistributionName(final String distributionName) {
        this.distributionName = distributionName;
    }

    public void setOnlyOperType(final String onlyOperType) {
        this.onlyOperType = onlyOperType;
    }

    public void setNum(final Long num) {
        this.num = num;
    }

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    /**
     * Value equality over all 10 fields; the first mismatch returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcStoreHouseImportAbilityBO)) return false;
        SmcStoreHouseImportAbilityBO other = (SmcStoreHouseImportAbilityBO) o;
        // Asking the other side's canEqual lets a subclass opt out of equality with plain
        // instances, keeping equals symmetric.
        if (!other.canEqual((Object) this)) return false;
        Object this$stockId = this.getStockId();
        Object other$stockId = other.getStockId();
        // Long fields are compared with Long.equals, which compares numeric values. Two separately
        // boxed 1000L values are equal here even though == on them would compare references.
        if (this$stockId == null ? other$stockId != null : !this$stockId.equals(other$stockId)) return false;
        Object this$stockName = this.getStockName();
        Object other$stockName = other.getStockName();
        if (this$stockName == null ? other$stockName != null : !this$stockName.equals(other$stockName)) return false;
        Object this$stockOrgId = this.getStockOrgId();
        Object other$stockOrgId = other.getStockOrgId();
        if (this$stockOrgId == null ? other$stockOrgId != null : !this$stockOrgId.equals(other$stockOrgId))
            return false;
        Object this$matCode = this.getMatCode();
        Object other$matCode = other.getMatCode();
        if (this$matCode == null ? other$matCode != null : !this$matCode.equals(other$matCode)) return false;
        Object this$distributionId = this.getDistributionId();
        Object other$distributionId = other.getDistributionId();
        if (this$distributionId == null ? other$distributionId != null : !this$distributionId.equals(other$distributionId))
            return false;
        Object this$distributionOrgId = this.getDistributionOrgId();
        Object other$distributionOrgId = other.getDistributionOrgId();
        if (this$distributionOrgId == null ? other$distributionOrgId != null : !this$distributionOrgId.equals(other$distributionOrgId))
            return false;
        Object this$distributionName = this.getDistributionName();
        Object other$distributionName = other.getDistributionName();
        if (this$distributionName == null ? other$distributionName != null : !this$distributionName.equals(other$distributionName))
            return false;
        Object this$onlyOperType = this.getOnlyOperType();
        Object other$onlyOperType = other.getOnlyOperType();
        if (this$onlyOperType == null ? other$onlyOperType != null : !this$onlyOperType.equals(other$onlyOperType))
            return false;
        Object this$num = this.getNum();
        Object other$num = other.getNum();
        // A null num and a num of 0 are different values here, because null matches only null.
        if (this$num == null ? other$num != null : !this$num.equals(other$num)) return false;
        Object this$companyName = this.getCompanyName();
        Object other$companyName = other.getCompanyName();
        if (this$companyName == null ? other$companyName != null : !this$companyName.equals(other$companyName))
            return false;
        return true;
    }

    /**
     * Returns true for this class and its subclasses; a subclass with extra state should narrow it
     * to its own type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcStoreHouseImportAbilityBO;
    }

    @Override
    public int hashCode() {
        // Same scheme as the other beans here: start at 1, then for each field multiply by 59 and
        // add the field's hash, using 43 for null.
        final int PRIME = 59;
        int result = 1;
        Object $stockId = this.getStockId();
        // Long.hashCode folds the 64-bit value into 32 bits as (int)(value ^ (value >>> 32)). For
        // stockId 5 that is 5, so result becomes 1 * 59 + 5 = 64 at this step.
        result = result * PRIME + ($stockId == null ? 43 : $stockId.hashCode());
        Object $stockName = this.getStockName();
        result = result * PRIME + ($stockName == null ? 43 : $stockName.hashCode());
        Object $stockOrgId = this.getStockOrgId();
        result = result * PRIME + ($stockOrgId == null ? 43 : $stockOrgId.hashCode());
        Object $matCode = this.getMatCode();
        result = result * PRIME + ($matCode == null ? 43 : $matCode.hashCode());
        Object $distributionId = this.getDistributionId();
        result = result * PRIME + ($distributionId == null ? 43 : $distributionId.hashCode());
        Object $distributionOrgId = this.getDistributionOrgId();
        result = result * PRIME + ($distributionOrgId == null ? 43 : $distributionOrgId.hashCode());
        Object $distributionName = this.getDistributionName();
        result = result * PRIME + ($distributionName == null ? 43 : $distributionName.hashCode());
        Object $onlyOperType = this.getOnlyOperType();
        result = result * PRIME + ($onlyOperType == null ? 43 : $onlyOperType.hashCode());
        Object $num = this.getNum();
        // A null num adds 43 while num 0 adds 0, so the two states usually hash differently,
        // consistent with equals treating them as different.
        result = result * PRIME + ($num == null ? 43 : $num.hashCode());
        Object $companyName = this.getCompanyName();
        result = result * PRIME + ($companyName == null ? 43 : $companyName.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints all 10 fields as name=value in declared order; null fields print as null and Long
        // values as plain decimal numbers.
        return "SmcStoreHouseImportAbilityBO(stockId=" + this.getStockId() + ", stockName=" + this.getStockName() + ", stockOrgId=" + this.getStockOrgId() + ", matCode=" + this.getMatCode() + ", distributionId=" + this.getDistributionId() + ", distributionOrgId=" + this.getDistributionOrgId() + ", distributionName=" + this.getDistributionName() + ", onlyOperType=" + this.getOnlyOperType() + ", num=" + this.getNum() + ", companyName=" + this.getCompanyName() + ")";
    }
}
