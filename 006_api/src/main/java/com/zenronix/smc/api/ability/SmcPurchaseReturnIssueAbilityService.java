/*
 * Declares one operation that builds an outbound bill for a spare-part work order return.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcOutStoreBillAddAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcPurchaseReturnIssueReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @description: 备件工单退货出库单生成
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcPurchaseReturnIssueAbilityService {

    // Reuses the response type of manual outbound-bill creation, so callers can read both results
    // the same way.
    SmcOutStoreBillAddAbilityRspBO purchaseReturnIssue(SmcPurchaseReturnIssueReqBO smcPurchaseReturnIssueReqBO);

}
