/*
 * Declares one operation, modifyBill, which takes an SmcOutStoreBillModifyAbilityReqBO and returns
 * an SmcOutStoreBillModifyAbilityRspBO.
 */
package com.zenronix.smc.service.comb;

import com.zenronix.smc.api.ability.bo.SmcOutStoreBillModifyAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillModifyAbilityRspBO;

/**
 * 调拨出库单编辑组合服务
 */
public interface SmcOutStoreBillModifyCombService {

    SmcOutStoreBillModifyAbilityRspBO modifyBill(SmcOutStoreBillModifyAbilityReqBO reqBO);
}
