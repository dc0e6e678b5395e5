/*
 * Whitelist and blacklist imports share one request and response type; getImpoetTemp takes no
 * input and returns that same response type.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcStockChannelWhiteImportReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockChannelWhiteImportRspBO;

/**
 * 触点仓销售白名单/黑名单批量导入
 */
public interface SmcStockChannelWhiteImportBusiService {

    SmcStockChannelWhiteImportRspBO smcStockChannelWhiteImport(SmcStockChannelWhiteImportReqBO reqBO);

    SmcStockChannelWhiteImportRspBO getImpoetTemp();

    SmcStockChannelWhiteImportRspBO smcStockChannelBlackImport(SmcStockChannelWhiteImportReqBO reqBO);
}
