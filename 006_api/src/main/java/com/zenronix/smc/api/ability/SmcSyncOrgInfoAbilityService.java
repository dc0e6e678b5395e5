/*
 * Declares one call for syncing city information, with its own request and response BO pair. HSF
 * is the listed invoke type.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcSyncOrgInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcSyncOrgInfoAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Group XLS_UAT and version 1.0.0 match every other interface shown here.
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcSyncOrgInfoAbilityService {

    /**
     * 营销同步地市信息服务
     * @param smcSyncOrgInfoAbilityReqBO
     * @return
     */
    SmcSyncOrgInfoAbilityRspBO dealSyncOrgInfo(SmcSyncOrgInfoAbilityReqBO smcSyncOrgInfoAbilityReqBO);

}
