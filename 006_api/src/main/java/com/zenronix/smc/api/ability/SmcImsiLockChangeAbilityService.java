/*
 * Declares one remote operation that changes an IMSI lock state from a request object and returns
 * only the shared base response.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcImsiLockChangeAbilityReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcImsiLockChangeAbilityService {
    public SmcRspBaseBO imsiLockChange(SmcImsiLockChangeAbilityReqBO smcImsiLockChangeAbilityReqBO);
}
