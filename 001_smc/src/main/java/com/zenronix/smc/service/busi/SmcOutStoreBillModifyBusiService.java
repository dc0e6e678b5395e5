/*
 * Business contract for modifying an out-store bill with the ability-layer request and response
 * BOs.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcOutStoreBillModifyAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillModifyAbilityRspBO;

public interface SmcOutStoreBillModifyBusiService {

    SmcOutStoreBillModifyAbilityRspBO modifyBill(SmcOutStoreBillModifyAbilityReqBO reqBO);
}
