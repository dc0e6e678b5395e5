/*
 * Declares batch take-down for channels and for logical stock; both share the storehouse import
 * request and the BatchDownRspBO result.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.BatchDownRspBO;
import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityReqBO;

public interface BatchDownBusiService {
    BatchDownRspBO batchChannelDown(SmcStoreHouseImportAbilityReqBO reqBO);

    BatchDownRspBO batchLogicalDown(SmcStoreHouseImportAbilityReqBO reqBO);
}
