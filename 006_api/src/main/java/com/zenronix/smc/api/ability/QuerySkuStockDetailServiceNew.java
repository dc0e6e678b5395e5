/*
 * Declares one remote query that returns stock details per goods item, as its description states.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.InventoryQueryReqBO;
import com.zenronix.smc.api.ability.bo.InventoryQueryRespBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @ClassName: QuerySkuStockDetailServiceNew
 * @Description: 按品返回库存明细原子服务
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface QuerySkuStockDetailServiceNew {

    // Shares InventoryQueryReqBO and InventoryQueryRespBO with listSkuInstanceDetailNew, so a
    // change to either type affects both services.
    InventoryQueryRespBO listSkuStockDetailNew(InventoryQueryReqBO reqBO);

}
