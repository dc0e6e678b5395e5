/*
 * Holds the filter values for a query on synchronized stock reductions: shop, SKU, imsiList and
 * warehouse ID lists, czType and yzType, a snapshot date, a province code and a warehouse
 * attribute. It only stores values: callers fill it through setters and read it through getters.
 * equals, hashCode and toString read every field through the getters, and each list is compared
 * and hashed by its own List contract, so element order matters.
 */
package com.zenronix.smc.api.common.bo;

import java.io.Serializable;
import java.util.List;

/**
 * 同步库存调减查询参数
 */
public class SmcSyncStockReduceQryReqBO implements Serializable {

    /**
     * Fixed serial version; serialized data written with a different value is rejected on reading
     * with InvalidClassException.
     */
    private static final long serialVersionUID = -8619988055747526614L;
    /**
     * 店铺ID列表
     */
    private List<Long> shopIdList;
    /**
     * SKUID列表
     */
    private List<Long> skuIdList;
    /**
     * Like the other lists, compared as a whole in equals by List.equals and hashed in hashCode by
     * List.hashCode.
     */
    private List<Long> imsiList;
    /**
     * 仓库ID列表
     */
    private List<Long> storehouseIdList;
    /**
     * Kept as a plain String, and no allowed values are checked here; equality is exact and
     * case-sensitive through String.equals.
     */
    private String czType;
    private String yzType;
    /**
     * 快照日期
     */
    private String snapshotDate;
    /**
     * 省份编码
     */
    private String provinceCode;
    /**
     * 仓库属性
     */
    private String storehouseType;

    /**
     * Returns the stored list itself, so a caller that changes it also changes this object's
     * equals and hashCode results.
     */
    public List<Long> getShopIdList() {
        return shopIdList;
    }

    public List<Long> getSkuIdList() {
        return skuIdList;
    }

    public List<Long> getImsiList() {
        return imsiList;
    }

    public List<Long> getStorehouseIdList() {
        return storehouseIdList;
    }

    public String getCzType() {
        return czType;
    }

    public String getYzType() {
        return yzType;
    }

    public String getSnapshotDate() {
        return snapshotDate;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getStorehouseType() {
        return storehouseType;
    }

    /**
     * Keeps the caller's list reference as is; an empty list and null are different values here,
     * since equals counts null as unequal to any list, including an empty one.
     */
    public void setShopIdList(final List<Long> shopIdList) {
        this.shopIdList = shopIdList;
    }

    public void setSkuIdList(final List<Long> skuIdList) {
        this.skuIdList = skuIdList;
    }

    public void setImsiList(final List<Long> imsiList) {
        this.imsiList = imsiList;
    }

    public void setStorehouseIdList(final List<Long> storehouseIdList) {
        this.storehouseIdList = storehouseIdList;
    }

    public void setCzType(final String czType) {
        this.czType = czType;
    }

    public void setYzType(final String yzType) {
        this.yzType = yzType;
    }

    /**
     * The snapshot date is kept as text and is not parsed or validated here.
     */
    public void setSnapshotDate(final String snapshotDate) {
        this.snapshotDate = snapshotDate;
    }

    public void setProvinceCode(final String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setStorehouseType(final String storehouseType) {
        this.storehouseType = storehouseType;
    }

    /**
     * Returns false at the first field that differs, testing in declaration order; lists match
     * only when they hold the same elements in the same order, so [1, 2] and [2, 1] differ.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcSyncStockReduceQryReqBO)) {
            return false;
        }
        final SmcSyncStockReduceQryReqBO other = (SmcSyncStockReduceQryReqBO) o;
        // Checks the reverse direction through canEqual, so a subclass that narrows canEqual keeps
        // equality symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        final Object this$shopIdList = this.getShopIdList();
        final Object other$shopIdList = other.getShopIdList();
        if (this$shopIdList == null ? other$shopIdList != null : !this$shopIdList.equals(other$shopIdList)) {
            return false;
        }
        final Object this$skuIdList = this.getSkuIdList();
        final Object other$skuIdList = other.getSkuIdList();
        if (this$skuIdList == null ? other$skuIdList != null : !this$skuIdList.equals(other$skuIdList)) {
            return false;
        }
        final Object this$imsiList = this.getImsiList();
        final Object other$imsiList = other.getImsiList();
        if (this$imsiList == null ? other$imsiList != null : !this$imsiList.equals(other$imsiList)) {
            return false;
        }
        final Object this$storehouseIdList = this.getStorehouseIdList();
        final Object other$storehouseIdList = other.getStorehouseIdList();
        if (this$storehouseIdList == null ? other$storehouseIdList != null : !this$storehouseIdList.equals(other$storehouseIdList)) {
            return false;
        }
        final Object this$czType = this.getCzType();
        final Object other$czType = other.getCzType();
        if (this$czType == null ? other$czType != null : !this$czType.equals(other$czType)) {
            return false;
        }
        final Object this$yzType = this.getYzType();
        final Object other$yzType = other.getYzType();
        if (this$yzType == null ? other$yzType != null : !this$yzType.equals(other$yzType)) {
            return false;
        }
        final Object this$snapshotDate = this.getSnapshotDate();
        final Object other$snapshotDate = other.getSnapshotDate();
        if (this$snapshotDate == null ? other$snapshotDate != null : !this$snapshotDate.equals(other$snapshotDate)) {
            return false;
        }
        final Object this$provinceCode = this.getProvinceCode();
        final Object other$provinceCode = other.getProvinceCode();
        if (this$provinceCode == null ? other$provinceCode != null : !this$provinceCode.equals(other$provinceCode)) {
            return false;
        }
        final Object this$storehouseType = this.getStorehouseType();
        final Object other$storehouseType = other.getStorehouseType();
        if (this$storehouseType == null ? other$storehouseType != null : !this$storehouseType.equals(other$storehouseType)) {
            return false;
        }
        return true;
    }

    /**
     * True for this class and for subclasses that do not override it.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcSyncStockReduceQryReqBO;
    }

    /**
     * Uses the same nine fields as equals, so equal requests hash alike; each step multiplies by
     * 59 and adds the field's hash, or 43 for null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $shopIdList = this.getShopIdList();
        // For a shopIdList of [7], List.hashCode gives 31*1+7 = 38 (Long 7 hashes to 7), so result
        // becomes 1*59+38 = 97.
        result = result * PRIME + ($shopIdList == null ? 43 : $shopIdList.hashCode());
        final Object $skuIdList = this.getSkuIdList();
        result = result * PRIME + ($skuIdList == null ? 43 : $skuIdList.hashCode());
        final Object $imsiList = this.getImsiList();
        result = result * PRIME + ($imsiList == null ? 43 : $imsiList.hashCode());
        final Object $storehouseIdList = this.getStorehouseIdList();
        result = result * PRIME + ($storehouseIdList == null ? 43 : $storehouseIdList.hashCode());
        final Object $czType = this.getCzType();
        result = result * PRIME + ($czType == null ? 43 : $czType.hashCode());
        final Object $yzType = this.getYzType();
        result = result * PRIME + ($yzType == null ? 43 : $yzType.hashCode());
        final Object $snapshotDate = this.getSnapshotDate();
        result = result * PRIME + ($snapshotDate == null ? 43 : $snapshotDate.hashCode());
        final Object $provinceCode = this.getProvinceCode();
        result = result * PRIME + ($provinceCode == null ? 43 : $provinceCode.hashCode());
        final Object $storehouseType = this.getStorehouseType();
        result = result * PRIME + ($storehouseType == null ? 43 : $storehouseType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Includes all nine fields; lists print through their own toString, and null fields print
        // as the word null.
        return "SmcSyncStockReduceQryReqBO(shopIdList=" + this.getShopIdList() + ", skuIdList=" + this.getSkuIdList() + ", imsiList=" + this.getImsiList() + ", storehouseIdList=" + this.getStorehouseIdList() + ", czType=" + this.getCzType() + ", yzType=" + this.getYzType() + ", snapshotDate=" + this.getSnapshotDate() + ", provinceCode=" + this.getProvinceCode() + ", storehouseType=" + this.getStorehouseType() + ")";
    }
}
