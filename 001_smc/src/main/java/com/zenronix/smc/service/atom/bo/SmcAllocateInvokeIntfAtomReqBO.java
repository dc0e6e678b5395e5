/*
 * Holds thirteen loosely typed request values on top of whatever SmcReqBaseBO supplies, as a
 * mutable bean filled through setters and read through getters. No method checks or converts a
 * value. The identifiers are Long or Integer wrappers, and the results, names, times, dates and
 * flags are free text. Equality, hashing and toString are built from exactly these thirteen fields
 * in declaration order, each read through its getter. A field added later must therefore be added
 * to all three methods by hand, so that equal objects still hash alike.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

/**
 * 类功能描述：调拨单调用接口原子服务请求BO
 */
public class SmcAllocateInvokeIntfAtomReqBO extends SmcReqBaseBO {

    /**
     * Java serialization compares this identifier when reading a stream, if the base type makes
     * this class serializable; changing it makes instances written earlier fail to deserialize.
     */
    private static final long serialVersionUID = 7251143178408614824L;

    /**
     * A wrapper type lets an unset identifier stay null. equals compares it with Long.equals, so
     * two separate Long objects holding the same number still match, which == would not guarantee
     * outside the small cached range.
     */
    private Long objectId;

    /**
     * This Integer is kept apart from the String operType field. The two are never synchronized,
     * and both must match for equals to return true.
     */
    private Integer operationType;

    private String apprResult;

    private String apprInfo;

    private String rcvResult;

    private String rcvReason;

    private String rcvName;

    /**
     * Stored as raw text and never parsed, so any string is accepted. Equality is exact text
     * comparison: two different spellings of the same moment make the objects unequal.
     */
    private String rcvTime;

    private String dealDate;

    private String operType;

    private String disposeFlag;

    /**
     * Flag values are free text compared with String.equals, which is case-sensitive, so "A" and
     * "a" count as different.
     */
    private String isSign;

    private String isChange;

    public Long getObjectId() {
        return objectId;
    }

    public Integer getOperationType() {
        return operationType;
    }

    public String getApprResult() {
        return apprResult;
    }

    public String getApprInfo() {
        return apprInfo;
    }

    public String getRcvResult() {
        return rcvResult;
    }

    public String getRcvReason() {
        return rcvReason;
    }

    public String getRcvName() {
        return rcvName;
    }

    public String getRcvTime() {
        return rcvTime;
    }

    public String getDealDate() {
        return dealDate;
    }

    public String getOperType() {
        return operType;
    }

    public String getDisposeFlag() {
        return disposeFlag;
    }

    public String getIsSign() {
        return isSign;
    }

    public String getIsChange() {
        return isChange;
    }

    /**
     * Like every setter here, it stores the argument as given with no null or range check, so
     * nothing in this class rejects an unexpected value.
     */
    public void setObjectId(final Long objectId) {
        this.objectId = objectId;
    }

    public void setOperationType(final Integer operationType) {
        this.operationType = operationType;
    }

    public void setApprResult(final String apprResult) {
        this.apprResult = apprResult;
    }

    public void setApprInfo(final String apprInfo) {
        this.apprInfo = apprInfo;
    }

    public void setRcvResult(final String rcvResult) {
        this.rcvResult = rcvResult;
    }

    public void setRcvReason(final String rcvReason) {
        this.rcvReason = rcvReason;
    }

    public void setRcvName(final String rcvName) {
        this.rcvName = rcvName;
    }

    public void setRcvTime(final String rcvTime) {
        this.rcvTime = rcvTime;
    }

    public void setDealDate(final String dealDate) {
        this.dealDate = dealDate;
    }

    public void setOperType(final String operType) {
        this.operType = operType;
    }

    public void setDisposeFlag(final String disposeFlag) {
        this.disposeFlag = disposeFlag;
    }

    public void setIsSign(final String isSign) {
        this.isSign = isSign;
    }

    public void setIsChange(final String isChange) {
        this.isChange = isChange;
    }

    /**
     * Returns true only when the other object is a SmcAllocateInvokeIntfAtomReqBO, accepts this
     * one through canEqual, and matches on all thirteen fields; it stops at the first mismatch. It
     * never calls super.equals, so fields inherited from SmcReqBaseBO play no part, and two
     * requests differing only in base-class data compare equal.
     */
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SmcAllocateInvokeIntfAtomReqBO)) {
            return false;
        }
        final SmcAllocateInvokeIntfAtomReqBO other = (SmcAllocateInvokeIntfAtomReqBO) o;
        // The other object is asked, not this one. If a subclass overrides canEqual to require its
        // own type, comparison fails in both directions, which keeps equals symmetric.
        if (!other.canEqual((Object) this)) {
            return false;
        }
        final Object this$objectId = this.getObjectId();
        final Object other$objectId = other.getObjectId();
        // When this side is null, the fields match only if the other side is also null. Otherwise
        // the value's own equals decides, so a null on the other side alone gives a mismatch
        // without any NullPointerException.
        if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) {
            return false;
        }
        final Object this$operationType = this.getOperationType();
        final Object other$operationType = other.getOperationType();
        if (this$operationType == null ? other$operationType != null : !this$operationType.equals(other$operationType)) {
            return false;
        }
        final Object this$apprResult = this.getApprResult();
        final Object other$apprResult = other.getApprResult();
        if (this$apprResult == null ? other$apprResult != null : !this$apprResult.equals(other$apprResult)) {
            return false;
        }
        final Object this$apprInfo = this.getApprInfo();
        final Object other$apprInfo = other.getApprInfo();
        if (this$apprInfo == null ? other$apprInfo != null : !this$apprInfo.equals(other$apprInfo)) {
            return false;
        }
        final Object this$rcvResult = this.getRcvResult();
        final Object other$rcvResult = other.getRcvResult();
        if (this$rcvResult == null ? other$rcvResult != null : !this$rcvResult.equals(other$rcvResult)) {
            return false;
        }
        final Object this$rcvReason = this.getRcvReason();
        final Object other$rcvReason = other.getRcvReason();
        if (this$rcvReason == null ? other$rcvReason != null : !this$rcvReason.equals(other$rcvReason)) {
            return false;
        }
        final Object this$rcvName = this.getRcvName();
        final Object other$rcvName = other.getRcvName();
        if (this$rcvName == null ? other$rcvName != null : !this$rcvName.equals(other$rcvName)) {
            return false;
        }
        final Object this$rcvTime = this.getRcvTime();
        final Object other$rcvTime = other.getRcvTime();
        if (this$rcvTime == null ? other$rcvTime != null : !this$rcvTime.equals(other$rcvTime)) {
            return false;
        }
        final Object this$dealDate = this.getDealDate();
        final Object other$dealDate = other.getDealDate();
        if (this$dealDate == null ? other$dealDate != null : !this$dealDate.equals(other$dealDate)) {
            return false;
        }
        final Object this$operType = this.getOperType();
        final Object other$operType = other.getOperType();
        if (this$operType == null ? other$operType != null : !this$operType.equals(other$operType)) {
            return false;
        }
        final Object this$disposeFlag = this.getDisposeFlag();
        final Object other$disposeFlag = other.getDisposeFlag();
        if (this$disposeFlag == null ? other$disposeFlag != null : !this$disposeFlag.equals(other$disposeFlag)) {
            return false;
        }
        final Object this$isSign = this.getIsSign();
        final Object other$isSign = other.getIsSign();
        if (this$isSign == null ? other$isSign != null : !this$isSign.equals(other$isSign)) {
            return false;
        }
        final Object this$isChange = this.getIsChange();
        final Object other$isChange = other.getIsChange();
        if (this$isChange == null ? other$isChange != null : !this$isChange.equals(other$isChange)) {
            return false;
        }
        return true;
    }

    /**
     * Protected so that subclasses can narrow it. Returning true for any instance of this type
     * lets plain instances compare with each other.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof SmcAllocateInvokeIntfAtomReqBO;
    }

    /**
     * Combines the same thirteen fields as equals, so equal objects give equal hashes. Because the
     * fields are mutable, changing one after the object is stored in a HashSet, or used as a
     * HashMap key, changes its hash and the entry can no longer be found.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $objectId = this.getObjectId();
        // Each step multiplies by 59 and adds the field's hash, or 43 for null. Starting from 1
        // with objectId null gives 1 * 59 + 43 = 102, and int overflow in later steps wraps
        // silently rather than failing.
        result = result * 59 + ($objectId == null ? 43 : $objectId.hashCode());
        final Object $operationType = this.getOperationType();
        result = result * 59 + ($operationType == null ? 43 : $operationType.hashCode());
        final Object $apprResult = this.getApprResult();
        result = result * 59 + ($apprResult == null ? 43 : $apprResult.hashCode());
        final Object $apprInfo = this.getApprInfo();
        result = result * 59 + ($apprInfo == null ? 43 : $apprInfo.hashCode());
        final Object $rcvResult = this.getRcvResult();
        result = result * 59 + ($rcvResult == null ? 43 : $rcvResult.hashCode());
        final Object $rcvReason = this.getRcvReason();
        result = result * 59 + ($rcvReason == null ? 43 : $rcvReason.hashCode());
        final Object $rcvName = this.getRcvName();
        result = result * 59 + ($rcvName == null ? 43 : $rcvName.hashCode());
        final Object $rcvTime = this.getRcvTime();
        result = result * 59 + ($rcvTime == null ? 43 : $rcvTime.hashCode());
        final Object $dealDate = this.getDealDate();
        result = result * 59 + ($dealDate == null ? 43 : $dealDate.hashCode());
        final Object $operType = this.getOperType();
        result = result * 59 + ($operType == null ? 43 : $operType.hashCode());
        final Object $disposeFlag = this.getDisposeFlag();
        result = result * 59 + ($disposeFlag == null ? 43 : $disposeFlag.hashCode());
        final Object $isSign = this.getIsSign();
        result = result * 59 + ($isSign == null ? 43 : $isSign.hashCode());
        final Object $isChange = this.getIsChange();
        result = result * 59 + ($isChange == null ? 43 : $isChange.hashCode());
        return result;
    }

    /**
     * Prints every field in declaration order through its getter, showing null fields as the text
     * null. Inherited fields are not included.
     */
    @Override
    public String toString() {
        return "SmcAllocateInvokeIntfAtomReqBO(objectId=" + this.getObjectId() + ", operationType=" + this.getOperationType() + ", apprResult=" + this.getApprResult() + ", apprInfo=" + this.getApprInfo() + ", rcvResult=" + this.getRcvResult() + ", rcvReason=" + this.getRcvReason() + ", rcvName=" + this.getRcvName() + ", rcvTime=" + this.getRcvTime() + ", dealDate=" + this.getDealDate() + ", operType=" + this.getOperType() + ", disposeFlag=" + this.getDisposeFlag() + ", isSign=" + this.getIsSign() + ", isChange=" + this.getIsChange() + ")";
    }
}
