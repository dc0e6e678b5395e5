package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcEcAllowBackReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 定时任务对外提供下供确认数据的接口
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcEcAllowBackAbilityService {
    /***
     *  下供确认数据
     * @param reqBO
     * @return
     */
    public SmcRspBaseBO scmAllowBack(SmcEcAllowBackReqBO reqBO);
}
