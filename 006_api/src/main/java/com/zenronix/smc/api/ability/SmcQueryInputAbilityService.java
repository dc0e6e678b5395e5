package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcInputBO;
import com.zenronix.smc.api.ability.bo.SmcInputReqBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Description 进销存汇总接口
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQueryInputAbilityService {

    /**
     * 进销存汇总方法
     * @param smcInputReqBO
     * @return
     */
    SmcRspPageBaseBO<SmcInputBO> querySumInput(SmcInputReqBO smcInputReqBO);
}
