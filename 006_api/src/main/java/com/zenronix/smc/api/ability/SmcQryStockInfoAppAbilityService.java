/*
 * Declares one remote stock info query for app use, exchanged as one request BO and one response
 * BO.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryStockInfoAppAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockInfoAppAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * The whole query travels as one request BO, so new criteria can be added there while existing
 * callers keep compiling.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryStockInfoAppAbilityService {
    /**
     * 查询库存列表及形态列表(app版)
     *
     * @param smcQryStockInfoAppAbilityReqBO
     * @return
     */
    SmcQryStockInfoAppAbilityRspBO qryStockInfoApp(SmcQryStockInfoAppAbilityReqBO smcQryStockInfoAppAbilityReqBO);

}
