/*
 * Create, page, update, delete and fetch-by-id for channel whitelist entries. Save and update take
 * the single-entry request, while paging, deletion and lookup by id all take the list request
 * type.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.ChannelListRspBO;
import com.zenronix.smc.ability.bo.StockMagicChannelWhiteListBO;
import com.zenronix.smc.ability.bo.StockMagicChannelWhiteListReqBO;
import com.zenronix.smc.ability.bo.StockMagicChannelWhiteReqBO;
import com.zenronix.smc.ability.bo.StockMagicChannelWhiteRspBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

/**
 * StockMagicChannelWhiteBusiService
 */
public interface StockMagicChannelWhiteBusiService {

    StockMagicChannelWhiteRspBO saveStockMagicChannelWhite(StockMagicChannelWhiteReqBO reqBO);

    SmcRspPageBaseBO<StockMagicChannelWhiteListBO> qryStockMagicChannelWhitePage(StockMagicChannelWhiteListReqBO reqBO);

    StockMagicChannelWhiteRspBO updateStockMagicChannelWhite(StockMagicChannelWhiteReqBO reqBO);

    StockMagicChannelWhiteRspBO deleteStockMagicChannelWhite(StockMagicChannelWhiteListReqBO reqBO);

    /**
     * Lookup by id returns a channel list response, not the whitelist response used by save,
     * update and delete.
     */
    ChannelListRspBO qryStockMagicChannelWhiteById(StockMagicChannelWhiteListReqBO reqBO);
}
