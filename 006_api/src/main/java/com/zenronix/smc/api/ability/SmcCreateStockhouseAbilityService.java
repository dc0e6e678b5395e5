/*
 * Declares two remote operations for creating warehouse records. One takes a single-warehouse
 * request and the other takes a list request. Both return the same response type, so callers read
 * the results the same way.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseListAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcCreateStockhouseAbilityService {
    /**
     * 新增库房信息
     */
    public SmcCreateStockhouseAbilityRspBO dealCreateStockhouse(SmcCreateStockhouseAbilityReqBO reqBO);

    /**
     * 新增库房信息列表
     */
    public SmcCreateStockhouseAbilityRspBO dealCreateStockhouseList(SmcCreateStockhouseListAbilityReqBO reqBO);
}
