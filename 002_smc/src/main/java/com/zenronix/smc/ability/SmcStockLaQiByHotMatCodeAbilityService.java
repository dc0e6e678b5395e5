/*
 * Declares two scheduled stock jobs that share one batch-create request type and both return
 * SmcRspBaseBO.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.common.bo.SmcBatchCreateStockBo;
import com.xxl.job.core.handler.annotation.XxlJob;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStockLaQiByHotMatCodeAbilityService {

    // Registered as the XXL-JOB handler stockLaQiByHotMatCode.
    @XxlJob(value = "stockLaQiByHotMatCode")
    public SmcRspBaseBO stockLaQiByHotMatCode(SmcBatchCreateStockBo smcBatchCreateStockBo);

    // A separate handler, stockLaQiByUnifiedTrading, takes the same SmcBatchCreateStockBo, so a
    // change to that object reaches both jobs.
    @XxlJob(value = "stockLaQiByUnifiedTrading")
    public SmcRspBaseBO stockLaQiByUnifiedTrading(SmcBatchCreateStockBo smcBatchCreateStockBo);
}
