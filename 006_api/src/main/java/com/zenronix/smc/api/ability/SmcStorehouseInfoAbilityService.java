/*
 * Declares one warehouse lookup: a SmcQryStockhouseListAbilityReqBO goes in, and a
 * SmcQryStockhouseListAbilityRspBO comes out. HSF is the listed invoke type.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryStockhouseListAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockhouseListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 根据服务范围查询区域对应仓库信息服务
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStorehouseInfoAbilityService {

    // There is only one call, so every filter condition has to travel inside the request BO.
    SmcQryStockhouseListAbilityRspBO qryStockHouseInfoList (SmcQryStockhouseListAbilityReqBO smcQryStockhouseListAbilityReqBO);
}
