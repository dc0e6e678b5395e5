/*
 * Lock operation for stock sync, mapping the sync lock request BO to its response BO.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcLockForSyncBusiServiceReqBO;
import com.zenronix.smc.service.busi.bo.SmcLockForSyncBusiServiceRspBO;

public interface SmcLockForSyncBusiService {

    SmcLockForSyncBusiServiceRspBO dealLockStockForSync(SmcLockForSyncBusiServiceReqBO reqBO);
}
