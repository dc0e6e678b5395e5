/*
 * Declares the single remote operation that takes one request object for a new inbound document in
 * the information store and returns its response object.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcCreateStockInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcCreateStockInfoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcCreateStockInfoAbilityService {
    /**
     * 信息库入库新增单据处理
     */
    public SmcCreateStockInfoAbilityRspBO createStockInf(SmcCreateStockInfoAbilityReqBO reqBO);
}
