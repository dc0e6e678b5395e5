/*
 * Declares two remote queries for outbound-stock bill detail that share one request type and one
 * response type. Because of this, a caller can switch between the two methods without changing how
 * it builds the input or reads the result.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcQryOutStockDetailAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryOutStockDetailAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryOutStockDetailAbilityService {

    /**
     * 查询出库单详情(移网、固网)
     * @param smcQryOutStockDetailAbilityReqBO
     * @return
     */
    SmcQryOutStockDetailAbilityRspBO qryOutStockDetail(SmcQryOutStockDetailAbilityReqBO smcQryOutStockDetailAbilityReqBO);

    /**
     * 查询出库单详情(传入入参优先级，移网-固网)
     * @param smcQryOutStockDetailAbilityReqBO
     * @return
     */
    SmcQryOutStockDetailAbilityRspBO checkOutStockDetail(SmcQryOutStockDetailAbilityReqBO smcQryOutStockDetailAbilityReqBO);
}
