/*
 * Response type for the transfer order feedback call. It declares no fields, so any two instances
 * are equal and all hash to 1.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

/**
 * 资源管控调拨单推送能力反馈受理结果能力
 * 
 */
public class SmcAllocateInvokeIntfAbilityRspBO extends SmcRspBaseBO {

	private static final long serialVersionUID = 1579018447439113892L;
	
	public SmcAllocateInvokeIntfAbilityRspBO() {
	}

	/**
	 * Only the type check and canEqual matter here, because there are no fields to compare.
	 */
	@Override
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof SmcAllocateInvokeIntfAbilityRspBO)) return false;
		final SmcAllocateInvokeIntfAbilityRspBO other = (SmcAllocateInvokeIntfAbilityRspBO) o;
		if (!other.canEqual((Object) this)) return false;
		return true;
	}

	@Override
	protected boolean canEqual(final Object other) {
		return other instanceof SmcAllocateInvokeIntfAbilityRspBO;
	}

	/**
	 * The constant result matches equals, which treats every instance of this class as equal.
	 */
	@Override
	public int hashCode() {
		int result = 1;
		return result;
	}

	@Override
	public String toString() {
		return "SmcAllocateInvokeIntfAbilityRspBO()";
	}
}
