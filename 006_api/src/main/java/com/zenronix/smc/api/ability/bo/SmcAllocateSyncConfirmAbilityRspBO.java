/*
 * Response type that adds only a no-argument constructor and inherits everything else from the
 * response base class.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

/**
 * 调拨单出入库同步信息
 * 
 */
public class SmcAllocateSyncConfirmAbilityRspBO extends SmcRspBaseBO {

	private static final long serialVersionUID = 7971680802042113421L;
	
	public SmcAllocateSyncConfirmAbilityRspBO() {
	}



}
