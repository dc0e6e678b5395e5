/*
 * Declares one remote operation that runs the information-store processing for a request object
 * and returns a response object. The contract fixes only the request and response types.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcDealStockInfoAbilityServiceReqBO;
import com.zenronix.smc.api.ability.bo.SmcDealStockInfoAbilityServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcDealStockInfoAbilityService {

    /**
     * 处理信息库逻辑
     * @param dealStockInfoAbilityServiceReqBO
     * @return
     */
    public SmcDealStockInfoAbilityServiceRspBO dealStockInfo(SmcDealStockInfoAbilityServiceReqBO dealStockInfoAbilityServiceReqBO);
}
