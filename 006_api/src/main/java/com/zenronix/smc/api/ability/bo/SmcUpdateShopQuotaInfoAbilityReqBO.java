/*
 * Request on SmcReqBaseBO that carries a shop id and an upper quota kept as text. equals, hashCode
 * and toString cover only these two fields, not inherited ones.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

public class SmcUpdateShopQuotaInfoAbilityReqBO extends SmcReqBaseBO {


    private static final long serialVersionUID = -5617159957687479950L;


    /**
     * 店铺Id
     */
    private Long shopId;

    /**
     * 店铺额度
     */
    private String upperQuota;


    public Long getShopId() {
        return shopId;
    }

    /**
     * The quota is a String, so values such as "100" and "100.0" are different to equals and give
     * different hashes.
     */
    public String getUpperQuota() {
        return upperQuota;
    }

    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public void setUpperQuota(final String upperQuota) {
        this.upperQuota = upperQuota;
    }

    /**
     * shopId is compared with Long.equals, so equal numeric ids match even when they are separate
     * boxed objects. Two nulls also match.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcUpdateShopQuotaInfoAbilityReqBO)) return false;
        final SmcUpdateShopQuotaInfoAbilityReqBO other = (SmcUpdateShopQuotaInfoAbilityReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$upperQuota = this.getUpperQuota();
        final Object other$upperQuota = other.getUpperQuota();
        if (this$upperQuota == null ? other$upperQuota != null : !this$upperQuota.equals(other$upperQuota))
            return false;
        return true;
    }

    @Override
    protected boolean canEqual(final Object other) {
        return other instanceof SmcUpdateShopQuotaInfoAbilityReqBO;
    }

    /**
     * Null fields add 43 each. With both null, 1*59+43 = 102 and 102*59+43 = 6061, so such
     * instances collide on purpose with any other all-null pair.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $upperQuota = this.getUpperQuota();
        result = result * PRIME + ($upperQuota == null ? 43 : $upperQuota.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SmcUpdateShopQuotaInfoAbilityReqBO(shopId=" + this.getShopId() + ", upperQuota=" + this.getUpperQuota() + ")";
    }
}
