/*
 * Declares a single remote check of whether an IMSI lookup found a match. It takes and returns
 * types dedicated to this check.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcQryImsiIsSuccessAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryImsiIsSuccessAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryImsiIsSuccessAbilityService {
    /**
     * IMSI查询是否匹配到IMSI
     * @param smcQryImsiIsSuccessAbilityReqBO
     * @return
     */
    SmcQryImsiIsSuccessAbilityRspBO qryImsiIsSuccess(SmcQryImsiIsSuccessAbilityReqBO smcQryImsiIsSuccessAbilityReqBO);
}
