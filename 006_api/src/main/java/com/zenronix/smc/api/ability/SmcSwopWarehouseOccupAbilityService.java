package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcSwopWarehouseOccupAbilityReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Description 掉期仓占用
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcSwopWarehouseOccupAbilityService {

    /**
     * 掉期仓占用
     *
     * @param smcSwopWarehouseOccupAbilityReqBO
     * @return
     */
    SmcRspBaseBO smcSwopWarehouseOccup(SmcSwopWarehouseOccupAbilityReqBO smcSwopWarehouseOccupAbilityReqBO);

}
