/*
 * Declares a remote query for the relations between physical stock organizations and logical
 * warehouses, taking one request object and returning one list response, with no state shared
 * between calls.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.StockRealLogicalRelationListRspBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationListReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @description: 库存实体组织和逻辑仓关系
 */
@TempServiceInfo(group = "XLS_DEV", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface StockRealLogicalRelationListAbilityService {

    StockRealLogicalRelationListRspBO qryStockRealLogicalRelationList(StockRealLogicalRelationListReqBO stockRealLogicalRelationReqBO);


}
