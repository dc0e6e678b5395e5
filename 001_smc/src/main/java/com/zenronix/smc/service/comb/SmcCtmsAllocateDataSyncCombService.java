/*
 * Declares one operation, commitCtmsAllocatSync, which takes an
 * SmcCtmsAllocateDataSyncAbilityReqBO and returns an SmcCtmsAllocateDataSyncAbilityRspBO.
 */
package com.zenronix.smc.service.comb;

import com.zenronix.smc.api.ability.bo.SmcCtmsAllocateDataSyncAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcCtmsAllocateDataSyncAbilityRspBO;

/**
 * 保障库存同步CTMS调拨单组合服务
 */
public interface SmcCtmsAllocateDataSyncCombService {

    SmcCtmsAllocateDataSyncAbilityRspBO commitCtmsAllocatSync(SmcCtmsAllocateDataSyncAbilityReqBO reqBO);
}
