/*
 * Declares one remote operation that takes a request object and returns a sale-number response
 * object.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcGetSaleNumFromRedisAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcGetSaleNumFromRedisAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Carries the same version, group and HSF invoke type as the other ability services in this
 * package.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcGetSaleNumFromRedisAbilityService {
    public SmcGetSaleNumFromRedisAbilityRspBO getSaleNum(SmcGetSaleNumFromRedisAbilityReqBO reqBO);
}
