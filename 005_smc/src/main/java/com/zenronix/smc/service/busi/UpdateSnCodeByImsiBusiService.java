/*
 * Declares updating serial numbers by IMSI for one stock instance, or in bulk from a storehouse
 * import request.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityReqBO;
import com.zenronix.smc.api.ability.bo.StockInstanceBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

public interface UpdateSnCodeByImsiBusiService {
    void updateSnCodeByImsi(StockInstanceBO reqBO);

    SmcRspBaseBO batchUpdateSnCodeByImsi(SmcStoreHouseImportAbilityReqBO reqBO);
}
