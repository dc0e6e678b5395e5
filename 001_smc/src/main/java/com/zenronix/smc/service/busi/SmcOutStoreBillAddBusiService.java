/*
 * Business contract for adding an out-store bill, reusing the ability-layer request and response
 * BOs directly.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcOutStoreBillAddAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillAddAbilityRspBO;

/**
 * 功    能：新增出库单接口
 */
public interface SmcOutStoreBillAddBusiService {

    SmcOutStoreBillAddAbilityRspBO addOutStoreBill(SmcOutStoreBillAddAbilityReqBO reqBO);
}
