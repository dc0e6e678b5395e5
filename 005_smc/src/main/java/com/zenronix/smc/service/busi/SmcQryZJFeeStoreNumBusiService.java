/*
 * Returns the store number result for the ZJFee query, passing the ability-layer request and
 * response types through without busi-layer wrappers.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.SmcQryZJFeeStoreNumAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryZJFeeStoreNumAbilityRspBO;

/**
 * SmcQryZJFeeStoreNumBusiService
 */
public interface SmcQryZJFeeStoreNumBusiService {

    SmcQryZJFeeStoreNumAbilityRspBO qryStoreNum(SmcQryZJFeeStoreNumAbilityReqBO reqBO);
}
