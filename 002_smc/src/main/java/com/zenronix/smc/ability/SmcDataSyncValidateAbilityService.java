package com.zenronix.smc.ability;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.common.bo.SmcDataSyncValidateReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Description: 数据同步校验
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_DEV",
        invokeTypes= {ServiceInvokeType.HSF})
public interface SmcDataSyncValidateAbilityService {
    /**
     * 数据同步校验
     *
     * @param smcDataSyncValidateReqBO
     * @return
     */
    SmcRspBaseBO validate(SmcDataSyncValidateReqBO smcDataSyncValidateReqBO);
}
