/*
 * Pairs a list of SmcBillSkuBO lines with one storehouse identifier, on top of the inherited
 * request data. Values pass through unchecked, and equality, hashing and toString consider only
 * these two fields.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;

import java.util.List;

/**
 * 类功能描述：校验串码有效性原子接口请求BO
 */
public class SmcCheckSkuInstOutAtomReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 7315146368163712820L;

    /**
     * Compared with List.equals, so order matters and an empty list differs from null. The
     * elements' own equals decides whether two lines match.
     */
    private List<SmcBillSkuBO> skuList;

    private Long storehouseId;

    public List<SmcBillSkuBO> getSkuList() {
        return skuList;
    }

    public Long getStorehouseId() {
        return storehouseId;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes to that list show up here
     * and alter hashCode.
     */
    public void setSkuList(List<SmcBillSkuBO> skuList) {
        this.skuList = skuList;
    }

    public void setStorehouseId(Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcCheckSkuInstOutAtomReqBO)) {
            return false;
        }
        final SmcCheckSkuInstOutAtomReqBO other = (SmcCheckSkuInstOutAtomReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$skuList = this.getSkuList();
        final Object other$skuList = other.getSkuList();
        if (this$skuList == null ? other$skuList != null : !this$skuList.equals(other$skuList)) {
            return false;
        }
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcCheckSkuInstOutAtomReqBO;
    }

    /**
     * Folds the list hash first and storehouseId second, each with multiplier 59 and 43 for null;
     * with both fields null the result is 6061.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $skuList = this.getSkuList();
        result = result * 59 + ($skuList == null ? 43 : $skuList.hashCode());
        final Object $storehouseId = this.getStorehouseId();
        result = result * 59 + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SmcCheckSkuInstOutAtomReqBO(skuList=" + this.getSkuList() + ", storehouseId=" + this.getStorehouseId() + ")";
    }
}
