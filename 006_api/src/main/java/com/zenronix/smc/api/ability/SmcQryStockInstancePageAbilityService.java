/*
 * Declares one remote query that pages through stock instances using a dedicated pair of request
 * and response BOs.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryStockInstancePageAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockInstancePageAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Paging input and output both sit inside these BOs, because the signature has no separate page
 * arguments.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryStockInstancePageAbilityService {
    /**
     * 查询业务库存实例集合(分页)
     *
     * @param smcQryStockInstancePageAbilityReqBO
     * @return
     */
    SmcQryStockInstancePageAbilityRspBO qryStockInstancePage(SmcQryStockInstancePageAbilityReqBO smcQryStockInstancePageAbilityReqBO);

}
