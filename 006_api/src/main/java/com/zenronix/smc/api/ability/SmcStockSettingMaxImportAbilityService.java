/*
 * Pairs a max-stock settings import with a template download. The import answers with plain
 * SmcRspBaseBO, and the template call answers with its own response type.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcStockSettingMaxImportAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockSettingMaxImportAbilityRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStockSettingMaxImportAbilityService {

    SmcRspBaseBO importStockSettingMax(SmcStockSettingMaxImportAbilityReqBO smcStockSettingMaxImportAbilityReqBO);

    // Takes no arguments, so the returned template cannot depend on the caller.
    SmcStockSettingMaxImportAbilityRspBO getStockSettingImportTemp();
}
