/*
 * stockLaQiByHotMatCode and stockLaQiByUnifiedTrading both take the batch-create stock object also
 * used by SmcStockService and return a base response.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.common.bo.SmcBatchCreateStockBo;

/**
 * SmcStockLaQiByHotMatCodeBusiService
 */
public interface SmcStockLaQiByHotMatCodeBusiService {

    SmcRspBaseBO stockLaQiByHotMatCode(SmcBatchCreateStockBo smcBatchCreateStockBo);

    SmcRspBaseBO stockLaQiByUnifiedTrading(SmcBatchCreateStockBo smcBatchCreateStockBo);
}
