/*
 * Carries the inputs of a count query: a single region code and material code, plus list forms of
 * both. All four are plain stored references. equals and hashCode compare and combine exactly
 * these four fields and ignore inherited request fields.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import java.util.List;

public class SmcQryUnSaleCountsAbilityReqBO extends SmcReqBaseBO {
    /**
     * 序列化
     */
    private static final long serialVersionUID = -4414418970970953297L;
    /**
     * 父地域编码
     */
    private String provId;

    /**
     * 商品编码
     */
    private String materialCode;

    /**
     * 地域编码 批量
     */
    private List<String> provIds;

    /**
     * 商品编码 批量
     */
    private List<String> materialCodes;

    /**
     * Getters and setters pass references straight through, so lists are shared, not copied, and
     * null stays null.
     */
    public String getProvId() {
        return this.provId;
    }

    public String getMaterialCode() {
        return this.materialCode;
    }

    public List<String> getProvIds() {
        return this.provIds;
    }

    public List<String> getMaterialCodes() {
        return this.materialCodes;
    }

    public void setProvId(final String provId) {
        this.provId = provId;
    }

    public void setMaterialCode(final String materialCode) {
        this.materialCode = materialCode;
    }

    public void setProvIds(final List<String> provIds) {
        this.provIds = provIds;
    }

    public void setMaterialCodes(final List<String> materialCodes) {
        this.materialCodes = materialCodes;
    }

    /**
     * Checks identity, type and canEqual, then the four fields null-safely, in declaration order.
     * There is no super.equals call, so requests differing only in inherited fields are equal.
     */
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcQryUnSaleCountsAbilityReqBO)) return false;
        final SmcQryUnSaleCountsAbilityReqBO other = (SmcQryUnSaleCountsAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$provId = this.getProvId();
        final Object other$provId = other.getProvId();
        if (this$provId == null ? other$provId != null : !this$provId.equals(other$provId)) return false;
        final Object this$materialCode = this.getMaterialCode();
        final Object other$materialCode = other.getMaterialCode();
        if (this$materialCode == null ? other$materialCode != null : !this$materialCode.equals(other$materialCode))
            return false;
        final Object this$provIds = this.getProvIds();
        final Object other$provIds = other.getProvIds();
        if (this$provIds == null ? other$provIds != null : !this$provIds.equals(other$provIds)) return false;
        final Object this$materialCodes = this.getMaterialCodes();
        final Object other$materialCodes = other.getMaterialCodes();
        // List.equals makes order matter: the codes "A","B" against "B","A" are unequal.
        if (this$materialCodes == null ? other$materialCodes != null : !this$materialCodes.equals(other$materialCodes))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQryUnSaleCountsAbilityReqBO;
    }

    /**
     * Starts at 1 and folds each field with result * 59 + fieldHash, using 43 for null. With all
     * four fields null: 1*59+43 = 102, then 102*59+43 = 6061, then 6061*59+43 = 357642, then
     * 357642*59+43 = 21100921.
     */
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        final Object $provId = this.getProvId();
        result = result * PRIME + ($provId == null ? 43 : $provId.hashCode());
        final Object $materialCode = this.getMaterialCode();
        result = result * PRIME + ($materialCode == null ? 43 : $materialCode.hashCode());
        final Object $provIds = this.getProvIds();
        result = result * PRIME + ($provIds == null ? 43 : $provIds.hashCode());
        final Object $materialCodes = this.getMaterialCodes();
        result = result * PRIME + ($materialCodes == null ? 43 : $materialCodes.hashCode());
        return result;
    }

    public String toString() {
        // Lists print through their own toString, and unset fields appear as "null".
        return "SmcQryUnSaleCountsAbilityReqBO(provId=" + this.getProvId() + ", materialCode=" + this.getMaterialCode() + ", provIds=" + this.getProvIds() + ", materialCodes=" + this.getMaterialCodes() + ")";
    }
}
