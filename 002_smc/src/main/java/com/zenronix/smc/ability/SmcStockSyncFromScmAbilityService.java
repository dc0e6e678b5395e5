/*
 * Declares three remote calls that all take ScMatchChannelWarehouseAbilityReqBO. They look up a
 * source house, list differences between Smc stock and Scm stock as a page, and modify stock from
 * Scm stock.
 */
package com.zenronix.smc.ability;

import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityRspBO;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.api.ability.bo.ScmStockDiffeInfoBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStockSyncFromScmAbilityService {

    ScMatchChannelWarehouseAbilityRspBO querySourceHouse(ScMatchChannelWarehouseAbilityReqBO reqBO);

    // Returns the differences as an SmcRspPageBaseBO of ScmStockDiffeInfoBO entries.
    SmcRspPageBaseBO<ScmStockDiffeInfoBO> querySmcStockByScmStock(ScMatchChannelWarehouseAbilityReqBO reqBO);

    // Reuses the request type of the two queries, so one request object can drive a query and then
    // a modification.
    RspBaseBO modifyStockByScmStock(ScMatchChannelWarehouseAbilityReqBO reqBO);
}
