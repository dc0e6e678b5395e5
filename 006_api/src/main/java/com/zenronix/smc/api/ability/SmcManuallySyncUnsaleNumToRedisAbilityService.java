/*
 * Declares a contract, described as a scheduled job, that moves unsold quantities from the
 * database into the cache. It sits alongside a second operation that uses the same types.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcManuallySyncUnsaleNumToRedisAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcManuallySyncUnsaleNumToRedisAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @description: DB同步到缓存定时任务
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcManuallySyncUnsaleNumToRedisAbilityService {
    /**
     *@description: DB同步到缓存定时任务
     */
    SmcManuallySyncUnsaleNumToRedisAbilityRspBO  syncUnsaleNumToRedis(SmcManuallySyncUnsaleNumToRedisAbilityReqBO smcManuallySyncUnsaleNumToRedisAbilityReqBO);

    // getRedi has no description of its own and takes and returns exactly the same types as
    // syncUnsaleNumToRedis.
    SmcManuallySyncUnsaleNumToRedisAbilityRspBO  getRedi(SmcManuallySyncUnsaleNumToRedisAbilityReqBO smcManuallySyncUnsaleNumToRedisAbilityReqBO);
}
