/*
 * Declares one stock sync pull that returns only the base response.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.PullStockSyncReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

public interface ScmStockSyncBusiService {


    SmcRspBaseBO pullStockSync(PullStockSyncReqBO arg);
}
