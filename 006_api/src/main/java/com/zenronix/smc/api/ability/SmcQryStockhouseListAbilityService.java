/*
 * Declares one remote query for a page of stockhouse list data through dedicated request and
 * response BOs.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryStockhouseListAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockhouseListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * SmcQryStockHouseAbilityService.qryStorehouseInfo uses these same request and response types, so
 * changing them affects both services.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryStockhouseListAbilityService {
    /**
     * 新零售加强版查询供货目录仓库分页信息
     *
     * @param smcQryStockhouseListAbilityReqBO
     * @return
     */
    SmcQryStockhouseListAbilityRspBO qryStockhouseList(SmcQryStockhouseListAbilityReqBO smcQryStockhouseListAbilityReqBO);

}
