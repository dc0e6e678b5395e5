/*
 * Declares a remote contract, registered for HSF invocation, for modifying stockhouse sales
 * digestion whitelist entries.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.StockhouseSalesWhiteUpdateReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 库房售消化修改接口
 *
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface StockhouseSalesWhiteUpdateAbilityService {
     // Takes an update-specific request type and returns the shared base response.
     SmcRspBaseBO updateStockhouseSalesWhite(StockhouseSalesWhiteUpdateReqBO reqBO);
}
