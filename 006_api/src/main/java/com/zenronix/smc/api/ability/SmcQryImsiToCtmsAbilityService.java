/*
 * Declares one HSF-invoked query that reports IMSI status, taking an IMSI request and returning a
 * status response.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryImsiToCtmsAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryImsiToCtmsAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Title: SmcQryImsiToCtmsAbilityService
 */
@TempServiceInfo(group = "XLS_UAT",version = "1.0.0",invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQryImsiToCtmsAbilityService {
    SmcQryImsiToCtmsAbilityRspBO qryImsiStatus(SmcQryImsiToCtmsAbilityReqBO smcQryImsiToCtmsAbilityReqBO);
}
