/*
 * Request holding only a province code and a city code. Equality, hashing and the text form rest
 * on those two strings alone; anything inherited from SmcReqBaseBO is left out of them.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

public class SmcQryStockTakeRollMappingBusiReqBO extends SmcReqBaseBO {
    private static final long serialVersionUID = -7174526678865494227L;
    /** 省份编码 */
    private String provId;
    /** 地市编码 */
    private String cityId;

    public String getProvId() {
        return this.provId;
    }

    public String getCityId() {
        return this.cityId;
    }

    public void setProvId(final String provId) {
        this.provId = provId;
    }

    public void setCityId(final String cityId) {
        this.cityId = cityId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcQryStockTakeRollMappingBusiReqBO)) return false;
        final SmcQryStockTakeRollMappingBusiReqBO other = (SmcQryStockTakeRollMappingBusiReqBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$provId = this.getProvId();
        final Object other$provId = other.getProvId();
        // Null-safe comparison: two null province codes match, and a null against a non-null value
        // does not.
        if (this$provId == null ? other$provId != null : !this$provId.equals(other$provId)) return false;
        final Object this$cityId = this.getCityId();
        final Object other$cityId = other.getCityId();
        if (this$cityId == null ? other$cityId != null : !this$cityId.equals(other$cityId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQryStockTakeRollMappingBusiReqBO;
    }

    @Override
    public int hashCode() {
        // Each code folds in as result * 59 + hash, with null counting as 43. With both codes
        // null: (1 * 59 + 43) * 59 + 43 = 102 * 59 + 43 = 6061. Every such request shares that
        // hash and is also equal to the others.
        final int PRIME = 59;
        int result = 1;
        final Object $provId = this.getProvId();
        result = result * PRIME + ($provId == null ? 43 : $provId.hashCode());
        final Object $cityId = this.getCityId();
        result = result * PRIME + ($cityId == null ? 43 : $cityId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Unset codes print as "null".
        return "SmcQryStockTakeRollMappingBusiReqBO(provId=" + this.getProvId() + ", cityId=" + this.getCityId() + ")";
    }
}
