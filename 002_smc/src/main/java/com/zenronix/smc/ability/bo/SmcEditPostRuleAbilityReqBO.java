/*
 * Carries the values for editing one postage rule of a shop: the rule id, the shop id, four money
 * amounts, and a province id and a city id. The class has no logic beyond accessors. equals and
 * hashCode first fold in the inherited SmcReqBaseBO state and then the eight fields declared here,
 * so two requests are equal only when both the base and the own fields match. toString prints only
 * the own fields.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import java.math.BigDecimal;

public class SmcEditPostRuleAbilityReqBO extends SmcReqBaseBO {

    /**
     * Fixed serialization version. If it changes, instances serialized under the old value fail to
     * deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 3101838389777806419L;

    /**
     * 邮费规则ID
     */
    private Long id;

    /**
     * 店铺ID
     */
    private Long shopId;

    /**
     * 基础邮费
     */
    private BigDecimal baseFreightFee;

    /**
     * 偏远邮费
     */
    private BigDecimal remoteFreightFee;

    /**
     * 超重邮费
     */
    private BigDecimal overweightFreightFee;

    /**
     * 满免条件/元
     */
    private BigDecimal freeFee;

    /**
     * 省份ID
     */
    private String provId;

    /**
     * 地市ID
     */
    private String regionId;

    @Override
    public boolean equals(final Object o) {
        // A check against the same reference returns true before any field is read.
        if (o == this) return true;
        if (!(o instanceof SmcEditPostRuleAbilityReqBO)) return false;
        final SmcEditPostRuleAbilityReqBO other = (SmcEditPostRuleAbilityReqBO) o;
        // canEqual is asked of the other object. A subclass that overrides canEqual to accept only
        // its own type then fails equality from both sides, which keeps equals symmetric.
        if (!other.canEqual(this)) return false;
        // The inherited fields are compared by SmcReqBaseBO's own equals before any field declared
        // here. A mismatch there ends the comparison.
        if (!super.equals(o)) return false;
        final Object this$id = this.getId();
        final Object other$id = other.getId();
        // Every field uses the same null-aware test: two nulls count as equal, one null as
        // unequal, and otherwise the field's own equals decides.
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$baseFreightFee = this.getBaseFreightFee();
        final Object other$baseFreightFee = other.getBaseFreightFee();
        // BigDecimal.equals also compares scale, so 5.0 against 5.00 makes two requests unequal
        // although the amounts match. The same applies to the remote, overweight and
        // free-threshold fees.
        if (this$baseFreightFee == null ? other$baseFreightFee != null : !this$baseFreightFee.equals(other$baseFreightFee))
            return false;
        final Object this$remoteFreightFee = this.getRemoteFreightFee();
        final Object other$remoteFreightFee = other.getRemoteFreightFee();
        if (this$remoteFreightFee == null ? other$remoteFreightFee != null : !this$remoteFreightFee.equals(other$remoteFreightFee))
            return false;
        final Object this$overweightFreightFee = this.getOverweightFreightFee();
        final Object other$overweightFreightFee = other.getOverweightFreightFee();
        if (this$overweightFreightFee == null ? other$overweightFreightFee != null : !this$overweightFreightFee.equals(other$overweightFreightFee))
            return false;
        final Object this$freeFee = this.getFreeFee();
        final Object other$freeFee = other.getFreeFee();
        if (this$freeFee == null ? other$freeFee != null : !this$freeFee.equals(other$freeFee)) return false;
        final Object this$provId = this.getProvId();
        final Object other$provId = other.getProvId();
        // Province and city ids are Strings compared exactly, so case and surrounding spaces
        // count.
        if (this$provId == null ? other$provId != null : !this$provId.equals(other$provId)) return false;
        final Object this$regionId = this.getRegionId();
        final Object other$regionId = other.getRegionId();
        if (this$regionId == null ? other$regionId != null : !this$regionId.equals(other$regionId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcEditPostRuleAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Seeding with the inherited hash keeps hashCode consistent with equals, which also checks
        // the base class.
        int result = super.hashCode();
        final Object $id = this.getId();
        // Each field multiplies the running value by 59 and adds its hash, or 43 when null. For
        // example, starting from 1 with a null id gives 1*59+43 = 102. Overflow simply wraps
        // around as int arithmetic does.
        result = result * PRIME + ($id == null ? 43 : $id.hashCode());
        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $baseFreightFee = this.getBaseFreightFee();
        // BigDecimal.hashCode also depends on scale, so 5.0 and 5.00 hash differently, in line
        // with equals.
        result = result * PRIME + ($baseFreightFee == null ? 43 : $baseFreightFee.hashCode());
        final Object $remoteFreightFee = this.getRemoteFreightFee();
        result = result * PRIME + ($remoteFreightFee == null ? 43 : $remoteFreightFee.hashCode());
        final Object $overweightFreightFee = this.getOverweightFreightFee();
        result = result * PRIME + ($overweightFreightFee == null ? 43 : $overweightFreightFee.hashCode());
        final Object $freeFee = this.getFreeFee();
        result = result * PRIME + ($freeFee == null ? 43 : $freeFee.hashCode());
        final Object $provId = this.getProvId();
        result = result * PRIME + ($provId == null ? 43 : $provId.hashCode());
        final Object $regionId = this.getRegionId();
        result = result * PRIME + ($regionId == null ? 43 : $regionId.hashCode());
        return result;
    }

    public Long getId() {
        return this.id;
    }

    public Long getShopId() {
        return this.shopId;
    }

    public BigDecimal getBaseFreightFee() {
        return this.baseFreightFee;
    }

    public BigDecimal getRemoteFreightFee() {
        return this.remoteFreightFee;
    }

    public BigDecimal getOverweightFreightFee() {
        return this.overweightFreightFee;
    }

    public BigDecimal getFreeFee() {
        return this.freeFee;
    }

    public String getProvId() {
        return this.provId;
    }

    public String getRegionId() {
        return this.regionId;
    }

    public void setId(final Long id) {
        this.id = id;
    }

    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public void setBaseFreightFee(final BigDecimal baseFreightFee) {
        this.baseFreightFee = baseFreightFee;
    }

    public void setRemoteFreightFee(final BigDecimal remoteFreightFee) {
        this.remoteFreightFee = remoteFreightFee;
    }

    public void setOverweightFreightFee(final BigDecimal overweightFreightFee) {
        this.overweightFreightFee = overweightFreightFee;
    }

    public void setFreeFee(final BigDecimal freeFee) {
        this.freeFee = freeFee;
    }

    public void setProvId(final String provId) {
        this.provId = provId;
    }

    public void setRegionId(final String regionId) {
        this.regionId = regionId;
    }

    @Override
    public String toString() {
        // Only the fields declared here are printed, and nulls appear as the text null. Inherited
        // request state never shows up.
        return "SmcEditPostRuleAbilityReqBO(id=" + this.getId() + ", shopId=" + this.getShopId() + ", baseFreightFee=" + this.getBaseFreightFee() + ", remoteFreightFee=" + this.getRemoteFreightFee() + ", overweightFreightFee=" + this.getOverweightFreightFee() + ", freeFee=" + this.getFreeFee() + ", provId=" + this.getProvId() + ", regionId=" + this.getRegionId() + ")";
    }
}
