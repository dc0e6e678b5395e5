/*
 * Declares one HSF-invoked operation that deletes outbound-store bills.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcOutStoreBillDeleteAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillDeleteAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @description: 出库单删除
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcOutStoreBillDeleteAbilityService {

    // Uses a delete-specific request and response, not the add or modify types used by the other
    // bill services.
    SmcOutStoreBillDeleteAbilityRspBO deleteBill(SmcOutStoreBillDeleteAbilityReqBO smcOutStoreBillDeleteAbilityReqBO);
}
