/*
 * Imports channel whitelist entries from a batch file name, sharing request and response types
 * with the automatic distribution batch import.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcBatchFileNameAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcLogisticsLimitAbilityRspBO;

/**
 * StockMagicChannelWhiteImportBusiService
 */
public interface StockMagicChannelWhiteImportBusiService {

    SmcLogisticsLimitAbilityRspBO stockMagicChannelWhiteImport(SmcBatchFileNameAbilityReqBO reqBO);
}
