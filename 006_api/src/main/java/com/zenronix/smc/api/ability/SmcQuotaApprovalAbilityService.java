/*
 * Declares a single quota approval call that takes one request BO and returns one response BO. HSF
 * is its listed invoke type.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQuotaApprovalAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQuotaApprovalAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Group XLS_UAT and version 1.0.0 are the same values that every interface shown in this package
 * declares.
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQuotaApprovalAbilityService {

    /**
     * 定额审批服务
     *
     * @param smcQuotaApprovalAbilityReqBO
     * @return
     */
    SmcQuotaApprovalAbilityRspBO approvalQuota(SmcQuotaApprovalAbilityReqBO smcQuotaApprovalAbilityReqBO);

}
