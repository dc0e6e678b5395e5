package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcAllocateSyncConfirmAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcAllocateSyncConfirmAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 调拨单同步-确认
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcAllocateSyncConfirmAbilityService {

    /**
     * 调拨单同步-确认
     * @param smcAllocateSyncConfirmAbilityReqBO
     * @return
     */
    SmcAllocateSyncConfirmAbilityRspBO commitConfirm(SmcAllocateSyncConfirmAbilityReqBO smcAllocateSyncConfirmAbilityReqBO);
}
