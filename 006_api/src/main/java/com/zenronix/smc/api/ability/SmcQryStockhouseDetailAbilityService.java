/*
 * Declares one remote query for stockhouse detail, exchanged as a request BO and a response BO.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryStockhouseDetailAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockhouseDetailAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * The detail and list queries for stockhouses sit in separate interfaces with separate BOs.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryStockhouseDetailAbilityService {
    /**
     * 查询仓库标准信息
     *
     * @param smcQryStockhouseDetailAbilityReqBO
     * @return
     */
    SmcQryStockhouseDetailAbilityRspBO qryStockhouseDetail(SmcQryStockhouseDetailAbilityReqBO smcQryStockhouseDetailAbilityReqBO);

}
