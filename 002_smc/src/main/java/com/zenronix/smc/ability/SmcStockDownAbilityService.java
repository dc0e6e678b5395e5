/*
 * Declares a single remote update of stock-down data.
 */
package com.zenronix.smc.ability;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.ability.bo.SmcStockDownAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStockDownAbilityService {
    // Returns the non-generic RspBaseBO rather than a typed response object.
    RspBaseBO modifySmcStockDown(SmcStockDownAbilityReqBO req);
}
