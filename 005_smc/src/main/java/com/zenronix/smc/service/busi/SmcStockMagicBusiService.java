/*
 * Lock, unlock and outbound operations come in two parallel sets, one suffixed Magic and one
 * suffixed AllValue, all on the warehouse-match request and response.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhRspBO;
import com.zenronix.smc.api.ability.bo.SmcStockInstanceReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockInstanceRspBO;

/**
 * Stock occupation, release and outbound for two flows: the Magic front cabinet (…Magic methods)
 */
public interface SmcStockMagicBusiService {

    SmcMatchWhRspBO lockRealWhMagic(SmcMatchWhReqBO reqBO);

    SmcMatchWhRspBO unlockRealWhMagic(SmcMatchWhReqBO reqBO);

    SmcMatchWhRspBO lockRealWhAllValue(SmcMatchWhReqBO reqBO);

    SmcMatchWhRspBO unlockRealWhAllValue(SmcMatchWhReqBO reqBO);

    SmcMatchWhRspBO outStockRealWhAllValue(SmcMatchWhReqBO reqBO);

    SmcMatchWhRspBO outStockRealWhMagic(SmcMatchWhReqBO reqBO);

    /**
     * The only method not on the warehouse-match types; it takes and returns stock-instance
     * objects.
     */
    SmcStockInstanceRspBO checkImsiStockNumtoAllvalue(SmcStockInstanceReqBO stockInstanceBO);
}
