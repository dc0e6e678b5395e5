/*
 * Sync variant of in-store bill creation; its response BO adds nothing to the base response
 * fields.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcInStoreBillAddForSyncBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcInStoreBillAddForSyncBusiRspBO;

/**
 * 入库单添加（库存同步）
 */
public interface SmcInStoreBillAddForSyncBusiService {

    SmcInStoreBillAddForSyncBusiRspBO dealInStockForSync(SmcInStoreBillAddForSyncBusiReqBO reqBO);
}
