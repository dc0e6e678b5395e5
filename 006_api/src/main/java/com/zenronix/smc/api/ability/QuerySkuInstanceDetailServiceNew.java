/*
 * Declares one remote query for warehouse goods instances, using the shared inventory query
 * request and response types.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.InventoryQueryReqBO;
import com.zenronix.smc.api.ability.bo.InventoryQueryRespBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @ClassName: QuerySkuInstanceDetailServiceNew
 * @Description: 查询仓库商品实例分页接口服务
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface QuerySkuInstanceDetailServiceNew {
    // Uses the same request and response types as listSkuStockDetailNew.
    InventoryQueryRespBO listSkuInstanceDetailNew(InventoryQueryReqBO reqBO);
}
