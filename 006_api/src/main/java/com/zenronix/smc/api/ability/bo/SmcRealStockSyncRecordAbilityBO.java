/*
 * Holds one record of a physical-warehouse stock sync: record and link numbers, business type,
 * target organization, source warehouse, three quantity counts, the auto-sync flag, audit fields
 * and two reserved slots. Each coded value sits beside a separate description string, and nothing
 * here derives one from the other, so callers must fill both. All 25 fields take part in equals,
 * hashCode and toString, in declared order, so changing any one of them changes the object's
 * identity. The class is a plain mutable holder with no checks on any value.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;

/**
* @Description: 实体仓库同步物流库存 同步记录 model
*/
public class SmcRealStockSyncRecordAbilityBO implements Serializable {

    /**
     * A fixed serialization id lets streams written before a compatible field change still
     * deserialize. Changing it makes earlier serialized records unreadable.
     */
    private static final long serialVersionUID = -2636494945079571653L;


    /**
     * 记录id
     *
     */
    private String recordId;

    /**
     * 同步入库方式 10-前置仓同步实体仓 20-实体仓同步前置仓
     *
     */
    private String syncWhType;

    /**
     * 同步入库方式 描述
     *
     */
    private String syncWhTypeStr;

    /**
     * 子链单号
     */
    private String subLinkNum;

    /**
     * 上级链路单号
     */
    private String superLinkNum;

    /**
     * 业务类型
     *
     */
    private String operType;

    /**
     * 业务类型描述
     *
     */
    private String operTypeStr;

    /**
     * 目标machineId
     *
     */
    private String orgId;

    /**
     * 目标组织名称
     *
     */
    private String orgName;

    /**
     * 源实体仓库id
     *
     */
    private String realWhId;

    /**
     * 源实体仓库名称
     *
     */
    private String realWhName;

    /**
     * 同步总数量
     *
     */
    private Integer allNum;

    /**
     * 处理中数量
     *
     */
    private Integer handingNum;

    /**
     * 待处理数量
     *
     */
    private Integer pendingNum;

    /**
     * 是否自动同步
     *
     */
    private String autoSyncFlag;

    /**
     * 是否自动同步(1:是，0：否)
     *
     */
    private String autoSyncFlagStr;

    /**
     * 创建人id
     *
     */
    private String creator;

    /**
     * 创建人名称
     *
     */
    private String creatorName;

    /**
     * 创建时间
     *
     */
    private String crtTime;

    /**
     * 创建时间格式化 yyyy-MM-dd HH:mm:ss
     *
     */
    private String crtTimeStr;

    /**
     * 更新人Id
     *
     */
    private String updater;

    /**
     * 更新时间
     *
     */
    private String updTime;

    /**
     * 备注
     *
     */
    private String remark;

    /**
     * 保留字段1
     *
     */
    private String reservedField1;

    /**
     * 保留字段2
     *
     */
    private String reservedField2;

    /**
     * The record id is only one of 25 compared fields, so two objects with the same id but any
     * other differing field are not equal.
     */
    public String getRecordId() {
        return recordId;
    }

    /**
     * Returns the raw code string exactly as set. Comparison is by text, so "10" and "010" count
     * as different sync types.
     */
    public String getSyncWhType() {
        return syncWhType;
    }

    /**
     * Returns the stored description, which is set independently and is not looked up from
     * syncWhType.
     */
    public String getSyncWhTypeStr() {
        return syncWhTypeStr;
    }

    /**
     * The sub link number and the super link number are stored separately, and nothing here checks
     * that one belongs to the other.
     */
    public String getSubLinkNum() {
        return subLinkNum;
    }

    public String getSuperLinkNum() {
        return superLinkNum;
    }

    public String getOperType() {
        return operType;
    }

    /**
     * The description is kept apart from operType and is also compared in equals, so two records
     * with the same code but different description text are unequal.
     */
    public String getOperTypeStr() {
        return operTypeStr;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getRealWhId() {
        return realWhId;
    }

    public String getRealWhName() {
        return realWhName;
    }

    /**
     * Boxed Integer, so it may be null. A caller that unboxes it for arithmetic gets a
     * NullPointerException when it is unset.
     */
    public Integer getAllNum() {
        return allNum;
    }

    /**
     * Like the other counts, this may be null and is not checked against allNum. For example,
     * allNum 10 with handingNum 4 and pendingNum 3 is stored without complaint.
     */
    public Integer getHandingNum() {
        return handingNum;
    }

    public Integer getPendingNum() {
        return pendingNum;
    }

    /**
     * Returned as a String, so any text is possible and no yes/no rule is enforced here.
     * autoSyncFlagStr must be kept in step by the caller.
     */
    public String getAutoSyncFlag() {
        return autoSyncFlag;
    }

    public String getAutoSyncFlagStr() {
        return autoSyncFlagStr;
    }

    public String getCreator() {
        return creator;
    }

    public String getCreatorName() {
        return creatorName;
    }

    /**
     * Creation time is held as a String and never parsed, so its format is whatever the caller
     * supplied.
     */
    public String getCrtTime() {
        return crtTime;
    }

    /**
     * No formatting happens in this class; the getter returns exactly the string passed to
     * setCrtTimeStr, even if it disagrees with crtTime.
     */
    public String getCrtTimeStr() {
        return crtTimeStr;
    }

    public String getUpdater() {
        return updater;
    }

    public String getUpdTime() {
        return updTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getReservedField1() {
        return reservedField1;
    }

    public String getReservedField2() {
        return reservedField2;
    }

    /**
     * Like every setter, this changes the hash code. An instance already stored in a hash-based
     * set or map must not be modified, or it can no longer be found.
     */
    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /**
     * Does not touch syncWhTypeStr, so setting a new code leaves the old description in place
     * until it is set too.
     */
    public void setSyncWhType(String syncWhType) {
        this.syncWhType = syncWhType;
    }

    public void setSyncWhTypeStr(String syncWhTypeStr) {
        this.syncWhTypeStr = syncWhTypeStr;
    }

    public void setSubLinkNum(String subLinkNum) {
        this.subLinkNum = subLinkNum;
    }

    public void setSuperLinkNum(String superLinkNum) {
        this.superLinkNum = superLinkNum;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public void setOperTypeStr(String operTypeStr) {
        this.operTypeStr = operTypeStr;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setRealWhId(String realWhId) {
        this.realWhId = realWhId;
    }

    public void setRealWhName(String realWhName) {
        this.realWhName = realWhName;
    }

    /**
     * Accepts any Integer, including null, zero and negative values.
     */
    public void setAllNum(Integer allNum) {
        this.allNum = allNum;
    }

    public void setHandingNum(Integer handingNum) {
        this.handingNum = handingNum;
    }

    public void setPendingNum(Integer pendingNum) {
        this.pendingNum = pendingNum;
    }

    /**
     * Only the code changes here. The matching autoSyncFlagStr keeps its previous value.
     */
    public void setAutoSyncFlag(String autoSyncFlag) {
        this.autoSyncFlag = autoSyncFlag;
    }

    public void setAutoSyncFlagStr(String autoSyncFlagStr) {
        this.autoSyncFlagStr = autoSyncFlagStr;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    /**
     * Stores the text as given, with no format or range check.
     */
    public void setCrtTime(String crtTime) {
        this.crtTime = crtTime;
    }

    public void setCrtTimeStr(String crtTimeStr) {
        this.crtTimeStr = crtTimeStr;
    }

    public void setUpdater(String updater) {
        this.updater = updater;
    }

    public void setUpdTime(String updTime) {
        this.updTime = updTime;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReservedField1(String reservedField1) {
        this.reservedField1 = reservedField1;
    }

    public void setReservedField2(String reservedField2) {
        this.reservedField2 = reservedField2;
    }

    /**
     * Compares all 25 fields in declared order and stops at the first mismatch. A null matches
     * only a null, and non-null values are compared with their own equals.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof SmcRealStockSyncRecordAbilityBO)) return false;
        final SmcRealStockSyncRecordAbilityBO other = (SmcRealStockSyncRecordAbilityBO) o;
        // The argument is asked whether it accepts this object. A subclass that overrides canEqual
        // to demand its own type therefore refuses equality with a plain instance, which keeps the
        // comparison symmetric.
        if (!other.canEqual((Object) this)) return false;
        final Object this$recordId = this.getRecordId();
        final Object other$recordId = other.getRecordId();
        // For example, two records whose recordId is null on both sides pass this step. If one
        // side is null and the other is "R1", the method returns false here.
        if (this$recordId == null ? other$recordId != null : !this$recordId.equals(other$recordId)) return false;
        final Object this$syncWhType = this.getSyncWhType();
        final Object other$syncWhType = other.getSyncWhType();
        if (this$syncWhType == null ? other$syncWhType != null : !this$syncWhType.equals(other$syncWhType))
            return false;
        final Object this$syncWhTypeStr = this.getSyncWhTypeStr();
        final Object other$syncWhTypeStr = other.getSyncWhTypeStr();
        if (this$syncWhTypeStr == null ? other$syncWhTypeStr != null : !this$syncWhTypeStr.equals(other$syncWhTypeStr))
            return false;
        final Object this$subLinkNum = this.getSubLinkNum();
        final Object other$subLinkNum = other.getSubLinkNum();
        if (this$subLinkNum == null ? other$subLinkNum != null : !this$subLinkNum.equals(other$subLinkNum))
            return false;
        final Object this$superLinkNum = this.getSuperLinkNum();
        final Object other$superLinkNum = other.getSuperLinkNum();
        if (this$superLinkNum == null ? other$superLinkNum != null : !this$superLinkNum.equals(other$superLinkNum))
            return false;
        final Object this$operType = this.getOperType();
        final Object other$operType = other.getOperType();
        if (this$operType == null ? other$operType != null : !this$operType.equals(other$operType)) return false;
        final Object this$operTypeStr = this.getOperTypeStr();
        final Object other$operTypeStr = other.getOperTypeStr();
        if (this$operTypeStr == null ? other$operTypeStr != null : !this$operTypeStr.equals(other$operTypeStr))
            return false;
        final Object this$orgId = this.getOrgId();
        final Object other$orgId = other.getOrgId();
        if (this$orgId == null ? other$orgId != null : !this$orgId.equals(other$orgId)) return false;
        final Object this$orgName = this.getOrgName();
        final Object other$orgName = other.getOrgName();
        if (this$orgName == null ? other$orgName != null : !this$orgName.equals(other$orgName)) return false;
        final Object this$realWhId = this.getRealWhId();
        final Object other$realWhId = other.getRealWhId();
        if (this$realWhId == null ? other$realWhId != null : !this$realWhId.equals(other$realWhId)) return false;
        final Object this$realWhName = this.getRealWhName();
        final Object other$realWhName = other.getRealWhName();
        if (this$realWhName == null ? other$realWhName != null : !this$realWhName.equals(other$realWhName))
            return false;
        final Object this$allNum = this.getAllNum();
        final Object other$allNum = other.getAllNum();
        // Integer counts are compared with equals, not ==, so two separate Integer objects holding
        // 1000 still match.
        if (this$allNum == null ? other$allNum != null : !this$allNum.equals(other$allNum)) return false;
        final Object this$handingNum = this.getHandingNum();
        final Object other$handingNum = other.getHandingNum();
        if (this$handingNum == null ? other$handingNum != null : !this$handingNum.equals(other$handingNum))
            return false;
        final Object this$pendingNum = this.getPendingNum();
        final Object other$pendingNum = other.getPendingNum();
        if (this$pendingNum == null ? other$pendingNum != null : !this$pendingNum.equals(other$pendingNum))
            return false;
        final Object this$autoSyncFlag = this.getAutoSyncFlag();
        final Object other$autoSyncFlag = other.getAutoSyncFlag();
        if (this$autoSyncFlag == null ? other$autoSyncFlag != null : !this$autoSyncFlag.equals(other$autoSyncFlag))
            return false;
        final Object this$autoSyncFlagStr = this.getAutoSyncFlagStr();
        final Object other$autoSyncFlagStr = other.getAutoSyncFlagStr();
        if (this$autoSyncFlagStr == null ? other$autoSyncFlagStr != null : !this$autoSyncFlagStr.equals(other$autoSyncFlagStr))
            return false;
        final Object this$creator = this.getCreator();
        final Object other$creator = other.getCreator();
        if (this$creator == null ? other$creator != null : !this$creator.equals(other$creator)) return false;
        final Object this$creatorName = this.getCreatorName();
        final Object other$creatorName = other.getCreatorName();
        if (this$creatorName == null ? other$creatorName != null : !this$creatorName.equals(other$creatorName))
            return false;
        final Object this$crtTime = this.getCrtTime();
        final Object other$crtTime = other.getCrtTime();
        // Creation times are compared as text, so the same moment written in two formats counts as
        // different.
        if (this$crtTime == null ? other$crtTime != null : !this$crtTime.equals(other$crtTime)) return false;
        final Object this$crtTimeStr = this.getCrtTimeStr();
        final Object other$crtTimeStr = other.getCrtTimeStr();
        if (this$crtTimeStr == null ? other$crtTimeStr != null : !this$crtTimeStr.equals(other$crtTimeStr))
            return false;
        final Object this$updater = this.getUpdater();
        final Object other$updater = other.getUpdater();
        if (this$updater == null ? other$updater != null : !this$updater.equals(other$updater)) return false;
        final Object this$updTime = this.getUpdTime();
        final Object other$updTime = other.getUpdTime();
        if (this$updTime == null ? other$updTime != null : !this$updTime.equals(other$updTime)) return false;
        final Object this$remark = this.getRemark();
        final Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        final Object this$reservedField1 = this.getReservedField1();
        final Object other$reservedField1 = other.getReservedField1();
        if (this$reservedField1 == null ? other$reservedField1 != null : !this$reservedField1.equals(other$reservedField1))
            return false;
        final Object this$reservedField2 = this.getReservedField2();
        final Object other$reservedField2 = other.getReservedField2();
        if (this$reservedField2 == null ? other$reservedField2 != null : !this$reservedField2.equals(other$reservedField2))
            return false;
        // Reached only when every one of the 25 pairs matched.
        return true;
    }

    /**
     * Returning true for any instance of this class or a subclass lets equals accept such objects.
     * A subclass that adds fields should override both this and equals.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcRealStockSyncRecordAbilityBO;
    }

    /**
     * Uses the same fields as equals, so objects that are equal always share a hash. Each field is
     * folded in as result times 59 plus the field's hash, with 43 for null.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $recordId = this.getRecordId();
        // With recordId null the first step gives 1*59+43 = 102. If syncWhType is then "10", whose
        // String hash is 49*31+48 = 1567, the next step gives 102*59+1567 = 7585.
        result = result * PRIME + ($recordId == null ? 43 : $recordId.hashCode());
        final Object $syncWhType = this.getSyncWhType();
        result = result * PRIME + ($syncWhType == null ? 43 : $syncWhType.hashCode());
        final Object $syncWhTypeStr = this.getSyncWhTypeStr();
        result = result * PRIME + ($syncWhTypeStr == null ? 43 : $syncWhTypeStr.hashCode());
        final Object $subLinkNum = this.getSubLinkNum();
        result = result * PRIME + ($subLinkNum == null ? 43 : $subLinkNum.hashCode());
        final Object $superLinkNum = this.getSuperLinkNum();
        result = result * PRIME + ($superLinkNum == null ? 43 : $superLinkNum.hashCode());
        final Object $operType = this.getOperType();
        result = result * PRIME + ($operType == null ? 43 : $operType.hashCode());
        final Object $operTypeStr = this.getOperTypeStr();
        result = result * PRIME + ($operTypeStr == null ? 43 : $operTypeStr.hashCode());
        final Object $orgId = this.getOrgId();
        result = result * PRIME + ($orgId == null ? 43 : $orgId.hashCode());
        final Object $orgName = this.getOrgName();
        result = result * PRIME + ($orgName == null ? 43 : $orgName.hashCode());
        final Object $realWhId = this.getRealWhId();
        result = result * PRIME + ($realWhId == null ? 43 : $realWhId.hashCode());
        final Object $realWhName = this.getRealWhName();
        result = result * PRIME + ($realWhName == null ? 43 : $realWhName.hashCode());
        final Object $allNum = this.getAllNum();
        result = result * PRIME + ($allNum == null ? 43 : $allNum.hashCode());
        final Object $handingNum = this.getHandingNum();
        result = result * PRIME + ($handingNum == null ? 43 : $handingNum.hashCode());
        final Object $pendingNum = this.getPendingNum();
        result = result * PRIME + ($pendingNum == null ? 43 : $pendingNum.hashCode());
        final Object $autoSyncFlag = this.getAutoSyncFlag();
        result = result * PRIME + ($autoSyncFlag == null ? 43 : $autoSyncFlag.hashCode());
        final Object $autoSyncFlagStr = this.getAutoSyncFlagStr();
        result = result * PRIME + ($autoSyncFlagStr == null ? 43 : $autoSyncFlagStr.hashCode());
        final Object $creator = this.getCreator();
        result = result * PRIME + ($creator == null ? 43 : $creator.hashCode());
        final Object $creatorName = this.getCreatorName();
        result = result * PRIME + ($creatorName == null ? 43 : $creatorName.hashCode());
        final Object $crtTime = this.getCrtTime();
        result = result * PRIME + ($crtTime == null ? 43 : $crtTime.hashCode());
        final Object $crtTimeStr = this.getCrtTimeStr();
        result = result * PRIME + ($crtTimeStr == null ? 43 : $crtTimeStr.hashCode());
        final Object $updater = this.getUpdater();
        result = result * PRIME + ($updater == null ? 43 : $updater.hashCode());
        final Object $updTime = this.getUpdTime();
        result = result * PRIME + ($updTime == null ? 43 : $updTime.hashCode());
        final Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        final Object $reservedField1 = this.getReservedField1();
        result = result * PRIME + ($reservedField1 == null ? 43 : $reservedField1.hashCode());
        final Object $reservedField2 = this.getReservedField2();
        // After 25 rounds of multiplying by 59 the int arithmetic wraps around silently, so
        // negative results are normal.
        result = result * PRIME + ($reservedField2 == null ? 43 : $reservedField2.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields appear as the text "null" and counts print as plain numbers. Every field is
        // included, audit names and remarks among them.
        return "SmcRealStockSyncRecordAbilityBO(recordId=" + this.getRecordId() + ", syncWhType=" + this.getSyncWhType() + ", syncWhTypeStr=" + this.getSyncWhTypeStr() + ", subLinkNum=" + this.getSubLinkNum() + ", superLinkNum=" + this.getSuperLinkNum() + ", operType=" + this.getOperType() + ", operTypeStr=" + this.getOperTypeStr() + ", orgId=" + this.getOrgId() + ", orgName=" + this.getOrgName() + ", realWhId=" + this.getRealWhId() + ", realWhName=" + this.getRealWhName() + ", allNum=" + this.getAllNum() + ", handingNum=" + this.getHandingNum() + ", pendingNum=" + this.getPendingNum() + ", autoSyncFlag=" + this.getAutoSyncFlag() + ", autoSyncFlagStr=" + this.getAutoSyncFlagStr() + ", creator=" + this.getCreator() + ", creatorName=" + this.getCreatorName() + ", crtTime=" + this.getCrtTime() + ", crtTimeStr=" + this.getCrtTimeStr() + ", updater=" + this.getUpdater() + ", updTime=" + this.getUpdTime() + ", remark=" + this.getRemark() + ", reservedField1=" + this.getReservedField1() + ", reservedField2=" + this.getReservedField2() + ")";
    }
}
