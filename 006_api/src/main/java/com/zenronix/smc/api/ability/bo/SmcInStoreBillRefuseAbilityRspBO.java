/*
 * Response that adds no fields, so it carries only what SmcRspBaseBO defines.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

public class SmcInStoreBillRefuseAbilityRspBO extends SmcRspBaseBO {
	private static final long serialVersionUID = -121750003917677243L;

}
