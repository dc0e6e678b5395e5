/*
 * Declares one update driven by SmcChannelBackLockNumReqBO that returns only the base response.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.SmcChannelBackLockNumReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

public interface SmcChannelBackLockNumBusiService {

    SmcRspBaseBO updateChannelBackLockNum(SmcChannelBackLockNumReqBO smcChannelBackLockNumReqBO);
}
