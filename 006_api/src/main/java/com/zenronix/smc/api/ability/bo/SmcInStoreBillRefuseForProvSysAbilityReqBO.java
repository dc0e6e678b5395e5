/*
 * Batch request that holds a list of SmcInStoreBillRefuseBO entries next to the inherited base
 * request fields, with Lombok-generated accessors.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcInStoreBillRefuseBO;
import lombok.Data;

import java.util.List;

@Data
public class SmcInStoreBillRefuseForProvSysAbilityReqBO extends SmcReqBaseBO {
	private static final long serialVersionUID = 916779229511415136L;

	private List<SmcInStoreBillRefuseBO> smcInStoreBillBOs;
}
