/*
 * Declares one remote stock-take file-interface query with dedicated request and response types.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcStockTakeInfoFileIntfAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcStockTakeInfoFileIntfAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStockTakeInfoFileIntfAbilityService {

    // Has the same one-request, one-response shape as the other file-interface services.
    SmcStockTakeInfoFileIntfAbilityRspBO qryStockTakeInfoFile(SmcStockTakeInfoFileIntfAbilityReqBO reqBO);

}
