/*
 * Declares the goods-update job, served over HSF and bound to XXL-JOB as handler updateProvGoods.
 * The request carries material IDs and one province code.
 */
package com.zenronix.smc.api.task;

import com.zenronix.smc.api.task.bo.SmcUpdateProvGoodsTaskReqBO;
import com.zenronix.smc.api.task.bo.SmcUpdateProvGoodsTaskRspBO;
import com.xxl.job.core.handler.annotation.XxlJob;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 更新商品定时任务服务
 * @version 1.0.0
 */
@TempServiceInfo(version = {"1.0.0"}, group = {"XLS_UAT"}, invokeTypes = {ServiceInvokeType.HSF})
public interface SmcUpdateProvGoodsTaskService {
    @XxlJob("updateProvGoods")
    SmcUpdateProvGoodsTaskRspBO updateProvGoods(SmcUpdateProvGoodsTaskReqBO reqBO);
}
