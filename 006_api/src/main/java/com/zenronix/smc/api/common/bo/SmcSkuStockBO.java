/*
 * Pairs a SKU id with a shop id as a small serializable value whose equality and hash depend on
 * exactly these two Strings. Unlike SmcSkuSaleNumBO, skuId here is a String, so values move
 * between the two types only through explicit conversion.
 */
package com.zenronix.smc.api.common.bo;

import java.io.Serializable;

public class SmcSkuStockBO implements Serializable {

    private static final long serialVersionUID = -3803218583817497434L;

    /**
     * 商品ID
     */
    private String skuId;

    /**
     * 供应商ID
     */
    private String shopId;

    public String getSkuId() {
        return skuId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setSkuId(final String skuId) {
        this.skuId = skuId;
    }

    public void setShopId(final String shopId) {
        this.shopId = shopId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcSkuStockBO)) return false;
        final SmcSkuStockBO other = (SmcSkuStockBO) o;
        // Symmetric check through canEqual, as in the other classes of this package.
        if (!other.canEqual(this)) return false;
        final Object this$skuId = getSkuId();
        final Object other$skuId = other.getSkuId();
        // A null id never matches a non-null one, but two null ids do match.
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$shopId = getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcSkuStockBO;
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is (1*59+43)*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $skuId = getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $shopId = getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SmcSkuStockBO(skuId=" + getSkuId() + ", shopId=" + getShopId() + ")";
    }
}
