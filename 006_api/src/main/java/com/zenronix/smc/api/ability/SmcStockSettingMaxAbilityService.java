/*
 * Declares query, delete, update and list insert over max-stock settings. All four take one shared
 * SmcStockSettingMaxAbilityReqBO.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcStockSettingMaxAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockSettingMaxAbilityRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStockSettingMaxAbilityService {

    // Only the query returns a specific response BO; the three write calls return the plain
    // SmcRspBaseBO.
    SmcStockSettingMaxAbilityRspBO queryStockSettingMax(SmcStockSettingMaxAbilityReqBO smcStockSettingMaxAbilityReqBO);

    SmcRspBaseBO deleteStockSettingMax(SmcStockSettingMaxAbilityReqBO smcStockSettingMaxAbilityReqBO);

    SmcRspBaseBO updateStockSettingMax(SmcStockSettingMaxAbilityReqBO smcStockSettingMaxAbilityReqBO);

    // Takes the same request type as the single-item calls, so the list to insert has to come
    // inside that BO.
    SmcRspBaseBO insertStockSettingMaxList(SmcStockSettingMaxAbilityReqBO smcStockSettingMaxAbilityReqBO);

}
