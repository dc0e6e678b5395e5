/*
 * Carries six values: an object identifier, a storehouse identifier, two type codes, a flag string
 * and a list of SmcBillSkuBO lines. It implements Serializable directly instead of extending a
 * base request type, so these six fields are its whole state. Values are set and read without
 * checks, and equals, hashCode and toString all cover the six fields, including the contents of
 * the list.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.common.bo.SmcBillSkuBO;

import java.io.Serializable;
import java.util.List;

/**
 * 类功能描述：组装同步库存接口原子请求服务BO
 */
public class SmcAssemblingIntfSyncAtomReqBO implements Serializable {

    /**
     * Serialization checks this identifier when an instance is read back. Altering it makes
     * instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = 937365013741155114L;

    private Long objectId;

    private String objectType;

    private Long storehouseId;

    private String czType;

    /**
     * Because the class is Serializable, both the list and every SmcBillSkuBO in it must be
     * serializable at runtime; otherwise writing the object throws NotSerializableException.
     */
    private List<SmcBillSkuBO> skuList;

    /**
     * A free-text flag that nothing in this class interprets; equality compares its exact text.
     */
    private String dealByOutIdFlag;

    public Long getObjectId() {
        return objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public Long getStorehouseId() {
        return storehouseId;
    }

    public String getCzType() {
        return czType;
    }

    public List<SmcBillSkuBO> getSkuList() {
        return skuList;
    }

    public String getDealByOutIdFlag() {
        return dealByOutIdFlag;
    }


    public void setObjectId(final Long objectId) {
        this.objectId = objectId;
    }

    public void setObjectType(final String objectType) {
        this.objectType = objectType;
    }

    public void setStorehouseId(final Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setCzType(final String czType) {
        this.czType = czType;
    }

    /**
     * Keeps the caller's list reference rather than a copy. Adding or removing lines in that list
     * afterwards therefore changes this object, its equality and its hash.
     */
    public void setSkuList(final List<SmcBillSkuBO> skuList) {
        this.skuList = skuList;
    }

    public void setDealByOutIdFlag(final String dealByOutIdFlag) {
        this.dealByOutIdFlag = dealByOutIdFlag;
    }

    /**
     * Equal only when the other object is of this type, accepts this type through canEqual, and
     * matches on all six fields. Since the class extends Object directly, there is no inherited
     * state to compare.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcAssemblingIntfSyncAtomReqBO)) {
            return false;
        }
        final SmcAssemblingIntfSyncAtomReqBO other = (SmcAssemblingIntfSyncAtomReqBO) o;
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$objectId = this.getObjectId();
        final Object other$objectId = other.getObjectId();
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) {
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
        final Object this$czType = this.getCzType();
        final Object other$czType = other.getCzType();
        if (this$czType == null ? other$czType != null : !this$czType.equals(other$czType)) {
            return false;
        }
        final Object this$skuList = this.getSkuList();
        final Object other$skuList = other.getSkuList();
        // List equality follows the List contract: same size and pairwise-equal elements in the
        // same order. The same lines in another order make the objects unequal, and an empty list
        // is not equal to a null one.
        if (this$skuList == null ? other$skuList != null : !this$skuList.equals(other$skuList)) {
            return false;
        }
        final Object this$dealByOutIdFlag = this.getDealByOutIdFlag();
        final Object other$dealByOutIdFlag = other.getDealByOutIdFlag();
        if (this$dealByOutIdFlag == null ? other$dealByOutIdFlag != null : !this$dealByOutIdFlag.equals(other$dealByOutIdFlag)) {
            return false;
        }
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof SmcAssemblingIntfSyncAtomReqBO;
    }

    /**
     * Folds the six fields with multiplier 59, using 43 for null. The list term is the list's own
     * hash over all its elements, so computing it costs time in proportion to the number of lines,
     * and changing the list changes the result.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $objectId = this.getObjectId();
        result = result * 59 + ($objectId == null ? 43 : $objectId.hashCode());
        final Object $objectType = this.getObjectType();
        result = result * 59 + ($objectType == null ? 43 : $objectType.hashCode());
        final Object $storehouseId = this.getStorehouseId();
        result = result * 59 + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        final Object $czType = this.getCzType();
        result = result * 59 + ($czType == null ? 43 : $czType.hashCode());
        final Object $skuList = this.getSkuList();
        result = result * 59 + ($skuList == null ? 43 : $skuList.hashCode());
        final Object $dealByOutIdFlag = this.getDealByOutIdFlag();
        result = result * 59 + ($dealByOutIdFlag == null ? 43 : $dealByOutIdFlag.hashCode());
        return result;
    }

    /**
     * The list is printed through its own toString, so the text of each line depends on
     * SmcBillSkuBO.toString and long lists produce long output.
     */
    @Override
    public String toString() {
        return "SmcAssemblingIntfSyncAtomReqBO(objectId=" + this.getObjectId() + ", objectType=" + this.getObjectType() + ", storehouseId=" + this.getStorehouseId() + ", czType=" + this.getCzType() + ", skuList=" + this.getSkuList() + ", dealByOutIdFlag=" + this.getDealByOutIdFlag() + ")";
    }
}
