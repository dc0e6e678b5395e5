/*
 * Carries the answer to a stock instance RFID lookup as a list of tag strings. The list passes in
 * and out as the same reference, and equals, hashCode and toString read it through the getter.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

import java.util.List;

public class SmcQryStockInstanceRfidAbilityRspBO extends SmcRspBaseBO {

	private static final long serialVersionUID = 5787113482928817214L;

	//射频列表
	private List<String> rfids;

	public List<String> getRfids() {
		return this.rfids;
	}

	public void setRfids(final List<String> rfids) {
		this.rfids = rfids;
	}

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof SmcQryStockInstanceRfidAbilityRspBO)) return false;
		final SmcQryStockInstanceRfidAbilityRspBO other = (SmcQryStockInstanceRfidAbilityRspBO) o;
		if (!other.canEqual((Object) this)) return false;
		final Object this$rfids = this.getRfids();
		final Object other$rfids = other.getRfids();
		// Two responses are equal only when both lists are null, or when they hold equal strings
		// in the same order.
		if (this$rfids == null ? other$rfids != null : !this$rfids.equals(other$rfids)) return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof SmcQryStockInstanceRfidAbilityRspBO;
	}

	@Override
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $rfids = this.getRfids();
		// A null list gives 1*59+43 = 102, and a list's hash changes whenever its contents change.
		result = result * PRIME + ($rfids == null ? 43 : $rfids.hashCode());
		return result;
	}

	@Override
	public String toString() {
		return "SmcQryStockInstanceRfidAbilityRspBO(rfids=" + this.getRfids() + ")";
	}
}
