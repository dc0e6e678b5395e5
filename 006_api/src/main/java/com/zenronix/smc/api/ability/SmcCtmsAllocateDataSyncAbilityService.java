/*
 * Declares one remote operation that submits an allocation data synchronisation request and
 * returns its response object.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcCtmsAllocateDataSyncAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcCtmsAllocateDataSyncAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcCtmsAllocateDataSyncAbilityService {
    /**
     * Implementations and remote callers must use the exact name commitCtmsAllocatSync, since
     * interface methods are matched by name.
     */
    public SmcCtmsAllocateDataSyncAbilityRspBO commitCtmsAllocatSync(SmcCtmsAllocateDataSyncAbilityReqBO reqBO);
}
