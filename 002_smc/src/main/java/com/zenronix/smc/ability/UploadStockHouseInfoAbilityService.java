/*
 * Declares a warehouse information upload that takes no parameters and runs as a scheduled XXL-JOB
 * handler.
 */
package com.zenronix.smc.ability;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.xxl.job.core.handler.annotation.XxlJob;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group= "XLS_DEV",version="1.0.0",invokeTypes= {ServiceInvokeType.HSF})
public interface UploadStockHouseInfoAbilityService{
    // The job configuration finds this handler by the name uploadStockHouseInfo.
    @XxlJob(value="uploadStockHouseInfo")
    RspBaseBO uploadStockHouseInfo();
}
