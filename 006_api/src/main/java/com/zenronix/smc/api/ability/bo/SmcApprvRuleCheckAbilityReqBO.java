/*
 * Request for an approval rule check. It names an inbound order number, an outbound order number
 * and an order type string. Unlike the sibling request types, equals and hashCode here also fold
 * in the base class's equals and hashCode, so inherited state counts toward equality. toString
 * prints only the three fields declared here.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

/**
 * 审批入参
 * 
 */
public class SmcApprvRuleCheckAbilityReqBO extends SmcReqBaseBO {

	private static final long serialVersionUID = 1574827528950414327L;
	/**
	 * 入库单号
	 */
	private Long inStoreNo;

	/**
	 * 出库单号
	 */
	private Long outStoreNo;

	/**
	 * 单据类型
	 */
	private String objectType;
	
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof SmcApprvRuleCheckAbilityReqBO)) return false;
		final SmcApprvRuleCheckAbilityReqBO other = (SmcApprvRuleCheckAbilityReqBO) o;
		if (!other.canEqual((Object) this)) return false;
		// Runs after canEqual, so the base class comparison sees only objects that have already
		// passed the type checks. Any difference in inherited state makes the requests unequal.
		if (!super.equals(o)) return false;
		final Object this$inStoreNo = this.getInStoreNo();
		final Object other$inStoreNo = other.getInStoreNo();
		// inStoreNo and outStoreNo are each compared on their own, so a request that sets only one
		// of them matches only requests with the same one set and the other null.
		if (this$inStoreNo == null ? other$inStoreNo != null : !this$inStoreNo.equals(other$inStoreNo)) return false;
		final Object this$outStoreNo = this.getOutStoreNo();
		final Object other$outStoreNo = other.getOutStoreNo();
		if (this$outStoreNo == null ? other$outStoreNo != null : !this$outStoreNo.equals(other$outStoreNo)) return false;
		final Object this$objectType = this.getObjectType();
		final Object other$objectType = other.getObjectType();
		if (this$objectType == null ? other$objectType != null : !this$objectType.equals(other$objectType)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof SmcApprvRuleCheckAbilityReqBO;
	}

	public int hashCode() {
		final int PRIME = 59;
		// Starting from the base hash keeps hashCode consistent with equals, which also consults
		// the base class. Each own field then adds value*59 or 43 for null.
		int result = super.hashCode();
		final Object $inStoreNo = this.getInStoreNo();
		result = result * PRIME + ($inStoreNo == null ? 43 : $inStoreNo.hashCode());
		final Object $outStoreNo = this.getOutStoreNo();
		result = result * PRIME + ($outStoreNo == null ? 43 : $outStoreNo.hashCode());
		final Object $objectType = this.getObjectType();
		result = result * PRIME + ($objectType == null ? 43 : $objectType.hashCode());
		return result;
	}

	public Long getInStoreNo() {
		return inStoreNo;
	}

	public Long getOutStoreNo() {
		return outStoreNo;
	}

	public String getObjectType() {
		return objectType;
	}

	public void setInStoreNo(Long inStoreNo) {
		this.inStoreNo = inStoreNo;
	}

	public void setOutStoreNo(Long outStoreNo) {
		this.outStoreNo = outStoreNo;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	/**
	 * Base class fields are left out of this output, even though they take part in equals and
	 * hashCode.
	 */
	public String toString() {
		return "SmcApprvRuleCheckAbilityReqBO(inStoreNo=" + this.getInStoreNo() + ", outStoreNo=" + this.getOutStoreNo() + ", objectType=" + this.getObjectType() + ")";
	}
}
