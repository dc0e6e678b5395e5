package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryQuotaAuditInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryQuotaAuditInfoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 查询规定日期的额度审批信息
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQryQuotaAuditInfoAbilityService {

    /**
     * 功能描述:查询规定日期的额度审批信息
     * @param smcQryQuotaAuditInfoReqBO
     * @return
     */
    SmcQryQuotaAuditInfoAbilityRspBO qryQuotaAuditInfo(SmcQryQuotaAuditInfoAbilityReqBO smcQryQuotaAuditInfoReqBO);
}
