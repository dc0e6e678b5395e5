/*
 * Declares a remote batch distribution contract with two operations. Both take the same
 * store-house import request and return the shared base response. Per its own comment, one of them
 * works on logical warehouses.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * The version, group and HSF invoke type set here apply to both methods of this interface.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface BatchDistributionAbilityService {

    /**
     * 批量配货服务
     * @param smcStoreHouseImportAbilityReqBO
     * @return
     */
    SmcRspBaseBO batchDistribution(SmcStoreHouseImportAbilityReqBO smcStoreHouseImportAbilityReqBO);

    /**
     * 逻辑仓批量配货服务
     * @param smcStoreHouseImportAbilityReqBO
     * @return
     */
    SmcRspBaseBO logicalBatchDistribution(SmcStoreHouseImportAbilityReqBO smcStoreHouseImportAbilityReqBO);
}
