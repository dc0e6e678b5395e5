package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcAllocateInvokeIntfAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcAllocateInvokeIntfAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 处理调拨细表-调用服务接口
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcAllocateInvokeIntfAbilityService {

    /**
     * 处理调拨细表-调用服务接口
     * @param smcAllocateInvokeIntfAbilityReqBO
     * @return
     */
    SmcAllocateInvokeIntfAbilityRspBO dealInvokeIntf(SmcAllocateInvokeIntfAbilityReqBO smcAllocateInvokeIntfAbilityReqBO);
}
