/*
 * Declares remote operations that release logical-warehouse stock. Both methods return the same
 * unlock response type. The full release takes the channel-warehouse matching request from the sc
 * api package instead of the unlock request, so callers of the two methods build different inputs.
 */
package com.zenronix.smc.ability;

import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcLogicalWarehouseUnlockAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcLogicalWarehouseUnlockAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Service metadata for remote invocation: version 1.0.0, group XLS_DEV and HSF as the invoke type.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface SmcLogicalWarehouseUnlockAbilityService {

    /**
     * 回退逻辑仓数量
     *
     * @param smcLogicalWarehouseUnlockAbilityReqBO 回退逻辑仓入参
     * @return 回退逻辑仓出参
     */
    SmcLogicalWarehouseUnlockAbilityRspBO smcLogicalWarehouseUnlock(SmcLogicalWarehouseUnlockAbilityReqBO smcLogicalWarehouseUnlockAbilityReqBO);


    /**
     * 释放逻辑库锁定中和可用库存
     *
     * @param scMatchChannelWarehouseAbilityReqBO
     * @return
     */
    SmcLogicalWarehouseUnlockAbilityRspBO smcUnlockAll(ScMatchChannelWarehouseAbilityReqBO scMatchChannelWarehouseAbilityReqBO);
}
