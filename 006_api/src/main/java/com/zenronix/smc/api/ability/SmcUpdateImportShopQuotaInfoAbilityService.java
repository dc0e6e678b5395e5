/*
 * Declares a remote contract, registered for HSF invocation, for modifying mobile store quota data
 * in bulk.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcUpdateImportShopQuotaInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcUpdateImportShopQuotaInfoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 手机卖场配额数据批量修改
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcUpdateImportShopQuotaInfoAbilityService {
    // The whole batch arrives in one request object and is answered in one response object.
    SmcUpdateImportShopQuotaInfoAbilityRspBO updateImportShopQuotaInfo(SmcUpdateImportShopQuotaInfoAbilityReqBO reqBO);
}
