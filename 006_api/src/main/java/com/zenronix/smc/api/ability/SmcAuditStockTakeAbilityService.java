package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcAuditStockTakeAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcAuditStockTakeAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 审核盘点
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcAuditStockTakeAbilityService {

    /**
     * 审核盘点
     * @param smcAuditStockTakeAbilityReqBO
     * @return
     */
    SmcAuditStockTakeAbilityRspBO auditStockTake(SmcAuditStockTakeAbilityReqBO smcAuditStockTakeAbilityReqBO);
}
