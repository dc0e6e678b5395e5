/*
 * Carries one log entry as a serializable bean: identifiers as Long, a BigDecimal amount, several
 * text codes and names, an operation Date and an ordering string. Callers fill it with setters and
 * read it with getters, and no field is checked or defaulted, so any of them may be null.
 * Equality, hashing and the text form all read each of the eleven fields through its getter, so
 * two instances match only when all eleven match, the ordering string included. Changing a field
 * after the object is put in a hash-based collection makes it unfindable there.
 */
package com.zenronix.smc.service.busi.bo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class BillReparationLogBO implements Serializable{
    /**
     * Fixed stream identifier for Java serialization; changing it makes earlier serialized
     * instances fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -7572163467700155007L;
    /**
     * 序号
     */
    private Long seq;
    /**
     * 退补单号
     */
    private Long objectId;
    /**
     * 退补款金额
     */
    private BigDecimal reparationMoney;
    /**
     * 退补款种类
     */
    private String reparationType;
    /**
     * 现金标志
     */
    private String cashFlag;
    /**
     * 备注
     */
    private String remark;
    /**
     * 仓库ID
     */
    private Long storehouseId;
    /**
     * 操作人ID
     */
    private Long operId;
    /**
     * 操作人名称
     */
    private String operName;
    /**
     * 操作时间
     */
    private Date operTime;

    /**
     * 排序字段
     */
    private String orderBy;

    public Long getSeq() {
        return seq;
    }

    public Long getObjectId() {
        return objectId;
    }

    /**
     * Returns the stored BigDecimal unchanged; no scale or rounding is applied here, and the scale
     * it carries affects equals and hashCode below.
     */
    public BigDecimal getReparationMoney() {
        return reparationMoney;
    }

    public String getReparationType() {
        return reparationType;
    }

    public String getCashFlag() {
        return cashFlag;
    }

    public String getRemark() {
        return remark;
    }

    public Long getStorehouseId() {
        return storehouseId;
    }

    public Long getOperId() {
        return operId;
    }

    public String getOperName() {
        return operName;
    }

    /**
     * Returns the same mutable Date object the bean holds, so a caller that calls setTime on it
     * also changes this bean's equality and hash.
     */
    public Date getOperTime() {
        return operTime;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setSeq(Long seq) {
        this.seq = seq;
    }

    public void setObjectId(Long objectId) {
        this.objectId = objectId;
    }

    public void setReparationMoney(BigDecimal reparationMoney) {
        this.reparationMoney = reparationMoney;
    }

    public void setReparationType(String reparationType) {
        this.reparationType = reparationType;
    }

    public void setCashFlag(String cashFlag) {
        this.cashFlag = cashFlag;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStorehouseId(Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setOperId(Long operId) {
        this.operId = operId;
    }

    public void setOperName(String operName) {
        this.operName = operName;
    }

    /**
     * Keeps the caller's Date reference rather than a copy, so later changes to that Date show
     * through this bean.
     */
    public void setOperTime(Date operTime) {
        this.operTime = operTime;
    }

    /**
     * orderBy takes part in equals and hashCode like any data field, so two entries with the same
     * data but different ordering strings are unequal.
     */
    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof BillReparationLogBO)) return false;
        final BillReparationLogBO other = (BillReparationLogBO) o;
        // Asks the other object, not this one, whether it accepts this type, so a subclass that
        // overrides canEqual can refuse a plain instance and equals gives the same answer in both
        // directions.
        if (!other.canEqual((Object) this)) return false;
        final Object this$seq = this.getSeq();
        final Object other$seq = other.getSeq();
        if (this$seq == null ? other$seq != null : !this$seq.equals(other$seq)) return false;
        final Object this$objectId = this.getObjectId();
        final Object other$objectId = other.getObjectId();
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) return false;
        final Object this$reparationMoney = this.getReparationMoney();
        final Object other$reparationMoney = other.getReparationMoney();
        // BigDecimal.equals also compares scale, so amounts of 1.0 and 1.00 make two entries
        // unequal even though compareTo would call them equal.
        if (this$reparationMoney == null ? other$reparationMoney != null : !this$reparationMoney.equals(other$reparationMoney))
            return false;
        final Object this$reparationType = this.getReparationType();
        final Object other$reparationType = other.getReparationType();
        if (this$reparationType == null ? other$reparationType != null : !this$reparationType.equals(other$reparationType))
            return false;
        final Object this$cashFlag = this.getCashFlag();
        final Object other$cashFlag = other.getCashFlag();
        if (this$cashFlag == null ? other$cashFlag != null : !this$cashFlag.equals(other$cashFlag)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId))
            return false;
        final Object this$operId = this.getOperId();
        final Object other$operId = other.getOperId();
        if (this$operId == null ? other$operId != null : !this$operId.equals(other$operId)) return false;
        final Object this$operName = this.getOperName();
        final Object other$operName = other.getOperName();
        if (this$operName == null ? other$operName != null : !this$operName.equals(other$operName)) return false;
        final Object this$operTime = this.getOperTime();
        final Object other$operTime = other.getOperTime();
        // Date equality compares the millisecond instant, so times one millisecond apart are
        // unequal.
        if (this$operTime == null ? other$operTime != null : !this$operTime.equals(other$operTime)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        return true;
    }

    /**
     * Hook used by equals above; a subclass that adds fields should override it to require its own
     * type.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BillReparationLogBO;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $seq = this.getSeq();
        result = result * PRIME + ($seq == null ? 43 : $seq.hashCode());
        final Object $objectId = this.getObjectId();
        result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
        final Object $reparationMoney = this.getReparationMoney();
        // BigDecimal.hashCode also depends on scale, which keeps it in line with the
        // scale-sensitive equals.
        result = result * PRIME + ($reparationMoney == null ? 43 : $reparationMoney.hashCode());
        final Object $reparationType = this.getReparationType();
        result = result * PRIME + ($reparationType == null ? 43 : $reparationType.hashCode());
        final Object $cashFlag = this.getCashFlag();
        result = result * PRIME + ($cashFlag == null ? 43 : $cashFlag.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $storehouseId = this.getStorehouseId();
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        final Object $operId = this.getOperId();
        result = result * PRIME + ($operId == null ? 43 : $operId.hashCode());
        final Object $operName = this.getOperName();
        result = result * PRIME + ($operName == null ? 43 : $operName.hashCode());
        final Object $operTime = this.getOperTime();
        result = result * PRIME + ($operTime == null ? 43 : $operTime.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order, with null fields printed as the
        // word null; the amount uses BigDecimal.toString and the time uses Date.toString in the
        // default time zone.
        return "BillReparationLogBO(seq=" + this.getSeq() + ", objectId=" + this.getObjectId() + ", reparationMoney=" + this.getReparationMoney() + ", reparationType=" + this.getReparationType() + ", cashFlag=" + this.getCashFlag() + ", remark=" + this.getRemark() + ", storehouseId=" + this.getStorehouseId() + ", operId=" + this.getOperId() + ", operName=" + this.getOperName() + ", operTime=" + this.getOperTime() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
