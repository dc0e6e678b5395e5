/*
 * Request body with two Long ids, objectId and storehouseId, plus inherited base request fields;
 * Lombok generates its accessors.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import lombok.Data;

@Data
public class SmcInStoreBillRefuseAbilityReqBO extends SmcReqBaseBO {

	private static final long serialVersionUID = -4884077243764744421L;

	private Long objectId;

	private Long storehouseId;

}
