/*
 * Declares channel stock operations. Three of them take SmcMatchWhReqBO and return
 * SmcStockChannelIntoDealRspBO; the temp-lock call has its own request and response pair.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcLogicalTempLockReqBO;
import com.zenronix.smc.api.ability.bo.SmcLogicalTempLockRspBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockChannelIntoDealRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 营销占用渠道库存
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStockChannelIntoDealAbilityService {
    /**
     * 占用渠道库存
     *
     * @param smcMatchWhReqBO
     * @return
     */
    SmcStockChannelIntoDealRspBO occupyChannelStock(SmcMatchWhReqBO smcMatchWhReqBO);

    // Mirrors occupyChannelStock's signature, so the same request shape drives both occupying and
    // releasing.
    SmcStockChannelIntoDealRspBO relieveChannelStock(SmcMatchWhReqBO smcMatchWhReqBO);

    // Uses the same request and response types again; the name covers logical and real stock
    // together.
    SmcStockChannelIntoDealRspBO occupyLogicalAndRealStock(SmcMatchWhReqBO smcMatchWhReqBO);

    // One entry handles both occupying and relieving the temporary lock, so the direction has to
    // come from SmcLogicalTempLockReqBO.
    SmcLogicalTempLockRspBO occupyRelieveLogicalTempLock(SmcLogicalTempLockReqBO smcLogicalTempLockReqBO);

}
