/*
 * Exposes one operation with its own request and response BO pair. HSF is the listed invoke type,
 * under group XLS_UAT and version 1.0.0.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQuotaCheckAndCalcAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQuotaCheckAndCalcAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * This method has no XxlJob annotation, unlike dealCalcInitialQuota, so it is not bound here as a
 * scheduled job handler.
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQuotaCheckAndCalcAbilityService {

    /**
     * 定额同步流水校验和计算服务
     *
     * @param smcQuotaCheckAndCalcAbilityReqBO
     * @return
     */
    SmcQuotaCheckAndCalcAbilityRspBO dealCheckAndCalcQuota(SmcQuotaCheckAndCalcAbilityReqBO smcQuotaCheckAndCalcAbilityReqBO);

}
