package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.SmcStoreSkuQryListAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcStoreSkuQryListAbilityRspBO;

public interface SmcStoreSkuQryListBusiService {
    /**
     * Takes and returns ability types, so the ability implementation passes the reply through as
     * is.
     */
    SmcStoreSkuQryListAbilityRspBO qryStoreSkuList(SmcStoreSkuQryListAbilityReqBO reqBO);
}
