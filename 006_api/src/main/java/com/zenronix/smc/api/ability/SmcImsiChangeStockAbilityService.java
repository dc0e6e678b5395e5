/*
 * Declares one remote operation that applies an IMSI lock change to stock, taking a lock-change
 * object and returning only the shared base response.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcImsiLockChangeBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcImsiChangeStockAbilityService {
    public SmcRspBaseBO imsiLock(SmcImsiLockChangeBO reqBO);
}
