/*
 * Offers three HSF-invoked stock operations for device sales. The stock-and-line query and the
 * resource change both take ScMatchChannelWarehouseAbilityReqBO and return
 * ScMatchChannelWarehouseAbilityRspBO, the pair getStockSource in the warehouse matching service
 * also uses. The same-model cross-warehouse move takes QryStockComparisonReqBO and returns the
 * toolkit RspBaseBO.
 */
package com.zenronix.smc.ability;

import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityRspBO;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.ability.bo.QryStockComparisonReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Tags the interface for HSF invocation as version 1.0.0 in group XLS_DEV.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_DEV",
        invokeTypes= {ServiceInvokeType.HSF})
public interface SmcDeviceStockAbilityService {
    /**
     * 终端带库存售卖库存查询
     * @param scMatchChannelWarehouseAbilityReqBO
     * @return
     */
    ScMatchChannelWarehouseAbilityRspBO queryStockAndLine(ScMatchChannelWarehouseAbilityReqBO scMatchChannelWarehouseAbilityReqBO);

    /**
     * 门店入仓同款跨仓
     *
     * @param qryStockComparisonReqBO
     * @return
     */
    RspBaseBO modifyStockToSame(QryStockComparisonReqBO qryStockComparisonReqBO);

    /**
     *  修改资源
     *
     * @param scMatchChannelWarehouseAbilityReqBO
     * @return
     */
    ScMatchChannelWarehouseAbilityRspBO modifyResource(ScMatchChannelWarehouseAbilityReqBO scMatchChannelWarehouseAbilityReqBO);

}
