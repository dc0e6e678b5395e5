/*
 * Declares a remote contract, registered for HSF invocation, for approving quota in the low-price
 * stock.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcUsedQuotaApprovalAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcUsedQuotaApprovalAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 低价库配额审批能力
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcUsedQuotaApprovalAbilityService {
      // The single request object carries everything the approval needs, and the result comes back
      // in the paired response type.
      SmcUsedQuotaApprovalAbilityRspBO approvalUsedQuota(SmcUsedQuotaApprovalAbilityReqBO smcUsedQuotaApprovalAbilityReqBO);
}
