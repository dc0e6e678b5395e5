/*
 * Declares a remote contract, registered for HSF invocation, for editing mobile store quota data.
 * A separate import-named contract handles the batch case.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcUpdateShopQuotaInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcUpdateShopQuotaInfoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 手机卖场配额数据修改能力接口
 *
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcUpdateShopQuotaInfoAbilityService {
    // Input and result use request and response types dedicated to this call.
    SmcUpdateShopQuotaInfoAbilityRspBO updateShopQuotaInfo(SmcUpdateShopQuotaInfoAbilityReqBO reqBO);
}
