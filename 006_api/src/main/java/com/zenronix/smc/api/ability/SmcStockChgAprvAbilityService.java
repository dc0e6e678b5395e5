/*
 * Declares one approval call for stock business changes, with its own request and response BO
 * pair. HSF is the listed invoke type.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcStockChgAprvAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockChgAprvAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Group XLS_UAT and version 1.0.0 are the same as on the other interfaces shown in this package.
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStockChgAprvAbilityService {


    /**
     * 库存业务定额审批服务
     * @param smcStockChgAprvAbilityReqBO
     * @return
     */
    SmcStockChgAprvAbilityRspBO dealStockChgAprv(SmcStockChgAprvAbilityReqBO smcStockChgAprvAbilityReqBO);
}
