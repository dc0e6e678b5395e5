/*
 * Declares one operation, commitConfirm, which takes an SmcInStoreBillConfirmAbilityReqBO and
 * returns an SmcInStoreBillConfirmAbilityRspBO.
 */
package com.zenronix.smc.service.comb;

import com.zenronix.smc.api.ability.bo.SmcInStoreBillConfirmAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcInStoreBillConfirmAbilityRspBO;

/**
 * 入库单确认组合服务
 */
public interface SmcInStoreBillConfirmCombService {

    SmcInStoreBillConfirmAbilityRspBO commitConfirm(SmcInStoreBillConfirmAbilityReqBO reqBO);
}
