/*
 * Request object for the transfer order feedback call. It carries an object ID, two separate
 * operation type fields, approval and acceptance results with their reasons, the acceptor name,
 * times held as text, a dispose flag and a signed flag. Callers fill it through setters, and the
 * handler reads it through getters. equals, canEqual and hashCode compare and hash the same twelve
 * fields in declaration order, so two requests that are equal always produce the same hash.
 * toString prints every field.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

/**
 * 资源管控调拨单推送能力反馈受理结果能力
 * 
 */
public class SmcAllocateInvokeIntfAbilityReqBO extends SmcReqBaseBO {

	/**
	 * A fixed serialVersionUID keeps serialized forms compatible across builds, and changing it
	 * makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = -4972569768900793982L;
	/**调拨单号*/	
	private Long objectId;
	/**操作类型*/	
	private Integer operationType;
	/**审批反馈结果*/	
	private String apprResult;
	/**审批反馈理由*/	
	private String apprInfo;
	/**订单受理结果*/	
	private String rcvResult;
	/**订单受理反馈理由*/	
	private String rcvReason;
	/**订单受理人*/	
	private String rcvName;
	/**订单受理时间*/	
	private String rcvTime;
	/**发起或回执时间*/	
	private String dealDate;
	/**操作类型*/	
	private String operType;
	/**处理标识*/	
	private String disposeFlag;
	/**是否调拨单已签收*/	
	private String isSign;
	/**
	 * Getters return stored values directly, and any field that was never set comes back as null.
	 */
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
	/**
	 * Setters store values as given with no validation, so nulls, blanks and unknown codes all
	 * pass straight into the request.
	 */
	public void setObjectId(final Long objectId) {
		this.objectId = objectId;
	}
	/**
	 * The Integer operationType and the String operType are independent fields. Setting one does
	 * not affect the other, and equals treats them separately.
	 */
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
	/**
	 * rcvTime and dealDate are plain strings, and nothing in this class parses or checks their
	 * format.
	 */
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
	/**
	 * Fields are checked in declaration order, and the first mismatch returns false without
	 * looking at the rest.
	 */
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof SmcAllocateInvokeIntfAbilityReqBO)) return false;
		final SmcAllocateInvokeIntfAbilityReqBO other = (SmcAllocateInvokeIntfAbilityReqBO) o;
		// Letting the other object veto the match keeps equality symmetric if a subclass narrows
		// canEqual.
		if (!other.canEqual((Object) this)) return false;
		final Object this$objectId = this.getObjectId();
		final Object other$objectId = other.getObjectId();
		// Null equals only null. Otherwise the value's own equals decides, so a Long objectId of 5
		// matches only another Long of 5.
		if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) return false;
		final Object this$operationType = this.getOperationType();
		final Object other$operationType = other.getOperationType();
		if (this$operationType == null ? other$operationType != null : !this$operationType.equals(other$operationType)) return false;
		final Object this$apprResult = this.getApprResult();
		final Object other$apprResult = other.getApprResult();
		if (this$apprResult == null ? other$apprResult != null : !this$apprResult.equals(other$apprResult)) return false;
		final Object this$apprInfo = this.getApprInfo();
		final Object other$apprInfo = other.getApprInfo();
		if (this$apprInfo == null ? other$apprInfo != null : !this$apprInfo.equals(other$apprInfo)) return false;
		final Object this$rcvResult = this.getRcvResult();
		final Object other$rcvResult = other.getRcvResult();
		if (this$rcvResult == null ? other$rcvResult != null : !this$rcvResult.equals(other$rcvResult)) return false;
		final Object this$rcvReason = this.getRcvReason();
		final Object other$rcvReason = other.getRcvReason();
		if (this$rcvReason == null ? other$rcvReason != null : !this$rcvReason.equals(other$rcvReason)) return false;
		final Object this$rcvName = this.getRcvName();
		final Object other$rcvName = other.getRcvName();
		if (this$rcvName == null ? other$rcvName != null : !this$rcvName.equals(other$rcvName)) return false;
		final Object this$rcvTime = this.getRcvTime();
		final Object other$rcvTime = other.getRcvTime();
		if (this$rcvTime == null ? other$rcvTime != null : !this$rcvTime.equals(other$rcvTime)) return false;
		final Object this$dealDate = this.getDealDate();
		final Object other$dealDate = other.getDealDate();
		if (this$dealDate == null ? other$dealDate != null : !this$dealDate.equals(other$dealDate)) return false;
		final Object this$operType = this.getOperType();
		final Object other$operType = other.getOperType();
		if (this$operType == null ? other$operType != null : !this$operType.equals(other$operType)) return false;
		final Object this$disposeFlag = this.getDisposeFlag();
		final Object other$disposeFlag = other.getDisposeFlag();
		if (this$disposeFlag == null ? other$disposeFlag != null : !this$disposeFlag.equals(other$disposeFlag)) return false;
		final Object this$isSign = this.getIsSign();
		final Object other$isSign = other.getIsSign();
		if (this$isSign == null ? other$isSign != null : !this$isSign.equals(other$isSign)) return false;
		// Reached only when all twelve fields match. Fields inherited from the request base class
		// are not compared.
		return true;
	}
	protected boolean canEqual(final Object other) {
		return other instanceof SmcAllocateInvokeIntfAbilityReqBO;
	}
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $objectId = this.getObjectId();
		// With objectId 5L, Long.hashCode gives 5, so the result is 1*59+5 = 64. A null
		// operationType next gives 64*59+43 = 3819.
		result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
		final Object $operationType = this.getOperationType();
		result = result * PRIME + ($operationType == null ? 43 : $operationType.hashCode());
		final Object $apprResult = this.getApprResult();
		result = result * PRIME + ($apprResult == null ? 43 : $apprResult.hashCode());
		final Object $apprInfo = this.getApprInfo();
		result = result * PRIME + ($apprInfo == null ? 43 : $apprInfo.hashCode());
		final Object $rcvResult = this.getRcvResult();
		result = result * PRIME + ($rcvResult == null ? 43 : $rcvResult.hashCode());
		final Object $rcvReason = this.getRcvReason();
		result = result * PRIME + ($rcvReason == null ? 43 : $rcvReason.hashCode());
		final Object $rcvName = this.getRcvName();
		result = result * PRIME + ($rcvName == null ? 43 : $rcvName.hashCode());
		final Object $rcvTime = this.getRcvTime();
		result = result * PRIME + ($rcvTime == null ? 43 : $rcvTime.hashCode());
		final Object $dealDate = this.getDealDate();
		result = result * PRIME + ($dealDate == null ? 43 : $dealDate.hashCode());
		final Object $operType = this.getOperType();
		result = result * PRIME + ($operType == null ? 43 : $operType.hashCode());
		final Object $disposeFlag = this.getDisposeFlag();
		result = result * PRIME + ($disposeFlag == null ? 43 : $disposeFlag.hashCode());
		final Object $isSign = this.getIsSign();
		result = result * PRIME + ($isSign == null ? 43 : $isSign.hashCode());
		// With twelve fields the product can exceed the int range, and Java int arithmetic wraps
		// around silently, which still gives a consistent hash.
		return result;
	}
	public String toString() {
		// Null fields print as the text null, and the free-text reason and name fields appear in
		// full.
		return "SmcAllocateInvokeIntfAbilityReqBO(objectId=" + this.getObjectId() + ", operationType=" + this.getOperationType() + ", apprResult=" + this.getApprResult() + ", apprInfo=" + this.getApprInfo() + ", rcvResult=" + this.getRcvResult() + ", rcvReason=" + this.getRcvReason() + ", rcvName=" + this.getRcvName() + ", rcvTime=" + this.getRcvTime() + ", dealDate=" + this.getDealDate() + ", operType=" + this.getOperType() + ", disposeFlag=" + this.getDisposeFlag() + ", isSign=" + this.getIsSign() + ")";
	}

}
