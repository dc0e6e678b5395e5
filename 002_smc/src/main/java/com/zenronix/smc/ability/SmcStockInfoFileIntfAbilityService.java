/*
 * Declares one remote file-interface stock info query with dedicated request and response types.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcStockInfoFileIntfAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcStockInfoFileIntfAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStockInfoFileIntfAbilityService {

    // Has the same one-request, one-response shape as the Imsi variant.
    SmcStockInfoFileIntfAbilityRspBO qrySmcStockInfoForFile(SmcStockInfoFileIntfAbilityReqBO reqBO);

}
