/*
 * Declares one remote query that maps its request object to a store-number response, with no
 * paging wrapper and no shared state.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcQryZJFeeStoreNumAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryZJFeeStoreNumAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Exposed as version 1.0.0 in group XLS_DEV over HSF, like the other services here.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQryZJFeeStoreNumAbilityService {

    /**
     * 中结部查询
     */
    SmcQryZJFeeStoreNumAbilityRspBO qryStoreNum(SmcQryZJFeeStoreNumAbilityReqBO smcQryZJFeeStoreNumAbilityReqBO);
}
