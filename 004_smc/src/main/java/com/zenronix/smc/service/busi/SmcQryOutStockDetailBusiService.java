/*
 * Declares the outbound stock detail query, which works on ability-layer request and response
 * objects without any busi-layer types.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.SmcQryOutStockDetailAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryOutStockDetailAbilityRspBO;

public interface SmcQryOutStockDetailBusiService {
    SmcQryOutStockDetailAbilityRspBO qryOutStockDetail(SmcQryOutStockDetailAbilityReqBO reqBO);
}
