/*
 * Declares two remote operations that share one request type and one response type. One submits a
 * refusal, and the other handles collect or dispatch.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcInStoreBillRefuseForProvSysAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcInStoreBillRefuseForProvSysAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcInStoreBillRefuseForProvSysAbilityService {
    public SmcInStoreBillRefuseForProvSysAbilityRspBO commitRefuse(SmcInStoreBillRefuseForProvSysAbilityReqBO reqBO);

    /**
     * Reuses the request and response types of commitRefuse, so the same request object can be
     * sent to either method.
     */
    public SmcInStoreBillRefuseForProvSysAbilityRspBO collectOrDispatch(
            SmcInStoreBillRefuseForProvSysAbilityReqBO inStoreBillRefuseForProvSysAbilityReqBO);
}
