/*
 * Request object for syncing inbound and outbound confirmations of transfer orders. It wraps a
 * list of SmcInStoreBillConfirmAbilityReqBO entries, so one call can carry several confirmations.
 * equals and hashCode both depend only on that list, and inherited base class fields are ignored.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import java.util.List;

/**
 * 调拨单出入库同步信息
 * 
 */
public class SmcAllocateSyncConfirmAbilityReqBO extends SmcReqBaseBO {

	private static final long serialVersionUID = -436255823772720742L;
	
	/**
	 * The setter stores the caller's list reference, so edits to that list after setting change
	 * this request's equality and hash.
	 */
	private List<SmcInStoreBillConfirmAbilityReqBO> smcInStoreBillConfirmAbilityReqBOList;

	/**
	 * @return the smcInStoreBillConfirmAbilityReqBOList
	 */
	public List<SmcInStoreBillConfirmAbilityReqBO> getSmcInStoreBillConfirmAbilityReqBOList() {
		return smcInStoreBillConfirmAbilityReqBOList;
	}

	/**
	 * @param smcInStoreBillConfirmAbilityReqBOList the smcInStoreBillConfirmAbilityReqBOList to set
	 */
	public void setSmcInStoreBillConfirmAbilityReqBOList(
			List<SmcInStoreBillConfirmAbilityReqBO> smcInStoreBillConfirmAbilityReqBOList) {
		this.smcInStoreBillConfirmAbilityReqBOList = smcInStoreBillConfirmAbilityReqBOList;
	}

	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof SmcAllocateSyncConfirmAbilityReqBO)) return false;
		final SmcAllocateSyncConfirmAbilityReqBO other = (SmcAllocateSyncConfirmAbilityReqBO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$smcInStoreBillConfirmAbilityReqBOList = this.getSmcInStoreBillConfirmAbilityReqBOList();
		final Object other$smcInStoreBillConfirmAbilityReqBOList = other.getSmcInStoreBillConfirmAbilityReqBOList();
		// Equality follows List.equals, which requires the same elements in the same order. The
		// same entries in a different order do not match, and an empty list differs from null.
		if (this$smcInStoreBillConfirmAbilityReqBOList == null ? other$smcInStoreBillConfirmAbilityReqBOList != null : !this$smcInStoreBillConfirmAbilityReqBOList.equals(other$smcInStoreBillConfirmAbilityReqBOList))
			return false;
		return true;
	}
	protected boolean canEqual(final Object other) {
		return other instanceof SmcAllocateSyncConfirmAbilityReqBO;
	}
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $smcInStoreBillConfirmAbilityReqBOList = this.getSmcInStoreBillConfirmAbilityReqBOList();
		// A null list contributes 43, giving 1*59+43 = 102.
		result = result * PRIME + ($smcInStoreBillConfirmAbilityReqBOList == null ? 43 : $smcInStoreBillConfirmAbilityReqBOList.hashCode());
		return result;
	}
	public String toString() {
		return "SmcAllocateSyncConfirmAbilityReqBO(smcInStoreBillConfirmAbilityReqBOList=" + this.getSmcInStoreBillConfirmAbilityReqBOList() + ")";
	}
}
