/*
 * Declares an over-sell number update in two forms: a direct request and an import.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteImportAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcUpdateOverSellNumReqBO;
import com.zenronix.smc.ability.bo.UpdateOverSellNumImportRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcUpdateOverSellNumAbilityService {
    // The direct update returns the common SmcRspBaseBO.
    SmcRspBaseBO updateOverSellNum(SmcUpdateOverSellNumReqBO smcUpdateOverSellNumReqBO);

    // The import reuses the material sales white import request type and returns
    // UpdateOverSellNumImportRspBO rather than SmcRspBaseBO.
    UpdateOverSellNumImportRspBO importUpdateOverSellNum(SmcPrMaterialSalesWhiteImportAbilityReqBO smcPrMaterialSalesWhiteImportAbilityReqBO);
}
