package com.zenronix.smc.ability;

import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcLogicalTempLockReqBO;
import com.zenronix.smc.api.ability.bo.SmcLogicalTempLockRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Title: 匹配仓库服务
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_DEV",
        invokeTypes= {ServiceInvokeType.HSF})
public interface ScMatchLogicalWarehouseAbilityService {

    /**
     * 占用逻辑库存匹配逻辑仓
     *
     * @param smcLogicalTempLockReqBO
     * @return
     */
    SmcLogicalTempLockRspBO matchLogicalWarehouse(SmcLogicalTempLockReqBO smcLogicalTempLockReqBO);

    /**
     * 占用渠道库存匹配逻辑仓
     *
     * @param scMatchChannelWarehouseAbilityReqBO
     * @return
     */
    SmcLogicalTempLockRspBO matchChannelLogicalWarehouse(ScMatchChannelWarehouseAbilityReqBO scMatchChannelWarehouseAbilityReqBO);

    /**
     * 适配价值链库存源
     *
     * @param scMatchChannelWarehouseAbilityReqBO
     * @return
     */
    ScMatchChannelWarehouseAbilityRspBO getStockSource(ScMatchChannelWarehouseAbilityReqBO scMatchChannelWarehouseAbilityReqBO);
}
