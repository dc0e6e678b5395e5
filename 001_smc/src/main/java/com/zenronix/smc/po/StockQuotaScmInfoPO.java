/*
 * Carries one quota record as a serializable, mutable bean with a getter and setter per field. The
 * fields are codes, several Long quota amounts, state strings, timestamps and operator details,
 * plus an undocumented orderBy string. The equality, hashing and toString methods all read through
 * the getters over the same twenty instance fields in declaration order. Two instances are
 * therefore equal only when every field, orderBy included, matches by equals or is null on both
 * sides. Every setter changes a field that feeds hashCode, so an instance changed while held in a
 * HashSet or as a HashMap key can no longer be found there.
 */
package com.zenronix.smc.po;

import java.io.Serializable;
import java.util.Date;

public class StockQuotaScmInfoPO implements Serializable {
    /**
     * Fixing the serial version keeps serialized instances readable after the class is recompiled.
     * Changing this number makes streams written under the old value fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1010039892903184243L;

    /**
     * 序列
     */
    private Long seq;

    /**
     * 供应商编号
     */
    private String scmCode;

    /**
     * 省份编号
     */
    private String provId;

    /**
     * 初始化额度
     */
    private Long initialQuota;

    /**
     * 总公司额度
     */
    private Long corpQuota;

    /**
     * 省级额度
     */
    private Long provQuota;

    /**
     * 店铺额度
     */
    private Long shopQuota;

    /**
     * 审核状态
     */
    private String auditState;

    /**
     * 	生效状态
     */
    private String state;

    /**
     * 	生效额度类型
     */
    private String effQuotaType;

    /**
     * 	生效额度
     */
    private Long effQuota;

    /**
     * 已使用额度
     */
    private Long usedQuota;

    /**
     * 审核额度类型
     */
    private String auditQuotaType;

    /**
     * 当前审核额度
     */
    private Long currentAuditQuota;

    /**
     * 创建时间
     */
    private Date createDate;

    /**
     * 更新时间
     */
    private Date updateDate;

    /**
     * 更新人
     */
    private Long updateOperId;

    /**
     * 更新人
     */
    private String updateOperName;

    /**
     * 备用字段
     */
    private String reserve;

    /**
     * Unlike the other fields this one has no description, yet it takes full part in equals,
     * hashCode and toString. Two records with identical data but different orderBy values compare
     * unequal and usually hash differently.
     */
    private String orderBy;

    /**
     * Getters return the stored field directly, with no defaulting, so a never-set field comes
     * back as null. Callers unboxing a Long quota into a long must check for null first or get a
     * NullPointerException.
     */
    public Long getSeq() {
        return seq;
    }

    public String getScmCode() {
        return scmCode;
    }

    public String getProvId() {
        return provId;
    }

    public Long getInitialQuota() {
        return initialQuota;
    }

    public Long getCorpQuota() {
        return corpQuota;
    }

    public Long getProvQuota() {
        return provQuota;
    }

    public Long getShopQuota() {
        return shopQuota;
    }

    public String getAuditState() {
        return auditState;
    }

    public String getState() {
        return state;
    }

    public String getEffQuotaType() {
        return effQuotaType;
    }

    public Long getEffQuota() {
        return effQuota;
    }

    public Long getUsedQuota() {
        return usedQuota;
    }

    public String getAuditQuotaType() {
        return auditQuotaType;
    }

    public Long getCurrentAuditQuota() {
        return currentAuditQuota;
    }

    /**
     * Returns the stored Date reference itself, not a copy. Calling setTime on the result changes
     * this record's state and hash code.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public Date getUpdateDate() {
        return updateDate;
    }

    public Long getUpdateOperId() {
        return updateOperId;
    }

    public String getUpdateOperName() {
        return updateOperName;
    }

    public String getReserve() {
        return reserve;
    }

    public String getOrderBy() {
        return orderBy;
    }

    /**
     * Setters assign without validation, so null, negative or duplicate values are all accepted.
     * equals and hashCode treat null consistently, so a null field is still safe to compare and
     * hash.
     */
    public void setSeq(final Long seq) {
        this.seq = seq;
    }

    public void setScmCode(final String scmCode) {
        this.scmCode = scmCode;
    }

    public void setProvId(final String provId) {
        this.provId = provId;
    }

    public void setInitialQuota(final Long initialQuota) {
        this.initialQuota = initialQuota;
    }

    public void setCorpQuota(final Long corpQuota) {
        this.corpQuota = corpQuota;
    }

    public void setProvQuota(final Long provQuota) {
        this.provQuota = provQuota;
    }

    public void setShopQuota(final Long shopQuota) {
        this.shopQuota = shopQuota;
    }

    public void setAuditState(final String auditState) {
        this.auditState = auditState;
    }

    public void setState(final String state) {
        this.state = state;
    }

    public void setEffQuotaType(final String effQuotaType) {
        this.effQuotaType = effQuotaType;
    }

    public void setEffQuota(final Long effQuota) {
        this.effQuota = effQuota;
    }

    public void setUsedQuota(final Long usedQuota) {
        this.usedQuota = usedQuota;
    }

    public void setAuditQuotaType(final String auditQuotaType) {
        this.auditQuotaType = auditQuotaType;
    }

    public void setCurrentAuditQuota(final Long currentAuditQuota) {
        this.currentAuditQuota = currentAuditQuota;
    }

    /**
     * Keeps the caller's Date reference rather than copying it. A later change to that Date by the
     * caller shows through in this record.
     */
    public void setCreateDate(final Date createDate) {
        this.createDate = createDate;
    }

    public void setUpdateDate(final Date updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateOperId(final Long updateOperId) {
        this.updateOperId = updateOperId;
    }

    public void setUpdateOperName(final String updateOperName) {
        this.updateOperName = updateOperName;
    }

    public void setReserve(final String reserve) {
        this.reserve = reserve;
    }

    public void setOrderBy(final String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Compares field by field and returns false at the first mismatch, so the field order only
     * affects speed, not the result.
     */
    @Override
    public boolean equals(final Object o) {
        // The identity shortcut skips all twenty comparisons when an instance is compared with
        // itself.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without any separate
        // null check.
        if (!(o instanceof StockQuotaScmInfoPO)) return false;
        StockQuotaScmInfoPO other = (StockQuotaScmInfoPO) o;
        // Asking the other object's canEqual lets a subclass that overrides it refuse equality
        // with a plain instance. This keeps equals symmetric; without it base.equals(sub) could be
        // true while sub.equals(base) is false.
        if (!other.canEqual(this)) return false;
        Object this$seq = getSeq();
        Object other$seq = other.getSeq();
        // The null-safe pattern: if this seq is null, the fields match only when the other seq is
        // also null. Otherwise Long.equals decides, so seq 5 matches 5 but not null or 6.
        if (this$seq == null ? other$seq != null : !this$seq.equals(other$seq)) return false;
        Object this$scmCode = getScmCode();
        Object other$scmCode = other.getScmCode();
        if (this$scmCode == null ? other$scmCode != null : !this$scmCode.equals(other$scmCode)) return false;
        Object this$provId = getProvId();
        Object other$provId = other.getProvId();
        if (this$provId == null ? other$provId != null : !this$provId.equals(other$provId)) return false;
        Object this$initialQuota = getInitialQuota();
        Object other$initialQuota = other.getInitialQuota();
        if (this$initialQuota == null ? other$initialQuota != null : !this$initialQuota.equals(other$initialQuota))
            return false;
        Object this$corpQuota = getCorpQuota();
        Object other$corpQuota = other.getCorpQuota();
        if (this$corpQuota == null ? other$corpQuota != null : !this$corpQuota.equals(other$corpQuota)) return false;
        Object this$provQuota = getProvQuota();
        Object other$provQuota = other.getProvQuota();
        if (this$provQuota == null ? other$provQuota != null : !this$provQuota.equals(other$provQuota)) return false;
        Object this$shopQuota = getShopQuota();
        Object other$shopQuota = other.getShopQuota();
        if (this$shopQuota == null ? other$shopQuota != null : !this$shopQuota.equals(other$shopQuota)) return false;
        Object this$auditState = getAuditState();
        Object other$auditState = other.getAuditState();
        if (this$auditState == null ? other$auditState != null : !this$auditState.equals(other$auditState))
            return false;
        Object this$state = getState();
        Object other$state = other.getState();
        if (this$state == null ? other$state != null : !this$state.equals(other$state)) return false;
        Object this$effQuotaType = getEffQuotaType();
        Object other$effQuotaType = other.getEffQuotaType();
        if (this$effQuotaType == null ? other$effQuotaType != null : !this$effQuotaType.equals(other$effQuotaType))
            return false;
        Object this$effQuota = getEffQuota();
        Object other$effQuota = other.getEffQuota();
        if (this$effQuota == null ? other$effQuota != null : !this$effQuota.equals(other$effQuota)) return false;
        Object this$usedQuota = getUsedQuota();
        Object other$usedQuota = other.getUsedQuota();
        if (this$usedQuota == null ? other$usedQuota != null : !this$usedQuota.equals(other$usedQuota)) return false;
        Object this$auditQuotaType = getAuditQuotaType();
        Object other$auditQuotaType = other.getAuditQuotaType();
        if (this$auditQuotaType == null ? other$auditQuotaType != null : !this$auditQuotaType
                .equals(other$auditQuotaType))
            return false;
        Object this$currentAuditQuota = getCurrentAuditQuota();
        Object other$currentAuditQuota = other.getCurrentAuditQuota();
        if (this$currentAuditQuota == null ? other$currentAuditQuota != null : !this$currentAuditQuota
                .equals(other$currentAuditQuota))
            return false;
        // Date.equals compares millisecond time values, so two distinct Date objects for the same
        // instant count as equal.
        Object this$createDate = getCreateDate();
        Object other$createDate = other.getCreateDate();
        if (this$createDate == null ? other$createDate != null : !this$createDate.equals(other$createDate))
            return false;
        Object this$updateDate = getUpdateDate();
        Object other$updateDate = other.getUpdateDate();
        if (this$updateDate == null ? other$updateDate != null : !this$updateDate.equals(other$updateDate))
            return false;
        Object this$updateOperId = getUpdateOperId();
        Object other$updateOperId = other.getUpdateOperId();
        if (this$updateOperId == null ? other$updateOperId != null : !this$updateOperId.equals(other$updateOperId))
            return false;
        Object this$updateOperName = getUpdateOperName();
        Object other$updateOperName = other.getUpdateOperName();
        if (this$updateOperName == null ? other$updateOperName != null : !this$updateOperName.equals(other$updateOperName))
            return false;
        Object this$reserve = getReserve();
        Object other$reserve = other.getReserve();
        if (this$reserve == null ? other$reserve != null : !this$reserve.equals(other$reserve)) return false;
        Object this$orderBy = getOrderBy();
        Object other$orderBy = other.getOrderBy();
        // orderBy is checked last, and reaching the return below means all twenty fields matched.
        if (this$orderBy == null ? other$orderBy != null : !this$orderBy.equals(other$orderBy)) return false;
        return true;
    }

    /**
     * A subclass that adds its own state can override this to return false for other classes. That
     * keeps equality symmetric with the check in equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof StockQuotaScmInfoPO;
    }

    /**
     * Hashes the same twenty fields that equals compares, so equal records always produce equal
     * hash codes. Int overflow simply wraps around, which is harmless for hashing.
     */
    @Override
    public int hashCode() {
        int PRIME = 59;
        int result = 1;
        Object $seq = getSeq();
        // Starting from 1, a null seq gives 1*59+43 = 102. A second null field then gives
        // 102*59+43 = 6061, and so on through the list.
        result = result * PRIME + ($seq == null ? 43 : $seq.hashCode());
        Object $scmCode = getScmCode();
        result = result * PRIME + ($scmCode == null ? 43 : $scmCode.hashCode());
        Object $provId = getProvId();
        result = result * PRIME + ($provId == null ? 43 : $provId.hashCode());
        Object $initialQuota = getInitialQuota();
        result = result * PRIME + ($initialQuota == null ? 43 : $initialQuota.hashCode());
        Object $corpQuota = getCorpQuota();
        result = result * PRIME + ($corpQuota == null ? 43 : $corpQuota.hashCode());
        Object $provQuota = getProvQuota();
        result = result * PRIME + ($provQuota == null ? 43 : $provQuota.hashCode());
        Object $shopQuota = getShopQuota();
        result = result * PRIME + ($shopQuota == null ? 43 : $shopQuota.hashCode());
        Object $auditState = getAuditState();
        result = result * PRIME + ($auditState == null ? 43 : $auditState.hashCode());
        Object $state = getState();
        result = result * PRIME + ($state == null ? 43 : $state.hashCode());
        Object $effQuotaType = getEffQuotaType();
        result = result * PRIME + ($effQuotaType == null ? 43 : $effQuotaType.hashCode());
        Object $effQuota = getEffQuota();
        // Long.hashCode folds the high and low 32 bits with XOR. A small non-negative quota such
        // as 100 therefore contributes exactly 100 before the next multiplication.
        result = result * PRIME + ($effQuota == null ? 43 : $effQuota.hashCode());
        Object $usedQuota = getUsedQuota();
        result = result * PRIME + ($usedQuota == null ? 43 : $usedQuota.hashCode());
        Object $auditQuotaType = getAuditQuotaType();
        result = result * PRIME + ($auditQuotaType == null ? 43 : $auditQuotaType.hashCode());
        Object $currentAuditQuota = getCurrentAuditQuota();
        result = result * PRIME + ($currentAuditQuota == null ? 43 : $currentAuditQuota.hashCode());
        Object $createDate = getCreateDate();
        // Date.hashCode is derived from the millisecond time value, so it agrees with the Date
        // comparison in equals.
        result = result * PRIME + ($createDate == null ? 43 : $createDate.hashCode());
        Object $updateDate = getUpdateDate();
        result = result * PRIME + ($updateDate == null ? 43 : $updateDate.hashCode());
        Object $updateOperId = getUpdateOperId();
        result = result * PRIME + ($updateOperId == null ? 43 : $updateOperId.hashCode());
        Object $updateOperName = getUpdateOperName();
        result = result * PRIME + ($updateOperName == null ? 43 : $updateOperName.hashCode());
        Object $reserve = getReserve();
        result = result * PRIME + ($reserve == null ? 43 : $reserve.hashCode());
        Object $orderBy = getOrderBy();
        result = result * PRIME + ($orderBy == null ? 43 : $orderBy.hashCode());
        return result;
    }

    /**
     * Lists every field in declaration order in the form StockQuotaScmInfoPO(seq=1, scmCode=...,
     * ...). String concatenation prints null fields as the text null, so it never throws on unset
     * fields. Dates are printed with Date.toString, which uses the JVM default time zone, so the
     * same record can print differently on hosts with different zones.
     */
    @Override
    public String toString() {
        return "StockQuotaScmInfoPO(seq=" + getSeq() + ", scmCode=" + getScmCode() + ", provId=" + getProvId() + ", initialQuota=" + getInitialQuota() + ", corpQuota=" + getCorpQuota() + ", provQuota=" + getProvQuota() + ", shopQuota=" + getShopQuota() + ", auditState=" + getAuditState() + ", state=" + getState() + ", effQuotaType=" + getEffQuotaType() + ", effQuota=" + getEffQuota() + ", usedQuota=" + getUsedQuota() + ", auditQuotaType=" + getAuditQuotaType() + ", currentAuditQuota=" + getCurrentAuditQuota() + ", createDate=" + getCreateDate() + ", updateDate=" + getUpdateDate() + ", updateOperId=" + getUpdateOperId() + ", updateOperName=" + getUpdateOperName() + ", reserve=" + getReserve() + ", orderBy=" + getOrderBy() + ")";
    }
}
