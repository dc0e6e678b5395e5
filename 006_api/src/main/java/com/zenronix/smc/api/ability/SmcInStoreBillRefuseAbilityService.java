/*
 * Declares one remote operation that submits a refusal of an inbound document from a request
 * object and returns a refuse response.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcInStoreBillRefuseAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcInStoreBillRefuseAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcInStoreBillRefuseAbilityService {
    public SmcInStoreBillRefuseAbilityRspBO commitRefuse(SmcInStoreBillRefuseAbilityReqBO reqBO);
}
