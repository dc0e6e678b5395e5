/*
 * Declares a single HSF-invoked operation that manually creates an outbound-store bill from an add
 * request.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcOutStoreBillAddAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillAddAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @description: 手动创建出库单
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcOutStoreBillAddAbilityService {

    // This response type is also what the purchase-return issue service returns.
    SmcOutStoreBillAddAbilityRspBO addOutStoreBill(SmcOutStoreBillAddAbilityReqBO smcOutStoreBillAddAbilityReqBO);

}
