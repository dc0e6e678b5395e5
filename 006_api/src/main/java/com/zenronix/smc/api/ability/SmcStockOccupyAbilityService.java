/*
 * Declares a single stock occupy call: a lock-occupy request BO goes in, and a SmcStockOccupyRspBO
 * comes out.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcLockStockOccupyAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockOccupyRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStockOccupyAbilityService {

    // The parameter is named smcStockAbilityReqBO, but its type is SmcLockStockOccupyAbilityReqBO.
    SmcStockOccupyRspBO stockOccupy(SmcLockStockOccupyAbilityReqBO smcStockAbilityReqBO);
}
