package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcManuallySyncUnsaleNumToDBAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcManuallySyncUnsaleNumToDBAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @description: 缓存同步到DB定时任务
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcManuallySyncUnsaleNumToDBAbilityService {
    /**
     *@description: 缓存同步到DB定时任务
     */
    SmcManuallySyncUnsaleNumToDBAbilityRspBO  syncUnsaleNumToDB(SmcManuallySyncUnsaleNumToDBAbilityReqBO smcManuallySyncUnsaleNumToDBAbilityReqBO);
}
