/*
 * Carries a request to look up the QR codes of stock instances, naming a warehouse by a string id
 * and a product by a numeric id. Callers fill it through the setters. Equals, hashCode and
 * toString all read the two fields through the getters, so two requests holding the same pair
 * compare equal and hash alike.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

public class SmcQryStockInstanceQrCodeAbilityReqBO extends SmcReqBaseBO {

	private static final long serialVersionUID = -9115852284752570561L;
    //仓库Id
    private String storeHouseId;

    //商品Id
    private Long skuId;
    public String getStoreHouseId() {
        return this.storeHouseId;
    }

    public Long getSkuId() {
        return this.skuId;
    }

    public void setStoreHouseId(final String storeHouseId) {
        this.storeHouseId = storeHouseId;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The instanceof test also rejects null, so equals(null) returns false before any field is
        // read.
        if (!(o instanceof SmcQryStockInstanceQrCodeAbilityReqBO)) return false;
        final SmcQryStockInstanceQrCodeAbilityReqBO other = (SmcQryStockInstanceQrCodeAbilityReqBO) o;
        // Asking the other object's canEqual keeps equality symmetric when a subclass overrides
        // canEqual to refuse this type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$storeHouseId = this.getStoreHouseId();
        final Object other$storeHouseId = other.getStoreHouseId();
        // Two null warehouse ids count as equal, while a null on only one side makes the requests
        // unequal.
        if (this$storeHouseId == null ? other$storeHouseId != null : !this$storeHouseId.equals(other$storeHouseId))
            return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcQryStockInstanceQrCodeAbilityReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $storeHouseId = this.getStoreHouseId();
        // Each field folds in as result*59 plus its hash, with 43 standing for null, so with both
        // fields null the result is (1*59+43)*59+43 = 6061.
        result = result * PRIME + ($storeHouseId == null ? 43 : $storeHouseId.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SmcQryStockInstanceQrCodeAbilityReqBO(storeHouseId=" + this.getStoreHouseId() + ", skuId=" + this.getSkuId() + ")";
    }
}
