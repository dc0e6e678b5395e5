/*
 * Declares one update driven by SmcLogicalBackLockNumReqBO that returns only the base response.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.SmcLogicalBackLockNumReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

public interface SmcLogicalBackLockNumBusiService {

    SmcRspBaseBO updateLogicalBackLockNum(SmcLogicalBackLockNumReqBO smcLogicalBackLockNumReqBO);
}
