/*
 * Declares one remote operation that is also bound as a scheduled job.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcStockCompSendMsgReqBO;
import com.zenronix.smc.ability.bo.SmcStockCompSendMsgRspBO;
import com.xxl.job.core.handler.annotation.XxlJob;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStockCompSendMsgAbilityService {
    // The job is registered under stockCompSendMsg, and job configuration must use this exact
    // string.
    @XxlJob(value = "stockCompSendMsg")
    SmcStockCompSendMsgRspBO stockCompSendMsg(SmcStockCompSendMsgReqBO req);
}
