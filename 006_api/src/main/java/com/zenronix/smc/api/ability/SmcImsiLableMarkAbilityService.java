/*
 * Declares one remote operation that checks whether an IMSI is unique, taking a request object and
 * returning a marking response.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcImsiLableMarkAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcImsiLableMarkAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcImsiLableMarkAbilityService {
    /**
     * IMSI唯一判断功能服务
     */
    public SmcImsiLableMarkAbilityRspBO dealImsiMark(SmcImsiLableMarkAbilityReqBO reqBO);
}
