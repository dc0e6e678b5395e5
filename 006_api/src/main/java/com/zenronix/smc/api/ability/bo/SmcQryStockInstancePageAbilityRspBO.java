/*
 * Response carrying a page of stock instance records, typed to SmcStockInstanceBO through the
 * generic page base; it adds no fields of its own.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockInstanceBO;

public class SmcQryStockInstancePageAbilityRspBO extends SmcRspPageBaseBO<SmcStockInstanceBO> {
	
	private static final long serialVersionUID = 1496841879042054994L;

	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof SmcQryStockInstancePageAbilityRspBO)) return false;
		SmcQryStockInstancePageAbilityRspBO other = (SmcQryStockInstancePageAbilityRspBO) o;
		if (!other.canEqual(this)) return false;
		return true;
	}

	@Override
	protected boolean canEqual(final Object other) {
		return other instanceof SmcQryStockInstancePageAbilityRspBO;
	}

	/**
	 * Returns 1 for every instance, which matches equals treating all instances alike; as hash
	 * keys they all collide.
	 */
	@Override
	public int hashCode() {
		int result = 1;
		return result;
	}

	@Override
	public String toString() {
		return "SmcQryStockInstancePageAbilityRspBO()";
	}
	
}
