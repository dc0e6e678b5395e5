/*
 * Declares one remote operation that accepts the shared paged request base type, not a dedicated
 * request, and answers with a paged bill-detail response.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryBillDetailInfoPageAbilityRspBO;
import com.zenronix.smc.api.base.SmcReqPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcGetMagicAppleDataAbilityService {
    SmcQryBillDetailInfoPageAbilityRspBO getMagicAppleData(SmcReqPageBaseBO smcReqPageBaseBO);
}
