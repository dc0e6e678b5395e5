/*
 * Exposes a stock-count sync call as an HSF service that carries no XXL-JOB handler annotation.
 * Its request holds sharding and interval settings.
 */
package com.zenronix.smc.api.task;

import com.zenronix.smc.api.task.bo.SmcSyncStockNumTaskReqBO;
import com.zenronix.smc.api.task.bo.SmcSyncStockNumTaskRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 同步库存数量
 */
@TempServiceInfo(version = {"1.0.0"}, group = {"XLS_UAT"}, invokeTypes = {ServiceInvokeType.HSF})
public interface SmcSyncStockNumTaskService {
     SmcSyncStockNumTaskRspBO syncStockNum(SmcSyncStockNumTaskReqBO reqBO);
}
