/*
 * Although marked deprecated, it still registers an XXL-JOB handler named createSnapshotTbale. It
 * returns only the base response, with a snapshot date, type and upload flag in the request.
 */
package com.zenronix.smc.api.task;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.task.bo.SmcSnapshotCreateTaskReqBO;
import com.xxl.job.core.handler.annotation.XxlJob;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 快照表创建服务
 * @version 1.0.0
 */
@TempServiceInfo(version = {"1.0.0"}, group = {"XLS_UAT"}, invokeTypes = {ServiceInvokeType.HSF})
@Deprecated
public interface SmcSnapshotCreateTaskService {
    @XxlJob("createSnapshotTbale")
    SmcRspBaseBO createSnapshotTbale(SmcSnapshotCreateTaskReqBO reqBO);
}
