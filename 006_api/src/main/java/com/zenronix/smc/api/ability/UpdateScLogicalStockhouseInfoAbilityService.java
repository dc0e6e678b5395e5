/*
 * Declares a remote contract, registered for HSF invocation, for changing the delivery location on
 * in-province transfer orders.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.api.ability.bo.UpdateScLogicalStockhouseInfoAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 省内调拨单配送地点修改接口
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface UpdateScLogicalStockhouseInfoAbilityService {

    // Returns the toolkit base response type, unlike most contracts here, which use this service's
    // own base response.
    RspBaseBO updateLogicalStockhouseInfo(UpdateScLogicalStockhouseInfoAbilityReqBO reqBO);
}
