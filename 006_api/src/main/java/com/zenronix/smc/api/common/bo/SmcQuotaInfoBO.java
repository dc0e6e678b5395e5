/*
 * Carries one credit-quota record between layers: supplier, shop and business-qualification
 * identity, a set of Long quota amounts each paired with a separately set String form, audit
 * state, last-update data and fields for a quota-application audit step. Every field is a plain
 * mutable property reached through its getter and setter, with no derivation or validation between
 * them. Equality, hashing and the text form all read the same 36 fields through the getters in
 * declaration order, so a field added here must be added to all three to keep them consistent.
 * Every Long field is annotated to go through LongJsonSerializer when Jackson writes it.
 */
package com.zenronix.smc.api.common.bo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenronix.smc.api.util.LongJsonSerializer;

import java.io.Serializable;
import java.util.Date;

/**
 * 额度授信Bo
 */
public class SmcQuotaInfoBO implements Serializable {

    /**
     * Fixed so that Java serialization does not compute a version id from the class shape; adding
     * or removing fields keeps this value, while changing it makes streams written with the old
     * value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 4795413423493609771L;

    /**
     * Every Long field in this class carries this same annotation, so Jackson writes all of them
     * through LongJsonSerializer instead of its default number output; a new Long field needs it
     * too to be written the same way. The annotation affects writing only, not how JSON is read
     * back into the object. seq takes part in equality like every other field, so two records with
     * the same seq but any other differing field are unequal.
     */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long seq;

    /**
     * 供应商id
     */
    private String provId;
    /**
     * 供应商名称
     */
    private String provName;
    /**
     * 供应商编码
     */
    private String scmCode;
    /**
     * 店铺id
     */
    private String shopId;
    /**
     * 店铺名称
     */
    private String shopName;
    /**
     * 经营资质编码
     */
    private String busiCode;
    /**
     * 经营资质名称
     */
    private String busiName;
    /**
     * Kept as a String, unlike the Long amounts that follow. Each of those amounts has a matching
     * Str field further down, and nothing in this class converts one into the other: setting
     * usedQuota leaves usedQuotaStr as it was, so code that fills an amount must fill its string
     * too, or the record carries two unrelated values and equals treats a change in either as a
     * difference.
     */
    private String effQuotaType;

    /**
     * 已用
     */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long usedQuota;
    /**
     * 当前授信额度
     */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long effQuota;
    /**
     * 初始额度
     */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long initialQuota;
    /**
     * 公司授信额度
     */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long corpQuota;
    /**
     * 当前供应商授信额度
     */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long provQuota;
    /**
     * 当前店铺授信额度
     */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long shopQuota;
    /**
     * currentAuditQuota and currentAuditQuotaStr below follow the same pairing as the amounts
     * above: the class holds them only as independent fields, so both must be set for one audit
     * amount.
     */
    private String auditQuotaType;

    /**
     * 审核额度
     */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long currentAuditQuota;
    /**
     * 审核额度
     */
    private String currentAuditQuotaStr;
    /**
     * 已用额度
     */
    private String usedQuotaStr;
    /**
     * 当前授信额度
     */
    private String effQuotaStr;
    /**
     * 初始额度
     */
    private String initialQuotaStr;
    /**
     * 公司额度
     */
    private String corpQuotaStr;
    /**
     * 供应商额度
     */
    private String provQuotaStr;
    /**
     * 店铺额度
     */
    private String shopQuotaStr;

    /**
     * 额度审核状态
     */
    private String auditState;
    /**
     * Companion text for auditState; setAuditState does not update it, so a state change must set
     * both, and a record whose two values disagree is still accepted as it is.
     */
    private String auditStateStr;

    /**
     * 修改时间
     */
    private Date updateDate;
    /**
     * 修改人id
     */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long updateOperId;
    /**
     * 修改人名称
     */
    private String updateOperName;

    /**
     * 额度申请审核用 申请步骤
     */
    private String stepId;
    /**
     * 额度申请审核用 申请id
     */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long auditOrderId;
    /**
     * 额度申请审核用 taskId
     */
    private String taskId;
    /**
     * 额度申请审核用 shareId
     */
    @JsonSerialize(using = LongJsonSerializer.class)
    private Long shareId;
    /**
     * The only Integer field, and one that Jackson writes without LongJsonSerializer; getObjType
     * can return null, so unboxing it into an int throws NullPointerException.
     */
    private Integer objType;
    /**
     * 额度申请审核用 审批组织路径
     */
    private String orgTreePath;
    /**
     * 额度申请审核用 步骤
     */
    private String stepCode;

    /**
     * Each getter returns the field directly. equals, hashCode and toString call the getters
     * rather than reading the fields, so a subclass that overrides a getter changes what those
     * three methods see.
     */
    public Long getSeq() {
        return seq;
    }

    public String getProvId() {
        return provId;
    }

    public String getProvName() {
        return provName;
    }

    public String getScmCode() {
        return scmCode;
    }

    public String getShopId() {
        return shopId;
    }

    public String getShopName() {
        return shopName;
    }

    public String getBusiCode() {
        return busiCode;
    }

    public String getBusiName() {
        return busiName;
    }

    public String getEffQuotaType() {
        return effQuotaType;
    }

    /**
     * May return null when the amount was never set; code doing arithmetic on it, for example
     * comparing usedQuota with effQuota, must check for null before unboxing to long or it gets a
     * NullPointerException.
     */
    public Long getUsedQuota() {
        return usedQuota;
    }

    public Long getEffQuota() {
        return effQuota;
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

    public String getAuditQuotaType() {
        return auditQuotaType;
    }

    /**
     * Null when unset, like the other amounts; its text form is kept apart and read through
     * getCurrentAuditQuotaStr.
     */
    public Long getCurrentAuditQuota() {
        return currentAuditQuota;
    }

    public String getCurrentAuditQuotaStr() {
        return currentAuditQuotaStr;
    }

    public String getUsedQuotaStr() {
        return usedQuotaStr;
    }

    public String getEffQuotaStr() {
        return effQuotaStr;
    }

    public String getInitialQuotaStr() {
        return initialQuotaStr;
    }

    public String getCorpQuotaStr() {
        return corpQuotaStr;
    }

    public String getProvQuotaStr() {
        return provQuotaStr;
    }

    public String getShopQuotaStr() {
        return shopQuotaStr;
    }

    public String getAuditState() {
        return auditState;
    }

    public String getAuditStateStr() {
        return auditStateStr;
    }

    /**
     * Returns the stored Date object itself, not a copy; calling setTime on the result changes
     * this record, including its hashCode.
     */
    public Date getUpdateDate() {
        return updateDate;
    }

    public Long getUpdateOperId() {
        return updateOperId;
    }

    public String getUpdateOperName() {
        return updateOperName;
    }

    public String getStepId() {
        return stepId;
    }

    public Long getAuditOrderId() {
        return auditOrderId;
    }

    public String getTaskId() {
        return taskId;
    }

    public Long getShareId() {
        return shareId;
    }

    public Integer getObjType() {
        return objType;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public String getStepCode() {
        return stepCode;
    }

    /**
     * Setters store the argument as given with no validation, so null is accepted for every field
     * and clears it; final on the parameter only stops it being reassigned inside the setter.
     */
    public void setSeq(final Long seq) {
        this.seq = seq;
    }

    public void setProvId(final String provId) {
        this.provId = provId;
    }

    public void setProvName(final String provName) {
        this.provName = provName;
    }

    public void setScmCode(final String scmCode) {
        this.scmCode = scmCode;
    }

    public void setShopId(final String shopId) {
        this.shopId = shopId;
    }

    public void setShopName(final String shopName) {
        this.shopName = shopName;
    }

    public void setBusiCode(final String busiCode) {
        this.busiCode = busiCode;
    }

    public void setBusiName(final String busiName) {
        this.busiName = busiName;
    }

    public void setEffQuotaType(final String effQuotaType) {
        this.effQuotaType = effQuotaType;
    }

    /**
     * Only usedQuota changes here; usedQuotaStr and the other amounts are left untouched, and no
     * relation between used, effective or initial amounts is checked.
     */
    public void setUsedQuota(final Long usedQuota) {
        this.usedQuota = usedQuota;
    }

    public void setEffQuota(final Long effQuota) {
        this.effQuota = effQuota;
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

    public void setAuditQuotaType(final String auditQuotaType) {
        this.auditQuotaType = auditQuotaType;
    }

    /**
     * Leaves currentAuditQuotaStr unchanged; callers that change the audit amount set the string
     * separately.
     */
    public void setCurrentAuditQuota(final Long currentAuditQuota) {
        this.currentAuditQuota = currentAuditQuota;
    }

    public void setCurrentAuditQuotaStr(final String currentAuditQuotaStr) {
        this.currentAuditQuotaStr = currentAuditQuotaStr;
    }

    public void setUsedQuotaStr(final String usedQuotaStr) {
        this.usedQuotaStr = usedQuotaStr;
    }

    public void setEffQuotaStr(final String effQuotaStr) {
        this.effQuotaStr = effQuotaStr;
    }

    public void setInitialQuotaStr(final String initialQuotaStr) {
        this.initialQuotaStr = initialQuotaStr;
    }

    public void setCorpQuotaStr(final String corpQuotaStr) {
        this.corpQuotaStr = corpQuotaStr;
    }

    public void setProvQuotaStr(final String provQuotaStr) {
        this.provQuotaStr = provQuotaStr;
    }

    public void setShopQuotaStr(final String shopQuotaStr) {
        this.shopQuotaStr = shopQuotaStr;
    }

    public void setAuditState(final String auditState) {
        this.auditState = auditState;
    }

    public void setAuditStateStr(final String auditStateStr) {
        this.auditStateStr = auditStateStr;
    }

    /**
     * Keeps a reference to the caller's Date rather than a copy, so later changes to that Date
     * through setTime show up in this record and shift its hashCode.
     */
    public void setUpdateDate(final Date updateDate) {
        this.updateDate = updateDate;
    }

    public void setUpdateOperId(final Long updateOperId) {
        this.updateOperId = updateOperId;
    }

    public void setUpdateOperName(final String updateOperName) {
        this.updateOperName = updateOperName;
    }

    public void setStepId(final String stepId) {
        this.stepId = stepId;
    }

    public void setAuditOrderId(final Long auditOrderId) {
        this.auditOrderId = auditOrderId;
    }

    public void setTaskId(final String taskId) {
        this.taskId = taskId;
    }

    public void setShareId(final Long shareId) {
        this.shareId = shareId;
    }

    public void setObjType(final Integer objType) {
        this.objType = objType;
    }

    public void setOrgTreePath(final String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public void setStepCode(final String stepCode) {
        this.stepCode = stepCode;
    }

    /**
     * Two records are equal only when every one of the 36 fields matches, display strings and
     * audit-step fields included; two records with the same seq but a different shopName, for
     * example, are unequal.
     */
    @Override
    public boolean equals(final Object o) {
        // Identity shortcut: comparing a record with itself returns true without reading any
        // field.
        if (o == this) return true;
        // instanceof is false for null, so equals(null) returns false here, as do objects of
        // unrelated types.
        if (!(o instanceof SmcQuotaInfoBO)) return false;
        final SmcQuotaInfoBO other = (SmcQuotaInfoBO) o;
        // Asks the other object whether it accepts this one; a subclass that overrides canEqual
        // can thus refuse equality with a plain SmcQuotaInfoBO, keeping a.equals(b) and
        // b.equals(a) in agreement.
        if (!other.canEqual(this)) return false;
        // Values are read through the getters into Object locals, so each comparison below uses
        // the runtime type's own equals.
        final Object this$seq = this.getSeq();
        final Object other$seq = other.getSeq();
        // Null-safe test repeated for each field below: two nulls match, null against a value does
        // not, and two values are compared with their own equals. For example seq 5L against 5L
        // continues, while null against 5L returns false at once.
        if (this$seq == null ? other$seq != null : !this$seq.equals(other$seq)) return false;
        final Object this$provId = this.getProvId();
        final Object other$provId = other.getProvId();
        if (this$provId == null ? other$provId != null : !this$provId.equals(other$provId)) return false;
        final Object this$provName = this.getProvName();
        final Object other$provName = other.getProvName();
        if (this$provName == null ? other$provName != null : !this$provName.equals(other$provName)) return false;
        final Object this$scmCode = this.getScmCode();
        final Object other$scmCode = other.getScmCode();
        if (this$scmCode == null ? other$scmCode != null : !this$scmCode.equals(other$scmCode)) return false;
        final Object this$shopId = this.getShopId();
        final Object other$shopId = other.getShopId();
        if (this$shopId == null ? other$shopId != null : !this$shopId.equals(other$shopId)) return false;
        final Object this$shopName = this.getShopName();
        final Object other$shopName = other.getShopName();
        if (this$shopName == null ? other$shopName != null : !this$shopName.equals(other$shopName)) return false;
        final Object this$busiCode = this.getBusiCode();
        final Object other$busiCode = other.getBusiCode();
        if (this$busiCode == null ? other$busiCode != null : !this$busiCode.equals(other$busiCode)) return false;
        final Object this$busiName = this.getBusiName();
        final Object other$busiName = other.getBusiName();
        if (this$busiName == null ? other$busiName != null : !this$busiName.equals(other$busiName)) return false;
        final Object this$effQuotaType = this.getEffQuotaType();
        final Object other$effQuotaType = other.getEffQuotaType();
        if (this$effQuotaType == null ? other$effQuotaType != null : !this$effQuotaType.equals(other$effQuotaType))
            return false;
        final Object this$usedQuota = this.getUsedQuota();
        final Object other$usedQuota = other.getUsedQuota();
        // Long.equals compares by type and value, so 0L and null differ, and an amount never set
        // is not the same as one set to zero.
        if (this$usedQuota == null ? other$usedQuota != null : !this$usedQuota.equals(other$usedQuota)) return false;
        final Object this$effQuota = this.getEffQuota();
        final Object other$effQuota = other.getEffQuota();
        if (this$effQuota == null ? other$effQuota != null : !this$effQuota.equals(other$effQuota)) return false;
        final Object this$initialQuota = this.getInitialQuota();
        final Object other$initialQuota = other.getInitialQuota();
        if (this$initialQuota == null ? other$initialQuota != null : !this$initialQuota.equals(other$initialQuota))
            return false;
        final Object this$corpQuota = this.getCorpQuota();
        final Object other$corpQuota = other.getCorpQuota();
        if (this$corpQuota == null ? other$corpQuota != null : !this$corpQuota.equals(other$corpQuota)) return false;
        final Object this$provQuota = this.getProvQuota();
        final Object other$provQuota = other.getProvQuota();
        if (this$provQuota == null ? other$provQuota != null : !this$provQuota.equals(other$provQuota)) return false;
        final Object this$shopQuota = this.getShopQuota();
        final Object other$shopQuota = other.getShopQuota();
        if (this$shopQuota == null ? other$shopQuota != null : !this$shopQuota.equals(other$shopQuota)) return false;
        final Object this$auditQuotaType = this.getAuditQuotaType();
        final Object other$auditQuotaType = other.getAuditQuotaType();
        if (this$auditQuotaType == null ? other$auditQuotaType != null : !this$auditQuotaType.equals(other$auditQuotaType))
            return false;
        final Object this$currentAuditQuota = this.getCurrentAuditQuota();
        final Object other$currentAuditQuota = other.getCurrentAuditQuota();
        if (this$currentAuditQuota == null ? other$currentAuditQuota != null : !this$currentAuditQuota.equals(other$currentAuditQuota))
            return false;
        final Object this$currentAuditQuotaStr = this.getCurrentAuditQuotaStr();
        final Object other$currentAuditQuotaStr = other.getCurrentAuditQuotaStr();
        // The display strings are compared as text, so two records with equal amounts but
        // different formatting, such as "100" against "100.00", are unequal.
        if (this$currentAuditQuotaStr == null ? other$currentAuditQuotaStr != null : !this$currentAuditQuotaStr.equals(other$currentAuditQuotaStr))
            return false;
        final Object this$usedQuotaStr = this.getUsedQuotaStr();
        final Object other$usedQuotaStr = other.getUsedQuotaStr();
        if (this$usedQuotaStr == null ? other$usedQuotaStr != null : !this$usedQuotaStr.equals(other$usedQuotaStr))
            return false;
        final Object this$effQuotaStr = this.getEffQuotaStr();
        final Object other$effQuotaStr = other.getEffQuotaStr();
        if (this$effQuotaStr == null ? other$effQuotaStr != null : !this$effQuotaStr.equals(other$effQuotaStr))
            return false;
        final Object this$initialQuotaStr = this.getInitialQuotaStr();
        final Object other$initialQuotaStr = other.getInitialQuotaStr();
        if (this$initialQuotaStr == null ? other$initialQuotaStr != null : !this$initialQuotaStr.equals(other$initialQuotaStr))
            return false;
        final Object this$corpQuotaStr = this.getCorpQuotaStr();
        final Object other$corpQuotaStr = other.getCorpQuotaStr();
        if (this$corpQuotaStr == null ? other$corpQuotaStr != null : !this$corpQuotaStr.equals(other$corpQuotaStr))
            return false;
        final Object this$provQuotaStr = this.getProvQuotaStr();
        final Object other$provQuotaStr = other.getProvQuotaStr();
        if (this$provQuotaStr == null ? other$provQuotaStr != null : !this$provQuotaStr.equals(other$provQuotaStr))
            return false;
        final Object this$shopQuotaStr = this.getShopQuotaStr();
        final Object other$shopQuotaStr = other.getShopQuotaStr();
        if (this$shopQuotaStr == null ? other$shopQuotaStr != null : !this$shopQuotaStr.equals(other$shopQuotaStr))
            return false;
        final Object this$auditState = this.getAuditState();
        final Object other$auditState = other.getAuditState();
        if (this$auditState == null ? other$auditState != null : !this$auditState.equals(other$auditState))
            return false;
        final Object this$auditStateStr = this.getAuditStateStr();
        final Object other$auditStateStr = other.getAuditStateStr();
        if (this$auditStateStr == null ? other$auditStateStr != null : !this$auditStateStr.equals(other$auditStateStr))
            return false;
        final Object this$updateDate = this.getUpdateDate();
        final Object other$updateDate = other.getUpdateDate();
        // Date.equals compares the millisecond time values, so two distinct Date objects at the
        // same instant match.
        if (this$updateDate == null ? other$updateDate != null : !this$updateDate.equals(other$updateDate))
            return false;
        final Object this$updateOperId = this.getUpdateOperId();
        final Object other$updateOperId = other.getUpdateOperId();
        if (this$updateOperId == null ? other$updateOperId != null : !this$updateOperId.equals(other$updateOperId))
            return false;
        final Object this$updateOperName = this.getUpdateOperName();
        final Object other$updateOperName = other.getUpdateOperName();
        if (this$updateOperName == null ? other$updateOperName != null : !this$updateOperName.equals(other$updateOperName))
            return false;
        final Object this$stepId = this.getStepId();
        final Object other$stepId = other.getStepId();
        if (this$stepId == null ? other$stepId != null : !this$stepId.equals(other$stepId)) return false;
        final Object this$auditOrderId = this.getAuditOrderId();
        final Object other$auditOrderId = other.getAuditOrderId();
        if (this$auditOrderId == null ? other$auditOrderId != null : !this$auditOrderId.equals(other$auditOrderId))
            return false;
        final Object this$taskId = this.getTaskId();
        final Object other$taskId = other.getTaskId();
        if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) return false;
        final Object this$shareId = this.getShareId();
        final Object other$shareId = other.getShareId();
        if (this$shareId == null ? other$shareId != null : !this$shareId.equals(other$shareId)) return false;
        final Object this$objType = this.getObjType();
        final Object other$objType = other.getObjType();
        // Integer.equals against another Integer compares values; null and 0 are again treated as
        // different.
        if (this$objType == null ? other$objType != null : !this$objType.equals(other$objType)) return false;
        final Object this$orgTreePath = this.getOrgTreePath();
        final Object other$orgTreePath = other.getOrgTreePath();
        if (this$orgTreePath == null ? other$orgTreePath != null : !this$orgTreePath.equals(other$orgTreePath))
            return false;
        final Object this$stepCode = this.getStepCode();
        final Object other$stepCode = other.getStepCode();
        if (this$stepCode == null ? other$stepCode != null : !this$stepCode.equals(other$stepCode)) return false;
        // Reached only after all 36 fields matched; the first mismatch returns false and skips the
        // remaining comparisons.
        return true;
    }

    /**
     * Returns true for any SmcQuotaInfoBO, subclasses included. A subclass that adds fields has to
     * override it to test for its own type, so that equals from either side rejects mixing the
     * two.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcQuotaInfoBO;
    }

    /**
     * Mixes all 36 fields in the same order equals checks them, so equal records always give equal
     * hash codes. Because every field is mutable, changing one after the record is put in a
     * HashSet or used as a HashMap key gives it a different hash, and the collection will no
     * longer find it.
     */
    @Override
    public int hashCode() {
        // Multiplier applied before each field is added; int arithmetic wraps silently on
        // overflow, which only scrambles the value further and never throws.
        final int PRIME = 59;
        // Starting value; with a single field the result would be 1 * 59 plus that field's hash.
        int result = 1;
        final Object $seq = this.getSeq();
        // A null field adds 43 in place of a hash. For seq = 5L, Long.hashCode gives 5, so result
        // becomes 59 + 5 = 64; with seq null it is 59 + 43 = 102. The next field then starts from
        // 64 * 59.
        result = result * PRIME + ($seq == null ? 43 : $seq.hashCode());
        final Object $provId = this.getProvId();
        result = result * PRIME + ($provId == null ? 43 : $provId.hashCode());
        final Object $provName = this.getProvName();
        result = result * PRIME + ($provName == null ? 43 : $provName.hashCode());
        final Object $scmCode = this.getScmCode();
        result = result * PRIME + ($scmCode == null ? 43 : $scmCode.hashCode());
        final Object $shopId = this.getShopId();
        result = result * PRIME + ($shopId == null ? 43 : $shopId.hashCode());
        final Object $shopName = this.getShopName();
        result = result * PRIME + ($shopName == null ? 43 : $shopName.hashCode());
        final Object $busiCode = this.getBusiCode();
        result = result * PRIME + ($busiCode == null ? 43 : $busiCode.hashCode());
        final Object $busiName = this.getBusiName();
        result = result * PRIME + ($busiName == null ? 43 : $busiName.hashCode());
        final Object $effQuotaType = this.getEffQuotaType();
        result = result * PRIME + ($effQuotaType == null ? 43 : $effQuotaType.hashCode());
        final Object $usedQuota = this.getUsedQuota();
        result = result * PRIME + ($usedQuota == null ? 43 : $usedQuota.hashCode());
        final Object $effQuota = this.getEffQuota();
        result = result * PRIME + ($effQuota == null ? 43 : $effQuota.hashCode());
        final Object $initialQuota = this.getInitialQuota();
        result = result * PRIME + ($initialQuota == null ? 43 : $initialQuota.hashCode());
        final Object $corpQuota = this.getCorpQuota();
        result = result * PRIME + ($corpQuota == null ? 43 : $corpQuota.hashCode());
        final Object $provQuota = this.getProvQuota();
        result = result * PRIME + ($provQuota == null ? 43 : $provQuota.hashCode());
        final Object $shopQuota = this.getShopQuota();
        result = result * PRIME + ($shopQuota == null ? 43 : $shopQuota.hashCode());
        final Object $auditQuotaType = this.getAuditQuotaType();
        result = result * PRIME + ($auditQuotaType == null ? 43 : $auditQuotaType.hashCode());
        final Object $currentAuditQuota = this.getCurrentAuditQuota();
        result = result * PRIME + ($currentAuditQuota == null ? 43 : $currentAuditQuota.hashCode());
        final Object $currentAuditQuotaStr = this.getCurrentAuditQuotaStr();
        result = result * PRIME + ($currentAuditQuotaStr == null ? 43 : $currentAuditQuotaStr.hashCode());
        final Object $usedQuotaStr = this.getUsedQuotaStr();
        result = result * PRIME + ($usedQuotaStr == null ? 43 : $usedQuotaStr.hashCode());
        final Object $effQuotaStr = this.getEffQuotaStr();
        result = result * PRIME + ($effQuotaStr == null ? 43 : $effQuotaStr.hashCode());
        final Object $initialQuotaStr = this.getInitialQuotaStr();
        result = result * PRIME + ($initialQuotaStr == null ? 43 : $initialQuotaStr.hashCode());
        final Object $corpQuotaStr = this.getCorpQuotaStr();
        result = result * PRIME + ($corpQuotaStr == null ? 43 : $corpQuotaStr.hashCode());
        final Object $provQuotaStr = this.getProvQuotaStr();
        result = result * PRIME + ($provQuotaStr == null ? 43 : $provQuotaStr.hashCode());
        final Object $shopQuotaStr = this.getShopQuotaStr();
        result = result * PRIME + ($shopQuotaStr == null ? 43 : $shopQuotaStr.hashCode());
        final Object $auditState = this.getAuditState();
        result = result * PRIME + ($auditState == null ? 43 : $auditState.hashCode());
        final Object $auditStateStr = this.getAuditStateStr();
        result = result * PRIME + ($auditStateStr == null ? 43 : $auditStateStr.hashCode());
        final Object $updateDate = this.getUpdateDate();
        result = result * PRIME + ($updateDate == null ? 43 : $updateDate.hashCode());
        final Object $updateOperId = this.getUpdateOperId();
        result = result * PRIME + ($updateOperId == null ? 43 : $updateOperId.hashCode());
        final Object $updateOperName = this.getUpdateOperName();
        result = result * PRIME + ($updateOperName == null ? 43 : $updateOperName.hashCode());
        final Object $stepId = this.getStepId();
        result = result * PRIME + ($stepId == null ? 43 : $stepId.hashCode());
        final Object $auditOrderId = this.getAuditOrderId();
        result = result * PRIME + ($auditOrderId == null ? 43 : $auditOrderId.hashCode());
        final Object $taskId = this.getTaskId();
        result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
        final Object $shareId = this.getShareId();
        result = result * PRIME + ($shareId == null ? 43 : $shareId.hashCode());
        final Object $objType = this.getObjType();
        result = result * PRIME + ($objType == null ? 43 : $objType.hashCode());
        final Object $orgTreePath = this.getOrgTreePath();
        result = result * PRIME + ($orgTreePath == null ? 43 : $orgTreePath.hashCode());
        final Object $stepCode = this.getStepCode();
        result = result * PRIME + ($stepCode == null ? 43 : $stepCode.hashCode());
        // Field order matters: swapping two lines above changes every hash value produced, though
        // equal records would still hash alike.
        return result;
    }

    @Override
    public String toString() {
        // Builds the text from all 36 getters in declaration order, for example
        // "SmcQuotaInfoBO(seq=5, provId=null, ...)". Null fields print as null, the Date prints
        // through Date.toString, and values are not quoted, so a String containing ", " cannot be
        // told apart from a field separator.
        return "SmcQuotaInfoBO(seq=" + this.getSeq() + ", provId=" + this.getProvId() + ", provName=" + this.getProvName() + ", scmCode=" + this.getScmCode() + ", shopId=" + this.getShopId() + ", shopName=" + this.getShopName() + ", busiCode=" + this.getBusiCode() + ", busiName=" + this.getBusiName() + ", effQuotaType=" + this.getEffQuotaType() + ", usedQuota=" + this.getUsedQuota() + ", effQuota=" + this.getEffQuota() + ", initialQuota=" + this.getInitialQuota() + ", corpQuota=" + this.getCorpQuota() + ", provQuota=" + this.getProvQuota() + ", shopQuota=" + this.getShopQuota() + ", auditQuotaType=" + this.getAuditQuotaType() + ", currentAuditQuota=" + this.getCurrentAuditQuota() + ", currentAuditQuotaStr=" + this.getCurrentAuditQuotaStr() + ", usedQuotaStr=" + this.getUsedQuotaStr() + ", effQuotaStr=" + this.getEffQuotaStr() + ", initialQuotaStr=" + this.getInitialQuotaStr() + ", corpQuotaStr=" + this.getCorpQuotaStr() + ", provQuotaStr=" + this.getProvQuotaStr() + ", shopQuotaStr=" + this.getShopQuotaStr() + ", auditState=" + this.getAuditState() + ", auditStateStr=" + this.getAuditStateStr() + ", updateDate=" + this.getUpdateDate() + ", updateOperId=" + this.getUpdateOperId() + ", updateOperName=" + this.getUpdateOperName() + ", stepId=" + this.getStepId() + ", auditOrderId=" + this.getAuditOrderId() + ", taskId=" + this.getTaskId() + ", shareId=" + this.getShareId() + ", objType=" + this.getObjType() + ", orgTreePath=" + this.getOrgTreePath() + ", stepCode=" + this.getStepCode() + ")";
    }
}
