/*
 * A mutable, serializable value holder with twenty fields. A caller fills it through the setters
 * and reads it back through the getters. There are no checks and no initializers, so every field
 * starts as null. equals, hashCode and toString all read the fields through the getters, in
 * declaration order. Together, equals and hashCode treat two instances as equal only when all
 * twenty fields match. Because the hash depends on every field, calling a setter on an instance
 * already held in a hash-based collection changes its hash.
 */
package com.zenronix.smc.service.busi.bo;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable with no custom serialization hooks, so each non-static field is written
 * as is. All of the field types used here (Long, String, Date) are themselves serializable.
 */
public class BillExtendLogBO implements Serializable {
    /**
     * Fixed stream version id. Changing it makes instances serialized under the old value fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1092467256605195712L;
    private Long seq;
    private Long objectId;
    /**
     * supplierId and handObjectId are held as String, while the other id-like fields are Long.
     * Values set here are compared as text by equals, so "07" and "7" differ.
     */
    private String supplierId;
    private String cashFlag;
    private String busiType;
    private String moveType;
    private String allocateType;
    private Long busiStaff;
    private Long customerId;
    private String instockType;
    private String scmNo;
    private Long storehouseId;
    private String storeSource;
    private Long inStoreNo;
    private Long outStoreNo;
    private String handObjectId;
    private Long operId;
    private String operName;
    /**
     * Held by reference: the setter stores the caller's Date object and the getter returns that
     * same object. Mutating that Date afterwards therefore changes this bean's equals and hashCode
     * results.
     */
    private Date operDate;
    private String orderBy;

    /**
     * Getters return the fields directly, with no copying or defaulting, so any of them may return
     * null.
     */
    public Long getSeq() {
        return seq;
    }

    public Long getObjectId() {
        return objectId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getCashFlag() {
        return cashFlag;
    }

    public String getBusiType() {
        return busiType;
    }

    public String getMoveType() {
        return moveType;
    }

    public String getAllocateType() {
        return allocateType;
    }

    public Long getBusiStaff() {
        return busiStaff;
    }

    public Long getCustomerId() {
        return customerId;
    }

    public String getInstockType() {
        return instockType;
    }

    public String getScmNo() {
        return scmNo;
    }

    public Long getStorehouseId() {
        return storehouseId;
    }

    public String getStoreSource() {
        return storeSource;
    }

    public Long getInStoreNo() {
        return inStoreNo;
    }

    public Long getOutStoreNo() {
        return outStoreNo;
    }

    public String getHandObjectId() {
        return handObjectId;
    }

    public Long getOperId() {
        return operId;
    }

    public String getOperName() {
        return operName;
    }

    public Date getOperDate() {
        return operDate;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Setters accept any value, including null, and do no validation or conversion.
     */
    public void setSeq(final Long seq) {
        this.seq = seq;
    }

    public void setObjectId(final Long objectId) {
        this.objectId = objectId;
    }

    public void setSupplierId(final String supplierId) {
        this.supplierId = supplierId;
    }

    public void setCashFlag(final String cashFlag) {
        this.cashFlag = cashFlag;
    }

    public void setBusiType(final String busiType) {
        this.busiType = busiType;
    }

    public void setMoveType(final String moveType) {
        this.moveType = moveType;
    }

    public void setAllocateType(final String allocateType) {
        this.allocateType = allocateType;
    }

    public void setBusiStaff(final Long busiStaff) {
        this.busiStaff = busiStaff;
    }

    public void setCustomerId(final Long customerId) {
        this.customerId = customerId;
    }

    public void setInstockType(final String instockType) {
        this.instockType = instockType;
    }

    public void setScmNo(final String scmNo) {
        this.scmNo = scmNo;
    }

    public void setStorehouseId(final Long storehouseId) {
        this.storehouseId = storehouseId;
    }

    public void setStoreSource(final String storeSource) {
        this.storeSource = storeSource;
    }

    public void setInStoreNo(final Long inStoreNo) {
        this.inStoreNo = inStoreNo;
    }

    public void setOutStoreNo(final Long outStoreNo) {
        this.outStoreNo = outStoreNo;
    }

    public void setHandObjectId(final String handObjectId) {
        this.handObjectId = handObjectId;
    }

    public void setOperId(final Long operId) {
        this.operId = operId;
    }

    public void setOperName(final String operName) {
        this.operName = operName;
    }

    public void setOperDate(final Date operDate) {
        this.operDate = operDate;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Null-safe equality over all twenty fields in declaration order. It returns false at the
     * first mismatching pair, and two null fields count as equal.
     */
    @Override
    public boolean equals(final Object o) {
        // The same reference returns true at once, without reading any field.
        if (o == this) return true;
        // Also rejects null, because null instanceof any type is false.
        if (!(o instanceof BillExtendLogBO)) return false;
        final BillExtendLogBO other = (BillExtendLogBO) o;
        // Asks the other object whether it accepts this one. If a subclass overrides canEqual to
        // require its own type, then a.equals(b) and b.equals(a) are both false, which keeps
        // equals symmetric.
        if (!other.canEqual(this)) return false;
        final Object this$seq = this.getSeq();
        final Object other$seq = other.getSeq();
        // Pattern used for each field: if this side is null, the other side must also be null.
        // Otherwise the values are compared with their own equals, so two separate Long 5 objects
        // match.
        if (this$seq == null ? other$seq != null : !this$seq.equals(other$seq)) return false;
        final Object this$objectId = this.getObjectId();
        final Object other$objectId = other.getObjectId();
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) return false;
        final Object this$supplierId = this.getSupplierId();
        final Object other$supplierId = other.getSupplierId();
        if (this$supplierId == null ? other$supplierId != null : !this$supplierId.equals(other$supplierId))
            return false;
        final Object this$cashFlag = this.getCashFlag();
        final Object other$cashFlag = other.getCashFlag();
        if (this$cashFlag == null ? other$cashFlag != null : !this$cashFlag.equals(other$cashFlag)) return false;
        final Object this$busiType = this.getBusiType();
        final Object other$busiType = other.getBusiType();
        if (this$busiType == null ? other$busiType != null : !this$busiType.equals(other$busiType)) return false;
        final Object this$moveType = this.getMoveType();
        final Object other$moveType = other.getMoveType();
        if (this$moveType == null ? other$moveType != null : !this$moveType.equals(other$moveType)) return false;
        final Object this$allocateType = this.getAllocateType();
        final Object other$allocateType = other.getAllocateType();
        if (this$allocateType == null ? other$allocateType != null : !this$allocateType.equals(other$allocateType))
            return false;
        final Object this$busiStaff = this.getBusiStaff();
        final Object other$busiStaff = other.getBusiStaff();
        if (this$busiStaff == null ? other$busiStaff != null : !this$busiStaff.equals(other$busiStaff)) return false;
        final Object this$customerId = this.getCustomerId();
        final Object other$customerId = other.getCustomerId();
        if (this$customerId == null ? other$customerId != null : !this$customerId.equals(other$customerId))
            return false;
        final Object this$instockType = this.getInstockType();
        final Object other$instockType = other.getInstockType();
        if (this$instockType == null ? other$instockType != null : !this$instockType.equals(other$instockType))
            return false;
        final Object this$scmNo = this.getScmNo();
        final Object other$scmNo = other.getScmNo();
        if (this$scmNo == null ? other$scmNo != null : !this$scmNo.equals(other$scmNo)) return false;
        final Object this$storehouseId = this.getStorehouseId();
        final Object other$storehouseId = other.getStorehouseId();
        if (this$storehouseId == null ? other$storehouseId != null : !this$storehouseId.equals(other$storehouseId))
            return false;
        final Object this$storeSource = this.getStoreSource();
        final Object other$storeSource = other.getStoreSource();
        if (this$storeSource == null ? other$storeSource != null : !this$storeSource.equals(other$storeSource))
            return false;
        final Object this$inStoreNo = this.getInStoreNo();
        final Object other$inStoreNo = other.getInStoreNo();
        if (this$inStoreNo == null ? other$inStoreNo != null : !this$inStoreNo.equals(other$inStoreNo)) return false;
        final Object this$outStoreNo = this.getOutStoreNo();
        final Object other$outStoreNo = other.getOutStoreNo();
        if (this$outStoreNo == null ? other$outStoreNo != null : !this$outStoreNo.equals(other$outStoreNo))
            return false;
        final Object this$handObjectId = this.getHandObjectId();
        final Object other$handObjectId = other.getHandObjectId();
        if (this$handObjectId == null ? other$handObjectId != null : !this$handObjectId.equals(other$handObjectId))
            return false;
        final Object this$operId = this.getOperId();
        final Object other$operId = other.getOperId();
        if (this$operId == null ? other$operId != null : !this$operId.equals(other$operId)) return false;
        final Object this$operName = this.getOperName();
        final Object other$operName = other.getOperName();
        if (this$operName == null ? other$operName != null : !this$operName.equals(other$operName)) return false;
        final Object this$operDate = this.getOperDate();
        final Object other$operDate = other.getOperDate();
        // Date equality compares the millisecond instant, so two distinct Date objects for the
        // same moment match.
        if (this$operDate == null ? other$operDate != null : !this$operDate.equals(other$operDate)) return false;
        final Object this$orderBy = this.getOrderBy();
        final Object other$orderBy = other.getOrderBy();
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        // Reached only when every one of the twenty field pairs matched.
        return true;
    }

    /**
     * Hook for subclass-aware equality. This version accepts any BillExtendLogBO, including
     * subclass instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BillExtendLogBO;
    }

    /**
     * Folds each field's hash into a running int, in the same order that equals checks the fields,
     * so instances equal under equals get equal hashes.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        // Start value. Each field then applies result = result * 59 + h, where h is the field's
        // hash, or 43 when the field is null.
        int result = 1;
        final Object $seq = this.getSeq();
        // Example: seq = 5L gives 1 * 59 + 5 = 64, since Long hashes as (int)(value ^ (value >>>
        // 32)), which is 5 here. If objectId is null, the next step gives 64 * 59 + 43 = 3819.
        result = result * PRIME + ($seq == null ? 43 : $seq.hashCode());
        final Object $objectId = this.getObjectId();
        result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
        final Object $supplierId = this.getSupplierId();
        result = result * PRIME + ($supplierId == null ? 43 : $supplierId.hashCode());
        final Object $cashFlag = this.getCashFlag();
        result = result * PRIME + ($cashFlag == null ? 43 : $cashFlag.hashCode());
        final Object $busiType = this.getBusiType();
        result = result * PRIME + ($busiType == null ? 43 : $busiType.hashCode());
        final Object $moveType = this.getMoveType();
        result = result * PRIME + ($moveType == null ? 43 : $moveType.hashCode());
        final Object $allocateType = this.getAllocateType();
        result = result * PRIME + ($allocateType == null ? 43 : $allocateType.hashCode());
        final Object $busiStaff = this.getBusiStaff();
        result = result * PRIME + ($busiStaff == null ? 43 : $busiStaff.hashCode());
        final Object $customerId = this.getCustomerId();
        result = result * PRIME + ($customerId == null ? 43 : $customerId.hashCode());
        final Object $instockType = this.getInstockType();
        result = result * PRIME + ($instockType == null ? 43 : $instockType.hashCode());
        final Object $scmNo = this.getScmNo();
        result = result * PRIME + ($scmNo == null ? 43 : $scmNo.hashCode());
        final Object $storehouseId = this.getStorehouseId();
        result = result * PRIME + ($storehouseId == null ? 43 : $storehouseId.hashCode());
        final Object $storeSource = this.getStoreSource();
        result = result * PRIME + ($storeSource == null ? 43 : $storeSource.hashCode());
        final Object $inStoreNo = this.getInStoreNo();
        result = result * PRIME + ($inStoreNo == null ? 43 : $inStoreNo.hashCode());
        final Object $outStoreNo = this.getOutStoreNo();
        result = result * PRIME + ($outStoreNo == null ? 43 : $outStoreNo.hashCode());
        final Object $handObjectId = this.getHandObjectId();
        result = result * PRIME + ($handObjectId == null ? 43 : $handObjectId.hashCode());
        final Object $operId = this.getOperId();
        result = result * PRIME + ($operId == null ? 43 : $operId.hashCode());
        final Object $operName = this.getOperName();
        result = result * PRIME + ($operName == null ? 43 : $operName.hashCode());
        final Object $operDate = this.getOperDate();
        result = result * PRIME + ($operDate == null ? 43 : $operDate.hashCode());
        final Object $orderBy = this.getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        // After twenty multiplications the value overflows int and wraps silently. The result can
        // be negative and only matters as a hash.
        return result;
    }

    /**
     * Builds a text form listing all twenty fields in declaration order. Null fields print as the
     * word null.
     */
    @Override
    public String toString() {
        // Concatenation uses each value's own toString, so operDate appears in Date's default
        // format in the JVM's time zone.
        return "BillExtendLogBO(seq=" + this.getSeq() + ", objectId=" + this.getObjectId() + ", supplierId=" + this.getSupplierId() + ", cashFlag=" + this.getCashFlag() + ", busiType=" + this.getBusiType() + ", moveType=" + this.getMoveType() + ", allocateType=" + this.getAllocateType() + ", busiStaff=" + this.getBusiStaff() + ", customerId=" + this.getCustomerId() + ", instockType=" + this.getInstockType() + ", scmNo=" + this.getScmNo() + ", storehouseId=" + this.getStorehouseId() + ", storeSource=" + this.getStoreSource() + ", inStoreNo=" + this.getInStoreNo() + ", outStoreNo=" + this.getOutStoreNo() + ", handObjectId=" + this.getHandObjectId() + ", operId=" + this.getOperId() + ", operName=" + this.getOperName() + ", operDate=" + this.getOperDate() + ", orderBy=" + this.getOrderBy() + ")";
    }
}
