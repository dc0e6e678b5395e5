package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryUnSaleCountsAbilityReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 删除服务
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStockDeleteAbilityService {
    /**
     * 删除方法
     *
     * @param smcQryUnSaleCountsAbilityReqBO
     * @return
     */
    SmcRspBaseBO deleteStock(SmcQryUnSaleCountsAbilityReqBO smcQryUnSaleCountsAbilityReqBO);

}
