/*
 * Declares a remote contract, registered for HSF invocation, for the extension-period calculation
 * of order conversion quantities for the low-price, major-customer, promotion and provincial
 * company cases.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcUsedQuotaInitialCalcAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcUsedQuotaInitialCalcAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 展期 低价库、大客户、促销、省公司订单转单量能力
 *
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcUsedQuotaInitialCalcAbilityService {
   // One call covers all four cases, so they are separated only within the request object.
   SmcUsedQuotaInitialCalcAbilityRspBO dealUsedQuotaInitialCalc(SmcUsedQuotaInitialCalcAbilityReqBO initialCalcBO);
}
