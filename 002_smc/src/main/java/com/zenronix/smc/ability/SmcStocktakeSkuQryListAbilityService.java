/*
 * Declares a single remote list query that reuses the request and response types of the store SKU
 * list service.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcStoreSkuQryListAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcStoreSkuQryListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Published as version 1.0.0 in group XLS_DEV over HSF.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStocktakeSkuQryListAbilityService {

    /**
     * 盘点-SKU查询
     */
    SmcStoreSkuQryListAbilityRspBO qryStocktakeSkuList(SmcStoreSkuQryListAbilityReqBO reqBO);
}
