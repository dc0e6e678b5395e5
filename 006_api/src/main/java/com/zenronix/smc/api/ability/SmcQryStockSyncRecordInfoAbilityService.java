/*
 * Declares one remote query for stock sync record information, exchanged as a request BO and a
 * response BO.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryStockSyncRecordInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockSyncRecordInfoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Its BOs are separate from those of the real stock sync record service, so each sync query
 * evolves on its own.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryStockSyncRecordInfoAbilityService {
    /**
     * 查询库存同步记录信息
     *
     * @param smcQryStockSyncRecordInfoAbilityReqBO
     * @return
     */
    SmcQryStockSyncRecordInfoAbilityRspBO qryStockSyncRecordInfo(SmcQryStockSyncRecordInfoAbilityReqBO smcQryStockSyncRecordInfoAbilityReqBO);

}
