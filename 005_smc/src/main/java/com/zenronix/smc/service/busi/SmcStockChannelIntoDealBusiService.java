/*
 * Channel stock occupy and release contract: three operations take the same warehouse-match
 * request and return the channel deal response, while the temporary lock call uses its own lock
 * types.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcLogicalTempLockReqBO;
import com.zenronix.smc.api.ability.bo.SmcLogicalTempLockRspBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockChannelIntoDealRspBO;

/**
 * SmcStockChannelIntoDealBusiService
 */
public interface SmcStockChannelIntoDealBusiService {

    /**
     * relieveChannelStock is its counterpart, with the same request and response types.
     */
    SmcStockChannelIntoDealRspBO occupyChannelStock(SmcMatchWhReqBO reqBO);

    SmcStockChannelIntoDealRspBO relieveChannelStock(SmcMatchWhReqBO reqBO);

    SmcStockChannelIntoDealRspBO occupyLogicalAndRealStock(SmcMatchWhReqBO reqBO);

    SmcLogicalTempLockRspBO occupyRelieveLogicalTempLock(SmcLogicalTempLockReqBO reqBO);
}
