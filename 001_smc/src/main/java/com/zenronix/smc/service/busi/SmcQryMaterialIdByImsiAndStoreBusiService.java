/*
 * Query of imsi information scoped by imsi and store, reusing the ability-layer request and
 * response BOs unchanged.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcQryMaterialIdByImsiAndStoreAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryMaterialIdByImsiAndStoreAbilityRspBO;

public interface SmcQryMaterialIdByImsiAndStoreBusiService {

    SmcQryMaterialIdByImsiAndStoreAbilityRspBO qryImsiInfo(SmcQryMaterialIdByImsiAndStoreAbilityReqBO smcQryMaterialIdByImsiAndStoreAbilityReqBO);
}
