/*
 * Declares serial number updates keyed by IMSI, either for a single stock instance or in bulk.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityReqBO;
import com.zenronix.smc.api.ability.bo.StockInstanceBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group = "XLS_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface UpdateSnCodeByImsiAbilityService {
    // Updates one stock instance, identified by the fields it carries.
    SmcRspBaseBO updateSnCodeByImsi(StockInstanceBO stockInstanceBO);
    // Takes the warehouse import request type as its batch input.
    SmcRspBaseBO batchUpdateSnCodeByImsi(SmcStoreHouseImportAbilityReqBO smcStoreHouseImportAbilityReqBO);
}
