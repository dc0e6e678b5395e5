/*
 * Declares two remote queries over real stock sync records that take the same request BO. One
 * filled request can drive either the dedicated response BO or a paged view of records with their
 * details.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryRealStockSyncRecordAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryRealStockSyncRecordAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcRealStockSyncRecordAndDetailAbilityBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryRealStockSyncRecordAbilityService {
    SmcQryRealStockSyncRecordAbilityRspBO qryRealStockSyncRecord(SmcQryRealStockSyncRecordAbilityReqBO smcQryRealStockSyncRecordAbilityReqBO);

    /**
     * Returns a SmcRspPageBaseBO page whose items pair each sync record with its details, instead
     * of the dedicated response BO that qryRealStockSyncRecord returns.
     */
    SmcRspPageBaseBO<SmcRealStockSyncRecordAndDetailAbilityBO>  qryRealStockSyncItemRecord(SmcQryRealStockSyncRecordAbilityReqBO smcQryRealStockSyncRecordAbilityReqBO);

}
