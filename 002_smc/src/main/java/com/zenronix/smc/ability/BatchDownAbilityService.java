/*
 * Takes stock down in bulk over HSF through two operations, one at channel level and one at
 * logical level.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.BatchDownRspBO;
import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * ClassName: BatchDownAbilityService
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_DEV",
        invokeTypes= {ServiceInvokeType.HSF})
public interface BatchDownAbilityService {

    // Uses the same request and response types as the logical variant below, so one import request
    // can be sent to either call.
    BatchDownRspBO batchChannelDown(SmcStoreHouseImportAbilityReqBO batchDownReqBO);

    BatchDownRspBO batchLogicalDown(SmcStoreHouseImportAbilityReqBO batchDownReqBO);
}
