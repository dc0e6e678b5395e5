/*
 * Declares an HSF-invoked contract that checks logistics restriction progress for a batch import.
 * The batch is identified through a file-name request, and progress comes back as a logistics
 * limit response.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcBatchFileNameAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcLogisticsLimitAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 物流限制进度查询——批次导入
 */
@TempServiceInfo(group = "XLS_UAT",version = "1.0.0",invokeTypes = {ServiceInvokeType.HSF})
public interface SmcLogisticsLimitBatchAbilityService {
    /**
     * 物流限制进度查询——批次导入
     * @param smcBatchFileNameAbilityReqBO
     * @return
     */
    SmcLogisticsLimitAbilityRspBO logisticsLimit(SmcBatchFileNameAbilityReqBO smcBatchFileNameAbilityReqBO);

    // A second entry point with exactly the same request and response types as logisticsLimit, so
    // callers can use either without changing payloads.
    SmcLogisticsLimitAbilityRspBO logisticsLimitDevOps(SmcBatchFileNameAbilityReqBO smcBatchFileNameAbilityReqBO);

}
