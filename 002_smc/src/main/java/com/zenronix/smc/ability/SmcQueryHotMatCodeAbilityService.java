/*
 * Declares one remote operation that is also bound as a scheduled job and returns only the common
 * SmcRspBaseBO result.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcQueryHotMatCodeAbilityReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.xxl.job.core.handler.annotation.XxlJob;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQueryHotMatCodeAbilityService {
    // Names the XXL-JOB handler queryHotMatCode; job configuration refers to this exact string, so
    // renaming it unbinds the job.
    @XxlJob(value = "queryHotMatCode")
    public SmcRspBaseBO queryHotMatCode(SmcQueryHotMatCodeAbilityReqBO smcQueryHotMatCodeAbilityReqBO);

}
