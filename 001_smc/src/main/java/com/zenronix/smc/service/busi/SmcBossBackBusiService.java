/*
 * backBossBill reuses the stock change approval ability request and returns only the shared base
 * response.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcStockChgAprvAbilityReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

public interface SmcBossBackBusiService {

    SmcRspBaseBO backBossBill(SmcStockChgAprvAbilityReqBO reqBO);
}
