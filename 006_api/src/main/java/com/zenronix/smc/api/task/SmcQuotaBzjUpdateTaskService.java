/*
 * Offers one scheduled job as a remote service at version 1.0.0, in group XLS_UAT, invoked over
 * HSF.
 */
package com.zenronix.smc.api.task;

import com.zenronix.smc.api.task.bo.SmcQuotaBzjUpdateTaskReqBO;
import com.zenronix.smc.api.task.bo.SmcQuotaBzjUpdateTaskRspBO;
import com.xxl.job.core.handler.annotation.XxlJob;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 保证金额度更新定时任务服务
 * @version 1.0.0
 */
@TempServiceInfo(version = {"1.0.0"}, group = {"XLS_UAT"}, invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQuotaBzjUpdateTaskService {
    // This XXL-JOB handler name must match the job configured in the scheduler, or the job is left
    // without a handler.
    @XxlJob("dealBzjQuotaUpdate")
    SmcQuotaBzjUpdateTaskRspBO dealBzjQuotaUpdate(SmcQuotaBzjUpdateTaskReqBO reqBO);
}
