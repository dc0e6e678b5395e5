/*
 * Declares a remote contract, registered for HSF invocation, for updating major-customer-code
 * quota data through an import. Its description matches the non-import update contract, so the two
 * are told apart by name and types.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcUpdateImportCustomerCodeQuotaInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcUpdateImportCustomerCodeQuotaInfoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 大客户编码配额数据修改能力接口
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcUpdateImportCustomerCodeQuotaInfoAbilityService {
    // Takes and returns import-specific request and response types.
    SmcUpdateImportCustomerCodeQuotaInfoAbilityRspBO updateImportCustomerCodeQuotaInfo(SmcUpdateImportCustomerCodeQuotaInfoAbilityReqBO reqBO);
}
