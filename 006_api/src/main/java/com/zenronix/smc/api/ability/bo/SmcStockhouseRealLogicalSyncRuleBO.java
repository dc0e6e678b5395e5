/*
 * Holds one warehouse sync rule as a plain mutable bean: each of its 26 fields is a String, read
 * and written only through the getters and setters below, with no validation or conversion. equals
 * and hashCode both walk all 26 fields in the same declared order. Two rules therefore match only
 * when every field, audit fields included, holds the same text or is null on both sides. Because
 * it implements Serializable and overrides equals and hashCode consistently, instances can be
 * serialized and used as keys in hash-based collections, as long as they are not mutated while
 * stored there.
 */
package com.zenronix.smc.api.ability.bo;

import java.io.Serializable;

/**
 * @description: 仓库物理逻辑仓库同步BO
 */
public class SmcStockhouseRealLogicalSyncRuleBO implements Serializable {
    /**
     * Serialization version id: Java checks it when deserializing, so changing it makes streams
     * written with the old value fail with InvalidClassException.
     */
    private static final long serialVersionUID = -5762345262822628320L;
    /**
     * 主键id
     */
    private String ruleId;
    /**
     * 关联号
     */
    private String linkNum;
    /**
     * 物理机构id
     */
    private String realOrgId;
    /**
     * 物理仓库id
     */
    private String realWhId;
    /**
     * 物理仓库名
     */
    private String realWhName;
    /**
     * 逻辑机构id
     */
    private String logicalOrgId;
    /**
     * 逻辑仓库id
     */
    private String logicalWhId;
    /**
     * 逻辑仓库名
     */
    private String logicalWhName;
    /**
     * 优先级
     */
    private String priority;
    /**
     *  物料id
     */
    private String skuId;
    /**
     * 第三方物料编码
     */
    private String matCode;
    /**
     * Stored, compared, hashed and printed like every other field; nothing in this class reads or
     * constrains its content.
     */
    private String imsi;
    /**
     * 指定数
     */
    private String syncNum;
    /**
     * 同步系数
     */
    private String syncRatio;
    /**
     * 同步类型
     */
    private String syncType;
    /**
     * 同步状态
     */
    private String syncStatus;
    /**
     * 同步操作类型
     */
    private String syncOperType;
    /**
     * 创建人
     */
    private String creator;
    /**
     * 创建时间
     */
    private String crtTime;
    /**
     * 修改人
     */
    private String updater;
    /**
     * 修改时间
     */
    private String updTime;
    /**
     * 是否临时
     */
    private String isTemp;
    /**
     * 是否有效
     */
    private String isValid;
    /**
     * 备注
     */
    private String remark;
    /**
     * 预留字段1
     */
    private String reservedField1;
    /**
     * 预留字段2
     */
    private String reservedField2;

    /**
     * Each getter returns the stored reference as is, so an unset field reads as null. equals,
     * hashCode and toString read fields only through these getters, so overriding a getter in a
     * subclass changes all three.
     */
    public String getRuleId() {
        return ruleId;
    }

    public String getLinkNum() {
        return linkNum;
    }

    public String getRealOrgId() {
        return realOrgId;
    }

    public String getRealWhId() {
        return realWhId;
    }

    public String getRealWhName() {
        return realWhName;
    }

    public String getLogicalOrgId() {
        return logicalOrgId;
    }

    public String getLogicalWhId() {
        return logicalWhId;
    }

    public String getLogicalWhName() {
        return logicalWhName;
    }

    public String getPriority() {
        return priority;
    }

    public String getSkuId() {
        return skuId;
    }

    public String getMatCode() {
        return matCode;
    }

    public String getImsi() {
        return imsi;
    }

    public String getSyncNum() {
        return syncNum;
    }

    public String getSyncRatio() {
        return syncRatio;
    }

    public String getSyncType() {
        return syncType;
    }

    public String getSyncStatus() {
        return syncStatus;
    }

    public String getSyncOperType() {
        return syncOperType;
    }

    public String getCreator() {
        return creator;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public String getUpdater() {
        return updater;
    }

    public String getUpdTime() {
        return updTime;
    }

    public String getIsTemp() {
        return isTemp;
    }

    public String getIsValid() {
        return isValid;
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
     * Setters assign without checks. Null is accepted, and numeric-looking fields such as
     * priority, syncNum and syncRatio take any text, so parsing and range checks are left to
     * callers. Changing a field after the object is placed in a HashSet or used as a HashMap key
     * changes its hash and can make it unfindable there.
     */
    public void setRuleId(final String ruleId) {
        this.ruleId = ruleId;
    }

    public void setLinkNum(final String linkNum) {
        this.linkNum = linkNum;
    }

    public void setRealOrgId(final String realOrgId) {
        this.realOrgId = realOrgId;
    }

    public void setRealWhId(final String realWhId) {
        this.realWhId = realWhId;
    }

    public void setRealWhName(final String realWhName) {
        this.realWhName = realWhName;
    }

    public void setLogicalOrgId(final String logicalOrgId) {
        this.logicalOrgId = logicalOrgId;
    }

    public void setLogicalWhId(final String logicalWhId) {
        this.logicalWhId = logicalWhId;
    }

    public void setLogicalWhName(final String logicalWhName) {
        this.logicalWhName = logicalWhName;
    }

    public void setPriority(final String priority) {
        this.priority = priority;
    }

    public void setSkuId(final String skuId) {
        this.skuId = skuId;
    }

    public void setMatCode(final String matCode) {
        this.matCode = matCode;
    }

    public void setImsi(final String imsi) {
        this.imsi = imsi;
    }

    public void setSyncNum(final String syncNum) {
        this.syncNum = syncNum;
    }

    public void setSyncRatio(final String syncRatio) {
        this.syncRatio = syncRatio;
    }

    public void setSyncType(final String syncType) {
        this.syncType = syncType;
    }

    public void setSyncStatus(final String syncStatus) {
        this.syncStatus = syncStatus;
    }

    public void setSyncOperType(final String syncOperType) {
        this.syncOperType = syncOperType;
    }

    public void setCreator(final String creator) {
        this.creator = creator;
    }

    public void setCrtTime(final String crtTime) {
        this.crtTime = crtTime;
    }

    public void setUpdater(final String updater) {
        this.updater = updater;
    }

    public void setUpdTime(final String updTime) {
        this.updTime = updTime;
    }

    public void setIsTemp(final String isTemp) {
        this.isTemp = isTemp;
    }

    public void setIsValid(final String isValid) {
        this.isValid = isValid;
    }

    public void setRemark(final String remark) {
        this.remark = remark;
    }

    public void setReservedField1(final String reservedField1) {
        this.reservedField1 = reservedField1;
    }

    public void setReservedField2(final String reservedField2) {
        this.reservedField2 = reservedField2;
    }

    /**
     * Field-by-field value equality over all 26 fields. It returns false at the first field that
     * differs, so the comparison order affects only how much work is done, not the result.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: an object always equals itself, so none of the 26 comparisons are
        // needed.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here without a
        // NullPointerException; subclass instances pass this check.
        if (!(o instanceof SmcStockhouseRealLogicalSyncRuleBO)) return false;
        // The cast cannot fail once the instanceof check above has passed.
        SmcStockhouseRealLogicalSyncRuleBO other = (SmcStockhouseRealLogicalSyncRuleBO) o;
        // Asking the other object's canEqual lets a subclass that overrides canEqual refuse
        // equality with a plain instance. This keeps equals symmetric when only one side is a
        // subclass.
        if (!other.canEqual((Object) this)) return false;
        Object this$ruleId = this.getRuleId();
        Object other$ruleId = other.getRuleId();
        // Null-safe comparison used for every field. Two nulls count as equal, null against a
        // value counts as different, and otherwise String.equals decides, which is exact and
        // case-sensitive.
        if (this$ruleId == null ? other$ruleId != null : !this$ruleId.equals(other$ruleId)) return false;
        Object this$linkNum = this.getLinkNum();
        Object other$linkNum = other.getLinkNum();
        if (this$linkNum == null ? other$linkNum != null : !this$linkNum.equals(other$linkNum)) return false;
        Object this$realOrgId = this.getRealOrgId();
        Object other$realOrgId = other.getRealOrgId();
        if (this$realOrgId == null ? other$realOrgId != null : !this$realOrgId.equals(other$realOrgId)) return false;
        Object this$realWhId = this.getRealWhId();
        Object other$realWhId = other.getRealWhId();
        if (this$realWhId == null ? other$realWhId != null : !this$realWhId.equals(other$realWhId)) return false;
        Object this$realWhName = this.getRealWhName();
        Object other$realWhName = other.getRealWhName();
        if (this$realWhName == null ? other$realWhName != null : !this$realWhName.equals(other$realWhName)) return false;
        Object this$logicalOrgId = this.getLogicalOrgId();
        Object other$logicalOrgId = other.getLogicalOrgId();
        if (this$logicalOrgId == null ? other$logicalOrgId != null : !this$logicalOrgId.equals(other$logicalOrgId))
            return false;
        Object this$logicalWhId = this.getLogicalWhId();
        Object other$logicalWhId = other.getLogicalWhId();
        if (this$logicalWhId == null ? other$logicalWhId != null : !this$logicalWhId.equals(other$logicalWhId))
            return false;
        Object this$logicalWhName = this.getLogicalWhName();
        Object other$logicalWhName = other.getLogicalWhName();
        if (this$logicalWhName == null ? other$logicalWhName != null : !this$logicalWhName.equals(other$logicalWhName))
            return false;
        Object this$priority = this.getPriority();
        Object other$priority = other.getPriority();
        // Priority is compared as text, not as a number, so priority "1" and priority "01" make
        // two rules unequal even though both parse to the same value.
        if (this$priority == null ? other$priority != null : !this$priority.equals(other$priority)) return false;
        Object this$skuId = this.getSkuId();
        Object other$skuId = other.getSkuId();
        if (this$skuId == null ? other$skuId != null : !this$skuId.equals(other$skuId)) return false;
        Object this$matCode = this.getMatCode();
        Object other$matCode = other.getMatCode();
        if (this$matCode == null ? other$matCode != null : !this$matCode.equals(other$matCode)) return false;
        Object this$imsi = this.getImsi();
        Object other$imsi = other.getImsi();
        if (this$imsi == null ? other$imsi != null : !this$imsi.equals(other$imsi)) return false;
        Object this$syncNum = this.getSyncNum();
        Object other$syncNum = other.getSyncNum();
        // The same text rule applies to syncNum and syncRatio, so a ratio of "0.5" and one of
        // "0.50" make two rules unequal.
        if (this$syncNum == null ? other$syncNum != null : !this$syncNum.equals(other$syncNum)) return false;
        Object this$syncRatio = this.getSyncRatio();
        Object other$syncRatio = other.getSyncRatio();
        if (this$syncRatio == null ? other$syncRatio != null : !this$syncRatio.equals(other$syncRatio)) return false;
        Object this$syncType = this.getSyncType();
        Object other$syncType = other.getSyncType();
        if (this$syncType == null ? other$syncType != null : !this$syncType.equals(other$syncType)) return false;
        Object this$syncStatus = this.getSyncStatus();
        Object other$syncStatus = other.getSyncStatus();
        if (this$syncStatus == null ? other$syncStatus != null : !this$syncStatus.equals(other$syncStatus))
            return false;
        Object this$syncOperType = this.getSyncOperType();
        Object other$syncOperType = other.getSyncOperType();
        if (this$syncOperType == null ? other$syncOperType != null : !this$syncOperType.equals(other$syncOperType))
            return false;
        Object this$creator = this.getCreator();
        Object other$creator = other.getCreator();
        if (this$creator == null ? other$creator != null : !this$creator.equals(other$creator)) return false;
        Object this$crtTime = this.getCrtTime();
        Object other$crtTime = other.getCrtTime();
        // Creation and update times are plain strings too, so two copies of one rule differ if
        // their timestamps were formatted differently. Audit fields take part in equality exactly
        // like the business fields.
        if (this$crtTime == null ? other$crtTime != null : !this$crtTime.equals(other$crtTime)) return false;
        Object this$updater = this.getUpdater();
        Object other$updater = other.getUpdater();
        if (this$updater == null ? other$updater != null : !this$updater.equals(other$updater)) return false;
        Object this$updTime = this.getUpdTime();
        Object other$updTime = other.getUpdTime();
        if (this$updTime == null ? other$updTime != null : !this$updTime.equals(other$updTime)) return false;
        Object this$isTemp = this.getIsTemp();
        Object other$isTemp = other.getIsTemp();
        // isTemp and isValid are flags held as text, so two different spellings of the same flag
        // make two rules unequal.
        if (this$isTemp == null ? other$isTemp != null : !this$isTemp.equals(other$isTemp)) return false;
        Object this$isValid = this.getIsValid();
        Object other$isValid = other.getIsValid();
        if (this$isValid == null ? other$isValid != null : !this$isValid.equals(other$isValid)) return false;
        Object this$remark = this.getRemark();
        Object other$remark = other.getRemark();
        if (this$remark == null ? other$remark != null : !this$remark.equals(other$remark)) return false;
        Object this$reservedField1 = this.getReservedField1();
        Object other$reservedField1 = other.getReservedField1();
        if (this$reservedField1 == null ? other$reservedField1 != null : !this$reservedField1.equals(other$reservedField1))
            return false;
        Object this$reservedField2 = this.getReservedField2();
        Object other$reservedField2 = other.getReservedField2();
        if (this$reservedField2 == null ? other$reservedField2 != null : !this$reservedField2.equals(other$reservedField2))
            return false;
        // Reached only when all 26 field comparisons matched.
        return true;
    }

    /**
     * Returns true for this class and any subclass. A subclass that adds state should override it
     * to accept only its own type, so equality stays symmetric.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcStockhouseRealLogicalSyncRuleBO;
    }

    @Override
    public int hashCode() {
        // Hash combination: start at 1, then for each field multiply the running value by 59 and
        // add the field's hash, using 43 in place of null so a null field still shifts the result.
        // It uses the same fields as equals, so equal objects always get equal hashes.
        final int PRIME = 59;
        int result = 1;
        Object $ruleId = this.getRuleId();
        // Example: with ruleId null, result becomes 1 * 59 + 43 = 102 before linkNum is folded in.
        // int multiplication wraps silently on overflow, and the result stays deterministic for
        // the same field contents.
        result = result * PRIME + ($ruleId == null ? 43 : $ruleId.hashCode());
        Object $linkNum = this.getLinkNum();
        result = result * PRIME + ($linkNum == null ? 43 : $linkNum.hashCode());
        Object $realOrgId = this.getRealOrgId();
        result = result * PRIME + ($realOrgId == null ? 43 : $realOrgId.hashCode());
        Object $realWhId = this.getRealWhId();
        result = result * PRIME + ($realWhId == null ? 43 : $realWhId.hashCode());
        Object $realWhName = this.getRealWhName();
        result = result * PRIME + ($realWhName == null ? 43 : $realWhName.hashCode());
        Object $logicalOrgId = this.getLogicalOrgId();
        result = result * PRIME + ($logicalOrgId == null ? 43 : $logicalOrgId.hashCode());
        Object $logicalWhId = this.getLogicalWhId();
        result = result * PRIME + ($logicalWhId == null ? 43 : $logicalWhId.hashCode());
        Object $logicalWhName = this.getLogicalWhName();
        result = result * PRIME + ($logicalWhName == null ? 43 : $logicalWhName.hashCode());
        Object $priority = this.getPriority();
        // Like equals, the hash treats priority as text, so "1" and "01" normally hash
        // differently.
        result = result * PRIME + ($priority == null ? 43 : $priority.hashCode());
        Object $skuId = this.getSkuId();
        result = result * PRIME + ($skuId == null ? 43 : $skuId.hashCode());
        Object $matCode = this.getMatCode();
        result = result * PRIME + ($matCode == null ? 43 : $matCode.hashCode());
        Object $imsi = this.getImsi();
        // Field order matters for the value: swapping the contents of two fields, such as imsi and
        // syncNum, generally yields a different hash even though the same strings are involved.
        result = result * PRIME + ($imsi == null ? 43 : $imsi.hashCode());
        Object $syncNum = this.getSyncNum();
        result = result * PRIME + ($syncNum == null ? 43 : $syncNum.hashCode());
        Object $syncRatio = this.getSyncRatio();
        result = result * PRIME + ($syncRatio == null ? 43 : $syncRatio.hashCode());
        Object $syncType = this.getSyncType();
        result = result * PRIME + ($syncType == null ? 43 : $syncType.hashCode());
        Object $syncStatus = this.getSyncStatus();
        result = result * PRIME + ($syncStatus == null ? 43 : $syncStatus.hashCode());
        Object $syncOperType = this.getSyncOperType();
        result = result * PRIME + ($syncOperType == null ? 43 : $syncOperType.hashCode());
        Object $creator = this.getCreator();
        result = result * PRIME + ($creator == null ? 43 : $creator.hashCode());
        Object $crtTime = this.getCrtTime();
        result = result * PRIME + ($crtTime == null ? 43 : $crtTime.hashCode());
        Object $updater = this.getUpdater();
        result = result * PRIME + ($updater == null ? 43 : $updater.hashCode());
        Object $updTime = this.getUpdTime();
        result = result * PRIME + ($updTime == null ? 43 : $updTime.hashCode());
        Object $isTemp = this.getIsTemp();
        result = result * PRIME + ($isTemp == null ? 43 : $isTemp.hashCode());
        Object $isValid = this.getIsValid();
        result = result * PRIME + ($isValid == null ? 43 : $isValid.hashCode());
        Object $remark = this.getRemark();
        result = result * PRIME + ($remark == null ? 43 : $remark.hashCode());
        Object $reservedField1 = this.getReservedField1();
        result = result * PRIME + ($reservedField1 == null ? 43 : $reservedField1.hashCode());
        Object $reservedField2 = this.getReservedField2();
        result = result * PRIME + ($reservedField2 == null ? 43 : $reservedField2.hashCode());
        // Depends only on field contents, so it changes whenever any setter changes any field.
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declared order as name=value, with unset fields shown as null by
        // string concatenation. The output includes creator, updater and remark text, so anything
        // logged through it carries those values.
        return "SmcStockhouseRealLogicalSyncRuleBO(ruleId=" + this.getRuleId() + ", linkNum=" + this.getLinkNum() + ", realOrgId=" + this.getRealOrgId() + ", realWhId=" + this.getRealWhId() + ", realWhName=" + this.getRealWhName() + ", logicalOrgId=" + this.getLogicalOrgId() + ", logicalWhId=" + this.getLogicalWhId() + ", logicalWhName=" + this.getLogicalWhName() + ", priority=" + this.getPriority() + ", skuId=" + this.getSkuId() + ", matCode=" + this.getMatCode() + ", imsi=" + this.getImsi() + ", syncNum=" + this.getSyncNum() + ", syncRatio=" + this.getSyncRatio() + ", syncType=" + this.getSyncType() + ", syncStatus=" + this.getSyncStatus() + ", syncOperType=" + this.getSyncOperType() + ", creator=" + this.getCreator() + ", crtTime=" + this.getCrtTime() + ", updater=" + this.getUpdater() + ", updTime=" + this.getUpdTime() + ", isTemp=" + this.getIsTemp() + ", isValid=" + this.getIsValid() + ", remark=" + this.getRemark() + ", reservedField1=" + this.getReservedField1() + ", reservedField2=" + this.getReservedField2() + ")";
    }
}
