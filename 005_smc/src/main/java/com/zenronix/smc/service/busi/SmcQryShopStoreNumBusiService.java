package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.SmcQryShopStoreNumAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryShopStoreNumAbilityRspBO;

/**
 * Reports today's net sales count for an org tree path together with its locked, in-transit and
 */
public interface SmcQryShopStoreNumBusiService {

    /**
     * Takes and returns the ability-layer BOs directly, with no busi-layer request type.
     */
    SmcQryShopStoreNumAbilityRspBO qryShopStoreTotalNum(SmcQryShopStoreNumAbilityReqBO reqBO);
}
