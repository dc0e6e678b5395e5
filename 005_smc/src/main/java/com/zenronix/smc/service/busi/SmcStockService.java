/*
 * Batch stock creation that returns the plugin base response rather than the smc or toolkit
 * response types.
 */
package com.zenronix.smc.service.busi;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.smc.common.bo.SmcBatchCreateStockBo;

/**
 * 库存配置
 */
public interface SmcStockService {

    RspBaseBO batchCreateStock(SmcBatchCreateStockBo smcBatchCreateStockBo);
}
