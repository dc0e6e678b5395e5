/*
 * Declares one remote operation that applies edits to a warehouse record from a request object and
 * returns an edit response object.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcEditStockhouseAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcEditStockhouseAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcEditStockhouseAbilityService {
    /**
     * 编辑库房信息
     */
    public SmcEditStockhouseAbilityRspBO dealEditStockhouse(SmcEditStockhouseAbilityReqBO reqBO);
}
