package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcMagicStockUpdateReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @description: SmcMagicStoreUpdateAbilityService
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcMagicStoreUpdateAbilityService {
    /**
     *@description: 魔方仓库调拨回传更新可售量
     */
    SmcRspBaseBO  stockChangeMagicStore(SmcMagicStockUpdateReqBO smcMagicStockUpdateReqBO);

}
