/*
 * Response for the batch request that adds no fields, so all of its content comes from
 * SmcRspBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

@Data
public class SmcInStoreBillRefuseForProvSysAbilityRspBO extends SmcRspBaseBO {
	private static final long serialVersionUID = 7954999146326184653L;

}
