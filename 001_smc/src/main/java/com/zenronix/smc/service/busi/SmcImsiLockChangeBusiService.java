/*
 * Business contract for imsi lock change, returning only the base response code and description.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcImsiLockChangeAbilityReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

/**
 * 串号换占库串号
 */
public interface SmcImsiLockChangeBusiService {

    SmcRspBaseBO imsiLockChange(SmcImsiLockChangeAbilityReqBO reqBO);
}
