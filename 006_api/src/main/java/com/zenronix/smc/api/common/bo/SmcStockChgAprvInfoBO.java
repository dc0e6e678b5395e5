/*
 * Holds one approval record for a stock transfer: task and step, transfer order and line ids, both
 * storehouses, creator, approver and outcome. It is a mutable bean filled through setters, and
 * nothing inside links or validates fields, so status and its description agree only if callers
 * set both. Jackson annotations send the four order and storehouse ids through LongJsonSerializer
 * and the two dates through DateToStringForSecondSerialize when writing JSON. equals, hashCode and
 * toString cover all seventeen fields in declaration order.
 */
package com.zenronix.smc.api.common.bo;

import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.zenronix.smc.api.util.DateToStringForSecondSerialize;
import com.zenronix.smc.api.util.LongJsonSerializer;

import java.io.Serializable;
import java.util.Date;

/**
 * 调货审批记录BO
 */
public class SmcStockChgAprvInfoBO implements Serializable {

	/**
	 * Fixed stream version for Java serialization. Changing it makes previously serialized records
	 * unreadable by this class.
	 */
	private static final long serialVersionUID = 2898472940665651032L;

	/**
	 * 任务Id
	 */
	private String taskId;

	/**
	 * 审批节点Id
	 */
	private String stepId;

	/**
	 * 调货单号
	 */
	@JsonSerialize(using = LongJsonSerializer.class)
	private Long auditOrderId;
	
	/**
	 * 调货单明细ID
	 */
	@JsonSerialize(using = LongJsonSerializer.class)
	private Long objectId;

	/**
	 * 出库日期
	 */
	@JsonSerialize(using = DateToStringForSecondSerialize.class)
	private Date outStockDate;

	/**
	 * 创建人ID
	 */
	private Long createOperId;

	/**
	 *  创建人姓名
	 */
	private String createOperName;

	/**
	 * 调出库房编号
	 */
	@JsonSerialize(using = LongJsonSerializer.class)
	private Long outStoreNo;

	/**
	 * 调出库房名称
	 */
	private String outStoreName;

	/**
	 * 调入库房编号
	 */
	@JsonSerialize(using = LongJsonSerializer.class)
	private Long inStoreNo;

	/**
	 * 调入库房名称
	 */
	private String inStoreName;

	/**
	 * 审批人用户Id
	 */
	private String approvalId;

	/**
	 * 审批人名称
	 */
	private String approvalName;

	/**
	 * 审批时间
	 */
	@JsonSerialize(using = DateToStringForSecondSerialize.class)
	private Date approvalTime;

	/**
	 * 审批意见
	 */
	private String approvalInfo;

	/**
	 * 审批状态
	 */
	private String approvalStatus;

	/**
	 * 审批状态描述
	 */
	private String approvalStatusDesc;

	/**
	 * taskId and stepId are Strings and are not checked here. Any value, including null, is
	 * returned as set.
	 */
	public String getTaskId() {
		return this.taskId;
	}

	public String getStepId() {
		return this.stepId;
	}

	/**
	 * Stored and returned as a Long. Only the JSON form goes through LongJsonSerializer, so Java
	 * serialization and toString still see the plain number.
	 */
	public Long getAuditOrderId() {
		return this.auditOrderId;
	}

	public Long getObjectId() {
		return this.objectId;
	}

	/**
	 * Returns the stored Date itself, not a copy, so a caller that changes it also changes this
	 * record's equals and hashCode results.
	 */
	public Date getOutStockDate() {
		return this.outStockDate;
	}

	/**
	 * Unlike the four annotated Long ids, createOperId has no JsonSerialize annotation, so Jackson
	 * writes it with its default Long handling.
	 */
	public Long getCreateOperId() {
		return this.createOperId;
	}

	public String getCreateOperName() {
		return this.createOperName;
	}

	/**
	 * outStoreNo and inStoreNo are independent fields, and nothing here stops them being equal or
	 * null.
	 */
	public Long getOutStoreNo() {
		return this.outStoreNo;
	}

	public String getOutStoreName() {
		return this.outStoreName;
	}

	public Long getInStoreNo() {
		return this.inStoreNo;
	}

	public String getInStoreName() {
		return this.inStoreName;
	}

	/**
	 * approvalId is a String while createOperId is a Long, so the two user ids cannot be compared
	 * without conversion.
	 */
	public String getApprovalId() {
		return this.approvalId;
	}

	public String getApprovalName() {
		return this.approvalName;
	}

	public Date getApprovalTime() {
		return this.approvalTime;
	}

	public String getApprovalInfo() {
		return this.approvalInfo;
	}

	public String getApprovalStatus() {
		return this.approvalStatus;
	}

	public String getApprovalStatusDesc() {
		return this.approvalStatusDesc;
	}

	public void setTaskId(final String taskId) {
		this.taskId = taskId;
	}

	public void setStepId(final String stepId) {
		this.stepId = stepId;
	}

	public void setAuditOrderId(final Long auditOrderId) {
		this.auditOrderId = auditOrderId;
	}

	public void setObjectId(final Long objectId) {
		this.objectId = objectId;
	}

	/**
	 * Keeps the caller's Date reference, so later changes to that object show up in this record.
	 */
	public void setOutStockDate(final Date outStockDate) {
		this.outStockDate = outStockDate;
	}

	public void setCreateOperId(final Long createOperId) {
		this.createOperId = createOperId;
	}

	public void setCreateOperName(final String createOperName) {
		this.createOperName = createOperName;
	}

	public void setOutStoreNo(final Long outStoreNo) {
		this.outStoreNo = outStoreNo;
	}

	public void setOutStoreName(final String outStoreName) {
		this.outStoreName = outStoreName;
	}

	public void setInStoreNo(final Long inStoreNo) {
		this.inStoreNo = inStoreNo;
	}

	public void setInStoreName(final String inStoreName) {
		this.inStoreName = inStoreName;
	}

	public void setApprovalId(final String approvalId) {
		this.approvalId = approvalId;
	}

	public void setApprovalName(final String approvalName) {
		this.approvalName = approvalName;
	}

	public void setApprovalTime(final Date approvalTime) {
		this.approvalTime = approvalTime;
	}

	public void setApprovalInfo(final String approvalInfo) {
		this.approvalInfo = approvalInfo;
	}

	/**
	 * Only the raw status is stored. approvalStatusDesc is a separate field and is not updated
	 * from it.
	 */
	public void setApprovalStatus(final String approvalStatus) {
		this.approvalStatus = approvalStatus;
	}

	public void setApprovalStatusDesc(final String approvalStatusDesc) {
		this.approvalStatusDesc = approvalStatusDesc;
	}

	/**
	 * Overrides Object.equals even without the annotation. It returns true only when the other
	 * object is this type, its canEqual accepts this one, and all seventeen fields match pairwise.
	 */
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof SmcStockChgAprvInfoBO)) return false;
		final SmcStockChgAprvInfoBO other = (SmcStockChgAprvInfoBO) o;
		// Asking the other object lets a subclass that narrows canEqual refuse the match, so
		// equality stays symmetric.
		if (!other.canEqual((Object) this)) return false;
		
		final Object this$taskId = this.getTaskId();
		final Object other$taskId = other.getTaskId();
		// Fields are compared in declaration order, and the first mismatch returns false without
		// reading the rest.
		if (this$taskId == null ? other$taskId != null : !this$taskId.equals(other$taskId)) return false;
		
		final Object this$stepId = this.getStepId();
		final Object other$stepId = other.getStepId();
		if (this$stepId == null ? other$stepId != null : !this$stepId.equals(other$stepId)) return false;
		
		final Object this$auditOrderId = this.getAuditOrderId();
		final Object other$auditOrderId = other.getAuditOrderId();
		if (this$auditOrderId == null ? other$auditOrderId != null : !this$auditOrderId.equals(other$auditOrderId))
			return false;
		
		final Object this$objectId = this.getObjectId();
		final Object other$objectId = other.getObjectId();
		if (this$objectId == null ? other$objectId != null : !this$objectId.equals(other$objectId)) return false;
		
		// Date.equals compares millisecond timestamps, so two dates that differ only in
		// milliseconds make the records unequal, even though Date.toString shows them the same.
		final Object this$outStockDate = this.getOutStockDate();
		final Object other$outStockDate = other.getOutStockDate();
		if (this$outStockDate == null ? other$outStockDate != null : !this$outStockDate.equals(other$outStockDate))
			return false;
		
		final Object this$createOperId = this.getCreateOperId();
		final Object other$createOperId = other.getCreateOperId();
		if (this$createOperId == null ? other$createOperId != null : !this$createOperId.equals(other$createOperId))
			return false;
		
		final Object this$createOperName = this.getCreateOperName();
		final Object other$createOperName = other.getCreateOperName();
		if (this$createOperName == null ? other$createOperName != null : !this$createOperName.equals(other$createOperName))
			return false;
		
		final Object this$outStoreNo = this.getOutStoreNo();
		final Object other$outStoreNo = other.getOutStoreNo();
		if (this$outStoreNo == null ? other$outStoreNo != null : !this$outStoreNo.equals(other$outStoreNo))
			return false;
		
		final Object this$outStoreName = this.getOutStoreName();
		final Object other$outStoreName = other.getOutStoreName();
		if (this$outStoreName == null ? other$outStoreName != null : !this$outStoreName.equals(other$outStoreName))
			return false;
		
		final Object this$inStoreNo = this.getInStoreNo();
		final Object other$inStoreNo = other.getInStoreNo();
		if (this$inStoreNo == null ? other$inStoreNo != null : !this$inStoreNo.equals(other$inStoreNo)) return false;
		
		final Object this$inStoreName = this.getInStoreName();
		final Object other$inStoreName = other.getInStoreName();
		if (this$inStoreName == null ? other$inStoreName != null : !this$inStoreName.equals(other$inStoreName))
			return false;
		
		final Object this$approvalId = this.getApprovalId();
		final Object other$approvalId = other.getApprovalId();
		if (this$approvalId == null ? other$approvalId != null : !this$approvalId.equals(other$approvalId))
			return false;
		
		final Object this$approvalName = this.getApprovalName();
		final Object other$approvalName = other.getApprovalName();
		if (this$approvalName == null ? other$approvalName != null : !this$approvalName.equals(other$approvalName))
			return false;
		
		final Object this$approvalTime = this.getApprovalTime();
		final Object other$approvalTime = other.getApprovalTime();
		if (this$approvalTime == null ? other$approvalTime != null : !this$approvalTime.equals(other$approvalTime))
			return false;
		
		final Object this$approvalInfo = this.getApprovalInfo();
		final Object other$approvalInfo = other.getApprovalInfo();
		if (this$approvalInfo == null ? other$approvalInfo != null : !this$approvalInfo.equals(other$approvalInfo))
			return false;
		
		final Object this$approvalStatus = this.getApprovalStatus();
		final Object other$approvalStatus = other.getApprovalStatus();
		if (this$approvalStatus == null ? other$approvalStatus != null : !this$approvalStatus.equals(other$approvalStatus))
			return false;
		
		// Status and description are compared separately, so a record whose description was not
		// refreshed differs from one whose description was.
		final Object this$approvalStatusDesc = this.getApprovalStatusDesc();
		final Object other$approvalStatusDesc = other.getApprovalStatusDesc();
		if (this$approvalStatusDesc == null ? other$approvalStatusDesc != null : !this$approvalStatusDesc.equals(other$approvalStatusDesc))
			return false;
		// Reached only when every pair matched, including pairs where both sides are null.
		return true;
	}

	/**
	 * A subclass that adds fields can override this to stop comparing equal to plain instances.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof SmcStockChgAprvInfoBO;
	}

	/**
	 * Overrides Object.hashCode so that objects equal under equals share a hash. The same
	 * seventeen fields feed it, each as result*59 plus the field's hash, or 43 when null.
	 */
	public int hashCode() {
		final int PRIME = 59;
		// With taskId and stepId both null, the first two steps give 1*59+43 = 102 and 102*59+43 =
		// 6061. Later steps overflow int and wrap silently.
		int result = 1;
		final Object $taskId = this.getTaskId();
		result = result * PRIME + ($taskId == null ? 43 : $taskId.hashCode());
		final Object $stepId = this.getStepId();
		result = result * PRIME + ($stepId == null ? 43 : $stepId.hashCode());
		final Object $auditOrderId = this.getAuditOrderId();
		result = result * PRIME + ($auditOrderId == null ? 43 : $auditOrderId.hashCode());
		final Object $objectId = this.getObjectId();
		result = result * PRIME + ($objectId == null ? 43 : $objectId.hashCode());
		// Date.hashCode depends on the millisecond time. Changing a stored Date through a shared
		// reference therefore changes this hash, and an instance already used as a HashSet element
		// or HashMap key is then looked up in the wrong bucket.
		final Object $outStockDate = this.getOutStockDate();
		result = result * PRIME + ($outStockDate == null ? 43 : $outStockDate.hashCode());
		final Object $createOperId = this.getCreateOperId();
		result = result * PRIME + ($createOperId == null ? 43 : $createOperId.hashCode());
		final Object $createOperName = this.getCreateOperName();
		result = result * PRIME + ($createOperName == null ? 43 : $createOperName.hashCode());
		final Object $outStoreNo = this.getOutStoreNo();
		result = result * PRIME + ($outStoreNo == null ? 43 : $outStoreNo.hashCode());
		final Object $outStoreName = this.getOutStoreName();
		result = result * PRIME + ($outStoreName == null ? 43 : $outStoreName.hashCode());
		final Object $inStoreNo = this.getInStoreNo();
		result = result * PRIME + ($inStoreNo == null ? 43 : $inStoreNo.hashCode());
		final Object $inStoreName = this.getInStoreName();
		result = result * PRIME + ($inStoreName == null ? 43 : $inStoreName.hashCode());
		final Object $approvalId = this.getApprovalId();
		result = result * PRIME + ($approvalId == null ? 43 : $approvalId.hashCode());
		final Object $approvalName = this.getApprovalName();
		result = result * PRIME + ($approvalName == null ? 43 : $approvalName.hashCode());
		final Object $approvalTime = this.getApprovalTime();
		result = result * PRIME + ($approvalTime == null ? 43 : $approvalTime.hashCode());
		final Object $approvalInfo = this.getApprovalInfo();
		result = result * PRIME + ($approvalInfo == null ? 43 : $approvalInfo.hashCode());
		final Object $approvalStatus = this.getApprovalStatus();
		result = result * PRIME + ($approvalStatus == null ? 43 : $approvalStatus.hashCode());
		final Object $approvalStatusDesc = this.getApprovalStatusDesc();
		result = result * PRIME + ($approvalStatusDesc == null ? 43 : $approvalStatusDesc.hashCode());
		return result;
	}

	/**
	 * Prints dates with Date.toString and ids as plain numbers. This output is independent of the
	 * JsonSerialize annotations, which affect only Jackson's JSON.
	 */
	public String toString() {
		return "SmcStockChgAprvInfoBO(taskId=" + this.getTaskId() + ", stepId=" + this.getStepId() + ", auditOrderId=" + this.getAuditOrderId() + ", objectId=" + this.getObjectId() + ", outStockDate=" + this.getOutStockDate() + ", createOperId=" + this.getCreateOperId() + ", createOperName=" + this.getCreateOperName() + ", outStoreNo=" + this.getOutStoreNo() + ", outStoreName=" + this.getOutStoreName() + ", inStoreNo=" + this.getInStoreNo() + ", inStoreName=" + this.getInStoreName() + ", approvalId=" + this.getApprovalId() + ", approvalName=" + this.getApprovalName() + ", approvalTime=" + this.getApprovalTime() + ", approvalInfo=" + this.getApprovalInfo() + ", approvalStatus=" + this.getApprovalStatus() + ", approvalStatusDesc=" + this.getApprovalStatusDesc() + ")";
	}
	
}
