/*
 * Carries paged query filters for storehouse logistics limits: a storehouse name, an organisation
 * tree path, a receiving province and a list of storehouse ids. equals and hashCode combine the
 * paging base class's state with these four fields in the same order. toString prints only the
 * four declared fields.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqPageBaseBO;

import java.util.List;

public class SmcQryStockhouseLogisticsLimitListAbilityReqBO extends SmcReqPageBaseBO {
    private static final long serialVersionUID = -5992606181037589444L;
    /**
     * 仓库名称
     */
    private String storehouseName;
    /**
     * 组织编码
     */
    private String orgTreePath;
    /**
     *  收货省份
     */
    private String receiptProvince;


    /**
     * Kept as given by the setter, and compared in order through List.equals.
     */
    private List<Long> storehouseIds;


    /**
     * After identity, type and canEqual checks, super.equals compares the inherited paging state.
     * The four fields are then compared null-safely, and the first difference returns false.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcQryStockhouseLogisticsLimitListAbilityReqBO)) return false;
        final SmcQryStockhouseLogisticsLimitListAbilityReqBO other = (SmcQryStockhouseLogisticsLimitListAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        if (!super.equals(o)) return false;
        final Object this$storehouseName = this.getStorehouseName();
        final Object other$storehouseName = other.getStorehouseName();
        if (this$storehouseName == null ? other$storehouseName != null : !this$storehouseName.equals(other$storehouseName))
            return false;
        final Object this$orgTreePath = this.getOrgTreePath();
        final Object other$orgTreePath = other.getOrgTreePath();
        if (this$orgTreePath == null ? other$orgTreePath != null : !this$orgTreePath.equals(other$orgTreePath))
            return false;
        final Object this$receiptProvince = this.getReceiptProvince();
        final Object other$receiptProvince = other.getReceiptProvince();
        if (this$receiptProvince == null ? other$receiptProvince != null : !this$receiptProvince.equals(other$receiptProvince))
            return false;
        final Object this$storehouseIds = this.getStorehouseIds();
        final Object other$storehouseIds = other.getStorehouseIds();
        // Ids in a different order, or repeated, make two requests unequal, because List.equals
        // compares position by position.
        if (this$storehouseIds == null ? other$storehouseIds != null : !this$storehouseIds.equals(other$storehouseIds))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQryStockhouseLogisticsLimitListAbilityReqBO;
    }

    /**
     * Starts from the base class hash and applies result * 59 + fieldHash for each field, with 43
     * for a null field. For example, a base hash of 1 and a null storehouseName give 102 before
     * orgTreePath is folded in.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = super.hashCode();
        final Object $storehouseName = this.getStorehouseName();
        result = result * PRIME + ($storehouseName == null ? 43 : $storehouseName.hashCode());
        final Object $orgTreePath = this.getOrgTreePath();
        result = result * PRIME + ($orgTreePath == null ? 43 : $orgTreePath.hashCode());
        final Object $receiptProvince = this.getReceiptProvince();
        result = result * PRIME + ($receiptProvince == null ? 43 : $receiptProvince.hashCode());
        final Object $storehouseIds = this.getStorehouseIds();
        result = result * PRIME + ($storehouseIds == null ? 43 : $storehouseIds.hashCode());
        return result;
    }

    public String getStorehouseName() {
        return this.storehouseName;
    }

    public String getOrgTreePath() {
        return this.orgTreePath;
    }

    public String getReceiptProvince() {
        return this.receiptProvince;
    }

    public List<Long> getStorehouseIds() {
        return this.storehouseIds;
    }

    public void setStorehouseName(final String storehouseName) {
        this.storehouseName = storehouseName;
    }

    public void setOrgTreePath(final String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public void setReceiptProvince(final String receiptProvince) {
        this.receiptProvince = receiptProvince;
    }

    public void setStorehouseIds(final List<Long> storehouseIds) {
        this.storehouseIds = storehouseIds;
    }

    public String toString() {
        // The paging fields from the base class do not appear in this text.
        return "SmcQryStockhouseLogisticsLimitListAbilityReqBO(storehouseName=" + this.getStorehouseName() + ", orgTreePath=" + this.getOrgTreePath() + ", receiptProvince=" + this.getReceiptProvince() + ", storehouseIds=" + this.getStorehouseIds() + ")";
    }
}
