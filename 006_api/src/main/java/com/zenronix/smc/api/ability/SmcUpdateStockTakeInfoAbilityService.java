/*
 * Declares a remote contract, registered for HSF invocation, with two operations on end-of-period
 * stock take records. Both operations share one request type and one response type.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcUpdateStockTakeInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcUpdateStockTakeInfoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 修改期末盘库能力
 *
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcUpdateStockTakeInfoAbilityService {
    // Updates stock take information from the request object.
    SmcUpdateStockTakeInfoAbilityRspBO updateStockTakeInfo(SmcUpdateStockTakeInfoAbilityReqBO reqBO);
    // Takes the same request and response types as the info update, so only the method called
    // separates an info update from a difference-photo update.
    SmcUpdateStockTakeInfoAbilityRspBO updateStockTakeDiffPhoto(SmcUpdateStockTakeInfoAbilityReqBO reqBO);
}
