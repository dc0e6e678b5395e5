/*
 * Logical-warehouse channel stock handling: occupy, release, and combined logical-plus-real
 * occupation all take the warehouse-match request and return the channel deal response.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockChannelIntoDealRspBO;

/**
 * SmcStockChannelLogicalIntoDealBusiService
 */
public interface SmcStockChannelLogicalIntoDealBusiService {

    SmcStockChannelIntoDealRspBO occupyChannelLogicalStock(SmcMatchWhReqBO reqBO);

    SmcStockChannelIntoDealRspBO relieveChanneLogicalStock(SmcMatchWhReqBO smcMatchWhReqBO);

    SmcStockChannelIntoDealRspBO occupyChanneLogicalAndRealStock(SmcMatchWhReqBO smcMatchWhReqBO);
}
