/*
 * Uses the same service setup as the other task interfaces, and XXL-JOB runs it as handler
 * dealSaleQuotaCalc. The request passes province codes and a creation-time range to the
 * implementation.
 */
package com.zenronix.smc.api.task;

import com.zenronix.smc.api.task.bo.SmcSaleQuotaCalcTaskReqBO;
import com.zenronix.smc.api.task.bo.SmcSaleQuotaCalcTaskRspBO;
import com.xxl.job.core.handler.annotation.XxlJob;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 额度定时任务服务
 * 
 */
@TempServiceInfo(version = {"1.0.0"}, group = {"XLS_UAT"}, invokeTypes = {ServiceInvokeType.HSF})
public interface SmcSaleQuotaCalcTaskService {
    @XxlJob("dealSaleQuotaCalc")
    SmcSaleQuotaCalcTaskRspBO dealSaleQuotaCalc(SmcSaleQuotaCalcTaskReqBO reqBO);
}
