/*
 * Response for a shop used-quota change; it adds only a serialization id.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import lombok.Data;

/**
 * @Description： 门店已用额度变更出参BO
 */
@Data
public class SmcChangeShopUsedQuotaAbilityRspBO extends SmcRspBaseBO {

	private static final long serialVersionUID = -6510385337127270075L;
}
