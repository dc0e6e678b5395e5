/*
 * Declares one HSF-invoked bulk stock creation that takes SmcBatchCreateStockBo and returns the
 * plugin RspBaseBO, not the SmcRspBaseBO used by other services in this package.
 */
package com.zenronix.smc.ability;

import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.smc.common.bo.SmcBatchCreateStockBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV",
        invokeTypes= {ServiceInvokeType.HSF})
public interface BatchStoreAbilitiyService {
    /**
     * 批量创建库存
     *
     * @param batchCreateStockBo
     * @return
     */
    RspBaseBO batchCreateStoreInfo(SmcBatchCreateStockBo batchCreateStockBo);
}
