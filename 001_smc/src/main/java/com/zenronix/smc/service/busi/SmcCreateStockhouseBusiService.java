/*
 * Declares single and list forms of storehouse creation: the single form uses busi-layer BOs,
 * while the list form takes and returns ability-layer BOs.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseListAbilityReqBO;
import com.zenronix.smc.service.busi.bo.SmcCreateStockhouseBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcCreateStockhouseBusiRspBO;

public interface SmcCreateStockhouseBusiService {

    SmcCreateStockhouseBusiRspBO dealCreateStockhouse(SmcCreateStockhouseBusiReqBO reqBO);

    SmcCreateStockhouseAbilityRspBO dealCreateStockhouseList(SmcCreateStockhouseListAbilityReqBO reqBO);
}
