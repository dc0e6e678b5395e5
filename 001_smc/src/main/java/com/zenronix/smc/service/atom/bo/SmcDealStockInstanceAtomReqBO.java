/*
 * Holds the parameters for one stock-instance operation: a SKU and storehouse, an imsi value, a
 * bill detail count, a single query status, a list of query statuses and a status to update to.
 * Plain getters and setters expose each field. equals, hashCode and toString all cover the same
 * seven fields in the same order. Two requests with identical field values therefore behave as the
 * same key in hash-based collections, as long as neither is changed while stored.
 */
package com.zenronix.smc.service.atom.bo;

import java.io.Serializable;
import java.util.List;

public class SmcDealStockInstanceAtomReqBO implements Serializable {
    private static final long serialVersionUID = 7672338633194170573L;

    private Long skuId;

    private Long storehouseId;

    private String imsi;

    private Long billDetailNum;

    /**
     * 查询库存实列
     */
    private String qryStatus;

    /**
     * 更新库存实列
     */
    private String updateStatus;

    /**
     * 查询状态列表
     */
    private List<String> qryStatusList;

    public Long getSkuId() {
        return skuId;
    }

    public Long getStorehouseId() {
        return storehouseId;
    }

    public String getImsi() {
        return imsi;
    }

    public Long getBillDetailNum() {
        return billDetailNum;
    }

    public String getQryStatus() {
        return qryStatus;
    }

    public String getUpdateStatus() {
        return updateStatus;
    }

    public List<String> getQryStatusList() {
        return qryStatusList;
    }

    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    public void setStorehouseId(final Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setImsi(final String imsi) {
        this.imsi = imsi;
    }

    public void setBillDetailNum(final Long billDetailNum) {
        this.billDetailNum = billDetailNum;
    }

    public void setQryStatus(final String qryStatus) {
        this.qryStatus = qryStatus;
    }

    public void setUpdateStatus(final String updateStatus) {
        this.updateStatus = updateStatus;
    }

    /**
     * The list reference is stored as given, not copied, so later changes the caller makes to that
     * list show through this object and change its equals and hashCode results.
     */
    public void setQryStatusList(final List<String> qryStatusList) {
        this.qryStatusList = qryStatusList;
    }

    /**
     * Each field is compared null-safely: two nulls match, a null never matches a non-null, and
     * otherwise the value's own equals decides; the first mismatch returns false at once.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcDealStockInstanceAtomReqBO)) return false;
        final SmcDealStockInstanceAtomReqBO other = (SmcDealStockInstanceAtomReqBO) o;
        // Asking the other object's canEqual keeps equals symmetric when a subclass overrides
        // canEqual to refuse comparison with this type.
        if (!other.canEqual((Object) this)) return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId))
            return false;
        final Object this$imsi = this.getImsi();
        final Object other$imsi = other.getImsi();
        if (this$imsi == null ? other$imsi != null : !this$imsi.equals(other$imsi)) return false;
        final Object this$billDetailNum = this.getBillDetailNum();
        final Object other$billDetailNum = other.getBillDetailNum();
        if (this$billDetailNum == null ? other$billDetailNum != null : !this$billDetailNum.equals(other$billDetailNum))
            return false;
        final Object this$qryStatus = this.getQryStatus();
        final Object other$qryStatus = other.getQryStatus();
        if (this$qryStatus == null ? other$qryStatus != null : !this$qryStatus.equals(other$qryStatus)) return false;
        final Object this$updateStatus = this.getUpdateStatus();
        final Object other$updateStatus = other.getUpdateStatus();
        if (this$updateStatus == null ? other$updateStatus != null : !this$updateStatus.equals(other$updateStatus))
            return false;
        final Object this$qryStatusList = this.getQryStatusList();
        final Object other$qryStatusList = other.getQryStatusList();
        // List equality compares elements in order, so the same statuses listed in a different
        // order make two requests unequal.
        if (this$qryStatusList == null ? other$qryStatusList != null : !this$qryStatusList.equals(other$qryStatusList))
            return false;
        return true;
    }

    /**
     * A subclass that adds fields can override this to return false for plain instances of this
     * class, so mixed comparisons stay consistent.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcDealStockInstanceAtomReqBO;
    }

    /**
     * Folds the fields in the same order as equals: the running value is multiplied by 59, then
     * each field's hash is added, or 43 when the field is null. For example, skuId 5 with a null
     * storehouseId gives 1*59+5=64, then 64*59+43=3819, and larger values wrap silently on int
     * overflow.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $storehouseId = this.getStorehouseId();
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        final Object $imsi = this.getImsi();
        result = result * PRIME + ($imsi == null ? 43 : $imsi.hashCode());
        final Object $billDetailNum = this.getBillDetailNum();
        result = result * PRIME + ($billDetailNum == null ? 43 : $billDetailNum.hashCode());
        final Object $qryStatus = this.getQryStatus();
        result = result * PRIME + ($qryStatus == null ? 43 : $qryStatus.hashCode());
        final Object $updateStatus = this.getUpdateStatus();
        result = result * PRIME + ($updateStatus == null ? 43 : $updateStatus.hashCode());
        final Object $qryStatusList = this.getQryStatusList();
        result = result * PRIME + ($qryStatusList == null ? 43 : $qryStatusList.hashCode());
        return result;
    }

    /**
     * Null fields print as the text null, and the status list is rendered through its own
     * toString.
     */
    @Override
    public String toString() {
        return "SmcDealStockInstanceAtomReqBO(skuId=" + this.getSkuId() + ", storehouseId=" + this.getStorehouseId() + ", imsi=" + this.getImsi() + ", billDetailNum=" + this.getBillDetailNum() + ", qryStatus=" + this.getQryStatus() + ", updateStatus=" + this.getUpdateStatus() + ", qryStatusList=" + this.getQryStatusList() + ")";
    }
}
