/*
 * Declares one operation, commitConfirm, which takes an SmcAllocateSyncConfirmAbilityReqBO and
 * returns an SmcAllocateSyncConfirmAbilityRspBO.
 */
package com.zenronix.smc.service.comb;

import com.zenronix.smc.api.ability.bo.SmcAllocateSyncConfirmAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcAllocateSyncConfirmAbilityRspBO;

/**
 * 调拨同步签收组合服务
 */
public interface SmcAllocateSyncConfirmCombService {

    SmcAllocateSyncConfirmAbilityRspBO commitConfirm(SmcAllocateSyncConfirmAbilityReqBO reqBO);
}
