/*
 * Declares one remote lookup that resolves a SKU id from an Imsi carried in the request BO.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQrySkuIdByImsiAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQrySkuIdByImsiAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQrySkuIdByImsiAbilityService {
    /**
     * The SKU id comes back inside the response BO rather than as a bare value.
     */
    SmcQrySkuIdByImsiAbilityRspBO qrySkuIdByImsi(SmcQrySkuIdByImsiAbilityReqBO smcQrySkuIdByImsiAbilityReqBO);
}
