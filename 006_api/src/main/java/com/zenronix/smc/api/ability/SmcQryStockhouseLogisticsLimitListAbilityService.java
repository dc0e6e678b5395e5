/*
 * Declares one remote query that lists stockhouse logistics limits, passed as a request BO and
 * returned in a response BO.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryStockhouseLogisticsLimitListAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockhouseLogisticsLimitListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * The whole query rides on one request BO, so a new limit filter can be added there while existing
 * callers keep compiling.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryStockhouseLogisticsLimitListAbilityService {
    /**
     * 查询仓库物流限制列表信息
     *
     * @param smcQryStockhouseLogisticsLimitListAbilityReqBO
     * @return
     */
    SmcQryStockhouseLogisticsLimitListAbilityRspBO qryStockhouseLogisticsLimitList(SmcQryStockhouseLogisticsLimitListAbilityReqBO smcQryStockhouseLogisticsLimitListAbilityReqBO);

}
