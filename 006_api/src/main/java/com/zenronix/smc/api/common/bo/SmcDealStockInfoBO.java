/*
 * Groups per-SKU stock entries under one inbound storehouse id. Both fields are marked required in
 * their comments, but the setters store null without complaint, and equals and hashCode treat null
 * as an ordinary value. Equality and hashing use the storehouse id first and then the list.
 */
package com.zenronix.smc.api.common.bo;

import java.io.Serializable;
import java.util.List;

public class SmcDealStockInfoBO implements Serializable {

    private static final long serialVersionUID = -2853410417329585150L;
    /**
     * 入库库房ID
     * 必填
     */
    private Long stockhouseId;
    /**
     * 信息
     * 必填
     */
    private List<SmcDealStockSkuInfoBO> skuInfoList;

    public Long getStockhouseId() {
        return stockhouseId;
    }

    public List<SmcDealStockSkuInfoBO> getSkuInfoList() {
        return skuInfoList;
    }

    public void setStockhouseId(final Long stockhouseId) {
        this.stockhouseId = stockhouseId;
    }

    /**
     * The list is kept by reference, so entries added later by the caller become part of this
     * object.
     */
    public void setSkuInfoList(final List<SmcDealStockSkuInfoBO> skuInfoList) {
        this.skuInfoList = skuInfoList;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcDealStockInfoBO)) return false;
        final SmcDealStockInfoBO other = (SmcDealStockInfoBO) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$stockhouseId = this.getStockhouseId();
        final Object other$stockhouseId = other.getStockhouseId();
        // The storehouse id is a boxed Long, so it is compared by value through equals.
        if (this$stockhouseId == null ? other$stockhouseId != null : !this$stockhouseId.equals(other$stockhouseId))
            return false;
        final Object this$skuInfoList = this.getSkuInfoList();
        final Object other$skuInfoList = other.getSkuInfoList();
        // The lists must hold equal entries in the same positions. A reordered list does not
        // match.
        if (this$skuInfoList == null ? other$skuInfoList != null : !this$skuInfoList.equals(other$skuInfoList))
            return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcDealStockInfoBO;
    }

    @Override
    public int hashCode() {
        // Example with both fields null: 1*59+43 = 102, then 102*59+43 = 6061.
        final int PRIME = 59;
        int result = 1;
        final Object $stockhouseId = this.getStockhouseId();
        result = result * PRIME + ($stockhouseId == null ? 43 : $stockhouseId.hashCode());
        final Object $skuInfoList = this.getSkuInfoList();
        result = result * PRIME + ($skuInfoList == null ? 43 : $skuInfoList.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SmcDealStockInfoBO(stockhouseId=" + this.getStockhouseId() + ", skuInfoList=" + this.getSkuInfoList() + ")";
    }
}
