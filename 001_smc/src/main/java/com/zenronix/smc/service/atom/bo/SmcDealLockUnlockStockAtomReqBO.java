/*
 * Carries a type string, a storehouse identifier and a list of SmcBillSkuBO lines as a mutable
 * bean, on top of the inherited request data. No method checks the values, and equality, hashing
 * and toString use only these three fields, in declaration order.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;

import java.util.List;

public class SmcDealLockUnlockStockAtomReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 4813327775066375981L;

    /**
     * A free-text type code, compared in equals by exact, case-sensitive text.
     */
    private String objectType;

    private Long storehouseId;

    /**
     * Compared with List.equals, so two objects match only when their lines are pairwise equal in
     * the same order; a null list equals only another null list.
     */
    private List<SmcBillSkuBO> skuList;

    public String getObjectType() {
        return objectType;
    }

    public Long getStorehouseId() {
        return storehouseId;
    }

    public List<SmcBillSkuBO> getSkuList() {
        return skuList;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public void setStorehouseId(Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    /**
     * Keeps the caller's reference without copying it, so later changes to that list alter this
     * object's equality and hash.
     */
    public void setSkuList(List<SmcBillSkuBO> skuList) {
        this.skuList = skuList;
    }

    /**
     * super.equals is never called, so fields from SmcReqBaseBO are ignored, and requests that
     * differ only in inherited data compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcDealLockUnlockStockAtomReqBO)) {
            return false;
        }
        final SmcDealLockUnlockStockAtomReqBO other = (SmcDealLockUnlockStockAtomReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$objectType = this.getObjectType();
        final Object other$objectType = other.getObjectType();
        if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType)) {
            return false;
        }
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId)) {
            return false;
        }
        final Object this$skuList = this.getSkuList();
        final Object other$skuList = other.getSkuList();
        if (this$skuList == null ? other$skuList != null : !this$skuList.equals(other$skuList)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcDealLockUnlockStockAtomReqBO;
    }


    /**
     * With all three fields null the hash is ((1 * 59 + 43) * 59 + 43) * 59 + 43 = 6061 * 59 + 43
     * = 357642. Any arithmetic overflow wraps silently.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $objectType = this.getObjectType();
        result = result * 59 + ($objectType == null ? 43 : $objectType.hashCode());
        final Object $storehouseId = this.getStorehouseId();
        result = result * 59 + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        final Object $skuList = this.getSkuList();
        result = result * 59 + ($skuList == null ? 43 : $skuList.hashCode());
        return result;
    }


    @Override
    public String toString() {
        return "SmcDealLockUnlockStockAtomReqBO(objectType=" + this.getObjectType() + ", storehouseId=" + this.getStorehouseId() + ", skuList=" + this.getSkuList() + ")";
    }
}
