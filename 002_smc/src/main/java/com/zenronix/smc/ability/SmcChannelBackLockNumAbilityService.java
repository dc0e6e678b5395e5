/*
 * Declares one HSF-invoked ChannelBackLockNum update that takes SmcChannelBackLockNumReqBO and
 * returns SmcRspBaseBO.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcChannelBackLockNumReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * ClassName: SmcChannelBackLockNumAbilityService
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_DEV",
        invokeTypes= {ServiceInvokeType.HSF})
public interface SmcChannelBackLockNumAbilityService {
    // This is the only method; the interface keeps no state.
    SmcRspBaseBO updateChannelBackLockNum(SmcChannelBackLockNumReqBO smcChannelBackLockNumReqBO);
}
