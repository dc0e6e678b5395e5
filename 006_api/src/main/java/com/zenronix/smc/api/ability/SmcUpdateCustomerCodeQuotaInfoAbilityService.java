/*
 * Declares a remote contract, registered for HSF invocation, for editing quota data keyed by
 * major-customer code. A separate import-named contract carries the same description.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcUpdateCustomerCodeQuotaInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcUpdateCustomerCodeQuotaInfoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 大客户编码配额数据修改能力接口
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcUpdateCustomerCodeQuotaInfoAbilityService {
    // Input and result use request and response types dedicated to this call.
    SmcUpdateCustomerCodeQuotaInfoAbilityRspBO updateCustomerCodeQuotaInfo(SmcUpdateCustomerCodeQuotaInfoAbilityReqBO reqBO);
}
