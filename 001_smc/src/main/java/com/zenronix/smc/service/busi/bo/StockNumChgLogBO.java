/*
 * Carries one stock quantity change record as a plain mutable bean: each setter stores its
 * argument as given and each getter hands the stored value back, with no validation, defaults or
 * copying. equals, hashCode and toString read every field through the getters and cover the same
 * fourteen fields, the sort condition included, so two records are equal only when all fourteen
 * values match. Since hashCode follows the current field values, a record changed after being put
 * into a hash-based set or used as a map key will hash differently and can no longer be found
 * there.
 */
package com.zenronix.smc.service.busi.bo;

import java.io.Serializable;
import java.util.Date;

public class StockNumChgLogBO implements Serializable {
    /**
     * 变更流水标识
     */
    private Long changeLogId;
    /**
     * 库存ID
     */
    private Long stockId;
    /**
     * 产品ID
     */
    private Long skuId;
    /**
     * 单据ID
     */
    private String changeOrderId;
    /**
     * 单据类型
     */
    private String changeOrderType;
    /**
     * 变更类型
     */
    private String changeNumType;
    /**
     * 变更库存
     */
    private Long changeNum;
    /**
     * 变更流水中的序列号
     */
    private Long changeNo;
    /**
     * 变更人
     */
    private String changeName;
    /**
     * 变更时间
     */
    private Date changeTime;
    /**
     * 备注
     */
    private String remark;
    /**
     * 仓库标识
     */
    private Long storehouseId;
    /**
     * 供应商标识
     */
    private String supplierId;
    /**
     * 排序条件
     */
    private String orderBy;

    /**
     * 变更流水标识
     */
    public Long getChangeLogId() {
        // Returns null until setChangeLogId has been called; nothing in this class assigns an
        // identifier on its own.
        return changeLogId;
    }

    /**
     * 库存ID
     */
    public Long getStockId() {
        return stockId;
    }

    /**
     * 产品ID
     */
    public Long getSkuId() {
        return skuId;
    }

    /**
     * 单据ID
     */
    public String getChangeOrderId() {
        return changeOrderId;
    }

    /**
     * 单据类型
     */
    public String getChangeOrderType() {
        return changeOrderType;
    }

    /**
     * 变更类型
     */
    public String getChangeNumType() {
        return changeNumType;
    }

    /**
     * 变更库存
     */
    public Long getChangeNum() {
        // The quantity is a boxed Long, so it is null when never set, and a caller that unboxes it
        // to a long will then get a NullPointerException.
        return changeNum;
    }

    /**
     * 变更流水中的序列号
     */
    public Long getChangeNo() {
        return changeNo;
    }

    /**
     * 变更人
     */
    public String getChangeName() {
        return changeName;
    }

    /**
     * 变更时间
     */
    public Date getChangeTime() {
        // Hands out the stored Date object itself, so modifying it through the returned reference
        // changes this record's equals, hashCode and toString results.
        return changeTime;
    }

    /**
     * 备注
     */
    public String getRemark() {
        return remark;
    }

    /**
     * 仓库标识
     */
    public Long getStorehouseId() {
        return storehouseId;
    }

    /**
     * 供应商标识
     */
    public String getSupplierId() {
        return supplierId;
    }

    /**
     * 排序条件
     */
    public String getOrderBy() {
        // The sort condition is stored beside the record data and counts in equals and hashCode,
        // so two otherwise identical records with different sort conditions are unequal.
        return orderBy;
    }

    /**
     * 变更流水标识
     */
    public void setChangeLogId(final Long changeLogId) {
        // Any value is accepted, including null, and replaces the previous one without a check.
        this.changeLogId = changeLogId;
    }

    /**
     * 库存ID
     */
    public void setStockId(final Long stockId) {
        this.stockId = stockId;
    }

    /**
     * 产品ID
     */
    public void setSkuId(final Long skuId) {
        this.skuId = skuId;
    }

    /**
     * 单据ID
     */
    public void setChangeOrderId(final String changeOrderId) {
        this.changeOrderId = changeOrderId;
    }

    /**
     * 单据类型
     */
    public void setChangeOrderType(final String changeOrderType) {
        this.changeOrderType = changeOrderType;
    }

    /**
     * 变更类型
     */
    public void setChangeNumType(final String changeNumType) {
        this.changeNumType = changeNumType;
    }

    /**
     * 变更库存
     */
    public void setChangeNum(final Long changeNum) {
        // No sign or range check is made, so negative, zero or null quantities are stored
        // unchanged.
        this.changeNum = changeNum;
    }

    /**
     * 变更流水中的序列号
     */
    public void setChangeNo(final Long changeNo) {
        this.changeNo = changeNo;
    }

    /**
     * 变更人
     */
    public void setChangeName(final String changeName) {
        this.changeName = changeName;
    }

    /**
     * 变更时间
     */
    public void setChangeTime(final Date changeTime) {
        // Keeps the caller's Date reference rather than a copy, so later changes the caller makes
        // to that Date show up in this record.
        this.changeTime = changeTime;
    }

    /**
     * 备注
     */
    public void setRemark(final String remark) {
        this.remark = remark;
    }

    /**
     * 仓库标识
     */
    public void setStorehouseId(final Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    /**
     * 供应商标识
     */
    public void setSupplierId(final String supplierId) {
        this.supplierId = supplierId;
    }

    /**
     * 排序条件
     */
    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Compares field by field in declaration order and returns false at the first differing pair,
     * so a mismatch in an early field ends the comparison quickly.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        // The instanceof test also fails for null, so equals(null) returns false instead of
        // throwing.
        if (!(o instanceof StockNumChgLogBO)) return false;
        final StockNumChgLogBO other = (StockNumChgLogBO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse to
        // equal a plain StockNumChgLogBO, which keeps a.equals(b) and b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        final Object this$changeLogId = this.getChangeLogId();
        final Object other$changeLogId = other.getChangeLogId();
        // Null-safe comparison used for every field below: two nulls count as equal, a null
        // against a value is unequal, and otherwise the value's own equals decides.
        if (this$changeLogId == null ? other$changeLogId != null : !this$changeLogId.equals(other$changeLogId))
            return false;
        final Object this$stockId = this.getStockId();
        final Object other$stockId = other.getStockId();
        if (this$stockId == null ? other$stockId != null : !this$stockId.equals(other$stockId)) return false;
        final Object this$skuId = this.getSkuId();
        final Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        final Object this$changeOrderId = this.getChangeOrderId();
        final Object other$changeOrderId = other.getChangeOrderId();
        if (this$changeOrderId == null ? other$changeOrderId != null : !this$changeOrderId.equals(other$changeOrderId))
            return false;
        final Object this$changeOrderType = this.getChangeOrderType();
        final Object other$changeOrderType = other.getChangeOrderType();
        if (this$changeOrderType == null ? other$changeOrderType != null : !this$changeOrderType.equals(other$changeOrderType))
            return false;
        final Object this$changeNumType = this.getChangeNumType();
        final Object other$changeNumType = other.getChangeNumType();
        if (this$changeNumType == null ? other$changeNumType != null : !this$changeNumType.equals(other$changeNumType))
            return false;
        final Object this$changeNum = this.getChangeNum();
        final Object other$changeNum = other.getChangeNum();
        if (this$changeNum == null ? other$changeNum != null : !this$changeNum.equals(other$changeNum)) return false;
        final Object this$changeNo = this.getChangeNo();
        final Object other$changeNo = other.getChangeNo();
        if (this$changeNo == null ? other$changeNo != null : !this$changeNo.equals(other$changeNo)) return false;
        final Object this$changeName = this.getChangeName();
        final Object other$changeName = other.getChangeName();
        if (this$changeName == null ? other$changeName != null : !this$changeName.equals(other$changeName))
            return false;
        final Object this$changeTime = this.getChangeTime();
        final Object other$changeTime = other.getChangeTime();
        // Date equality compares the millisecond instant, so two distinct Date objects for the
        // same moment are equal here.
        if (this$changeTime == null ? other$changeTime != null : !this$changeTime.equals(other$changeTime))
            return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId))
            return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        // Last of the fourteen checks; reaching the return below means every field pair matched.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        return true;
    }

    /**
     * Any StockNumChgLogBO or subclass instance qualifies; a subclass that adds fields can
     * override this to narrow equality.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof StockNumChgLogBO;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in as result = result * 59 + fieldHash, and a null field
        // contributes the fixed value 43, so a null still changes the running result.
        final int PRIME = 59;
        int result = 1;
        final Object $changeLogId = this.getChangeLogId();
        // Worked example: with changeLogId = 5L the Long hash is 5, giving 1 * 59 + 5 = 64; if
        // stockId is then null the next step gives 64 * 59 + 43 = 3819.
        result = result * PRIME + ($changeLogId == null ? 43 : $changeLogId.hashCode());
        final Object $stockId = this.getStockId();
        result = result * PRIME + ($stockId == null ? 43 : $stockId.hashCode());
        final Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        final Object $changeOrderId = this.getChangeOrderId();
        result = result * PRIME + ($changeOrderId == null ? 43 : $changeOrderId.hashCode());
        final Object $changeOrderType = this.getChangeOrderType();
        result = result * PRIME + ($changeOrderType == null ? 43 : $changeOrderType.hashCode());
        final Object $changeNumType = this.getChangeNumType();
        result = result * PRIME + ($changeNumType == null ? 43 : $changeNumType.hashCode());
        final Object $changeNum = this.getChangeNum();
        result = result * PRIME + ($changeNum == null ? 43 : $changeNum.hashCode());
        final Object $changeNo = this.getChangeNo();
        result = result * PRIME + ($changeNo == null ? 43 : $changeNo.hashCode());
        final Object $changeName = this.getChangeName();
        result = result * PRIME + ($changeName == null ? 43 : $changeName.hashCode());
        final Object $changeTime = this.getChangeTime();
        result = result * PRIME + ($changeTime == null ? 43 : $changeTime.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $storehouseId = this.getStorehouseId();
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        // The repeated multiplications overflow int after a few fields and wrap around silently
        // without an exception; the value is not unique, but equal records always give the same
        // value because both methods use the same fields.
        return result;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation, so null fields print as the word null, the Date
        // prints through its own toString, and string values appear without quotes or escaping.
        return "StockNumChgLogBO(changeLogId=" + this.getChangeLogId() + ", stockId=" + this.getStockId() + ", skuId=" + this.getSkuId() + ", changeOrderId=" + this.getChangeOrderId() + ", changeOrderType=" + this.getChangeOrderType() + ", changeNumType=" + this.getChangeNumType() + ", changeNum=" + this.getChangeNum() + ", changeNo=" + this.getChangeNo() + ", changeName=" + this.getChangeName() + ", changeTime=" + this.getChangeTime() + ", remark=" + this.getRemark() + ", storehouseId=" + this.getStorehouseId() + ", supplierId=" + this.getSupplierId() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
