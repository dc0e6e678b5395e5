/*
 * Declares one operation, dealStockChgAprv, which takes an SmcStockChgAprvAbilityReqBO and returns
 * an SmcStockChgAprvAbilityRspBO.
 */
package com.zenronix.smc.service.comb;

import com.zenronix.smc.api.ability.bo.SmcStockChgAprvAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockChgAprvAbilityRspBO;

/**
 * 库存变动单审批组合服务
 */
public interface SmcStockChgAprvCombService {

    SmcStockChgAprvAbilityRspBO dealStockChgAprv(SmcStockChgAprvAbilityReqBO reqBO);
}
