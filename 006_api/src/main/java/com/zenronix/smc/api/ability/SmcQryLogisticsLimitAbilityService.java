/*
 * Declares a single-number logistics restriction progress query. Unlike the batch service, it
 * returns a limit info response instead of the batch response type.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcLogisticsLimitAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcLogisticsLimitInfoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @description: 单号物流限制进度查询
 */
@TempServiceInfo(group = "XLS_UAT",version = "1.0.0",invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQryLogisticsLimitAbilityService {

    SmcLogisticsLimitInfoAbilityRspBO qryLogisticsLimit(SmcLogisticsLimitAbilityReqBO smcLogisticsLimitReqBO);
}
