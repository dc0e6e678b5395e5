/*
 * Declares one HSF-invoked operation that changes an existing outbound-store bill.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcOutStoreBillModifyAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillModifyAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @description: 出库单修改
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcOutStoreBillModifyAbilityService {

    // Returns a modify-specific response instead of the SmcRspBaseBO base response that several
    // other services here use.
    SmcOutStoreBillModifyAbilityRspBO modifyBill(SmcOutStoreBillModifyAbilityReqBO smcOutStoreBillModifyAbilityReqBO);

}
