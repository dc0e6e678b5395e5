package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQuotaInitialCalcAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQuotaInitialCalcAbilityRspBO;
import com.xxl.job.core.handler.annotation.XxlJob;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Description 首次配置定额原始定额更新接口
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQuotaInitialCalcAbilityService {

    /**
     * 首次配置定额原始定额更新接口
     *
     * @param smcQuotaInitialCalcAbilityReqBO
     * @return
     */
    @XxlJob("dealCalcInitialQuota")
    SmcQuotaInitialCalcAbilityRspBO dealCalcInitialQuota(SmcQuotaInitialCalcAbilityReqBO smcQuotaInitialCalcAbilityReqBO);

}
