/*
 * Response carrying a page of stock-change approval records, typed to SmcStockChgAprvInfoBO
 * through the generic page base; it adds no fields and only redefines equality, hashing and text
 * output.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockChgAprvInfoBO;

public class SmcQryStockChgAprvListAbilityRspBO extends SmcRspPageBaseBO<SmcStockChgAprvInfoBO> {

	private static final long serialVersionUID = -4712797022150775455L;

	/**
	 * Compares no fields, not even inherited ones, so any two instances whose canEqual accepts
	 * each other are equal.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof SmcQryStockChgAprvListAbilityRspBO)) return false;
		SmcQryStockChgAprvListAbilityRspBO other = (SmcQryStockChgAprvListAbilityRspBO) o;
		if (!other.canEqual(this)) return false;
		return true;
	}

	@Override
	protected boolean canEqual(final Object other) {
		return other instanceof SmcQryStockChgAprvListAbilityRspBO;
	}

	@Override
	public int hashCode() {
		int result = 1;
		return result;
	}

	@Override
	public String toString() {
		return "SmcQryStockChgAprvListAbilityRspBO()";
	}
	
	
}
