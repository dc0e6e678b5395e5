/*
 * Describes one stock query by SKU, shop and query type as a serializable value. Equality, hashing
 * and toString all use those three fields in declaration order, so two requests built with the
 * same values are interchangeable as map keys.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;

/**
 * UP库存 查询请求BO
 */
public class SmcMergeStockReqBO implements Serializable {
    /**
     * Must stay unchanged for requests serialized earlier to deserialize into this class.
     */
    private static final long serialVersionUID = -3411060816446590938L;

    /**
     * 商品中心SKUID
     */
    private Long centerSkuId;
    /**
     * 店面id
     */
    private Long shopId;
    /**
     * 查询类型
     */
    private String qryType;

    public Long getCenterSkuId() {
        return centerSkuId;
    }

    public Long getShopId() {
        return shopId;
    }

    public String getQryType() {
        return qryType;
    }

    public void setCenterSkuId(final Long centerSkuId) {
        this.centerSkuId = centerSkuId;
    }

    public void setShopId(final Long shopId) {
        this.shopId = shopId;
    }

    public void setQryType(final String qryType) {
        this.qryType = qryType;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcMergeStockReqBO)) {
            return false;
        }
        final SmcMergeStockReqBO other = (SmcMergeStockReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$centerSkuId = this.getCenterSkuId();
        final Object other$centerSkuId = other.getCenterSkuId();
        // centerSkuId and shopId are Long, so equals compares them by numeric value, not identity.
        // A request with a field left null differs from one where that field is set.
        if (this$centerSkuId == null ? other$centerSkuId != null : !this$centerSkuId.equals(other$centerSkuId)) {
            return false;
        }
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) {
            return false;
        }
        final Object this$qryType = this.getQryType();
        final Object other$qryType = other.getQryType();
        if (this$qryType == null ? other$qryType != null : !this$qryType.equals(other$qryType)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcMergeStockReqBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $centerSkuId = this.getCenterSkuId();
        result = result * 59 + ($centerSkuId == null ? 43 : $centerSkuId.hashCode());
        final Object $shopId = this.getShopId();
        result = result * 59 + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $qryType = this.getQryType();
        result = result * 59 + ($qryType == null ? 43 : $qryType.hashCode());
        return result;
    }

    /**
     * Prints null fields as the text null, so an unset qryType shows as qryType=null.
     */
    @Override
    public String toString() {
        return "SmcMergeStockReqBO(centerSkuId=" + this.getCenterSkuId() + ", shopId=" + this.getShopId() + ", qryType="
                + this.getQryType() + ")";
    }
}
