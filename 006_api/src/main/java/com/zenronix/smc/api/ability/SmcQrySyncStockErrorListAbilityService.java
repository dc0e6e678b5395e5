/*
 * Declares a single remote query. A request BO goes in, and a response BO carrying the sync-stock
 * error list comes back. HSF is the listed invoke type.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQrySyncStockErrorListAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQrySyncStockErrorListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 同步库存异常分页查询服务
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQrySyncStockErrorListAbilityService {

    // The whole query arrives in reqBo. The result is a dedicated response BO, not the shared
    // SmcRspPageBaseBO page wrapper that other services here return.
    SmcQrySyncStockErrorListAbilityRspBO qrySyncStockErrorList(SmcQrySyncStockErrorListAbilityReqBO reqBo);
}
