/*
 * Sync variant of out-store bill creation; its response BO carries only the base response fields.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcOutStoreBillAddForSyncBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcOutStoreBillAddForSyncBusiRspBO;

/**
 * 出库单添加
 */
public interface SmcOutStoreBillAddForSyncBusiService {

    SmcOutStoreBillAddForSyncBusiRspBO dealOutStockForSync(SmcOutStoreBillAddForSyncBusiReqBO smcOutStoreBillAddForSyncBusiReqBO);
}
