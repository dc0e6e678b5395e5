/*
 * Declares one remote query that turns a stock change Aprv list request BO into a response BO.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryStockChgAprvListAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockChgAprvListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Version 1.0.0, group XLS_UAT and HSF invocation match the values on the sibling ability
 * services, so the service is declared alongside them.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryStockChgAprvListAbilityService {
    /**
     * 查询业务库存操作申请单列表
     *
     * @param smcQryStockChgAprvListAbilityReqBO
     * @return
     */
    SmcQryStockChgAprvListAbilityRspBO qryStockChgAprvList(SmcQryStockChgAprvListAbilityReqBO smcQryStockChgAprvListAbilityReqBO);

}
