/*
 * Exposes one stock pull synchronization that takes a PullStockSyncReqBO and returns SmcRspBaseBO,
 * tagged for HSF invocation; the method also carries the XXL-JOB handler name pullStockSync.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.PullStockSyncReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.xxl.job.core.handler.annotation.XxlJob;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV",
        invokeTypes= {ServiceInvokeType.HSF})
public interface ApplePullStockSyncAbilityService {

    /**
     * 获取需要新增此次同步日志的库存ID
     */
    @XxlJob("pullStockSync")
    SmcRspBaseBO pullStockSync(PullStockSyncReqBO pullStockSyncReqBO);

}
