/*
 * Request for the deprecated snapshot job, extending the shared request base with a snapshot date,
 * a type and an upload-only flag, all held as strings.
 */
package com.zenronix.smc.api.task.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;

import lombok.Data;

/**
 * 快照表定时任务请求对象
 * 
 **/
@Data
public class SmcSnapshotCreateTaskReqBO extends SmcReqBaseBO {
    private static final long serialVersionUID = -5141003450158616949L;

    private String snapshotDate;

    private String type;

    //是否仅上传
    private String onlyUpload;
}
