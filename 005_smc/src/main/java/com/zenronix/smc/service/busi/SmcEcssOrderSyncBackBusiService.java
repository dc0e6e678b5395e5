/*
 * Declares one order sync-back call that maps its request type to its own response type.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.SmcEcssOrderSyncBackReqBO;
import com.zenronix.smc.ability.bo.SmcEcssOrderSyncBackRspBO;

public interface SmcEcssOrderSyncBackBusiService {

    SmcEcssOrderSyncBackRspBO syncOrderBack(SmcEcssOrderSyncBackReqBO smcEcssOrderSyncBackReqBO);
}
