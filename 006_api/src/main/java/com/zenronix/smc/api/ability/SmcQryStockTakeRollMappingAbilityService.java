/*
 * Declares one remote query for the stock take roll mapping that takes a request BO and returns a
 * response BO.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryStockTakeRollMappingAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockTakeRollMappingAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * The method name qryStockTakeRoll drops the RollMapping suffix used by the interface, and callers
 * reference this exact name.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryStockTakeRollMappingAbilityService {
    /**
     * 渠道 查询网点库存盘点卷面信息
     *
     * @param smcQryStockTakeRollMappingAbilityReqBO
     * @return
     */
    SmcQryStockTakeRollMappingAbilityRspBO qryStockTakeRoll(SmcQryStockTakeRollMappingAbilityReqBO smcQryStockTakeRollMappingAbilityReqBO);

}
