/*
 * Exposes the Redis-to-database stock sync as an HSF service: the request is copied into a
 * business request, passed to dealSyncStockFromRedis, and the result is copied back into the
 * ability response. No validation or error handling happens here, so any exception from the
 * business service reaches the caller.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcSyncStockFromRedisTimerTaskAbilityService;
import com.zenronix.smc.api.ability.bo.SmcSyncStockFromRedisTimerTaskAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcSyncStockFromRedisTimerTaskAbilityRspBO;
import com.zenronix.smc.service.busi.SmcSyncStockFromRedisTimerTaskBusiService;
import com.zenronix.smc.service.busi.bo.SmcSyncStockFromRedisTimerTaskBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcSyncStockFromRedisTimerTaskBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 库存信息从Redis同步到DB服务
 */
@HSFProvider(serviceInterface = SmcSyncStockFromRedisTimerTaskAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcSyncStockFromRedisTimerTaskAbilityServiceImpl implements SmcSyncStockFromRedisTimerTaskAbilityService {

    /**
     * 库存信息从Redis同步到DB业务处理
     */
    @Autowired
    private SmcSyncStockFromRedisTimerTaskBusiService smcSyncStockFromRedisTimerTaskBusiService;

    /**
     * 服务实现
     * @param reqBO 入参
     */
    @Override
    public SmcSyncStockFromRedisTimerTaskAbilityRspBO execute(SmcSyncStockFromRedisTimerTaskAbilityReqBO reqBO) {
        SmcSyncStockFromRedisTimerTaskBusiReqBO busiReqBO = new SmcSyncStockFromRedisTimerTaskBusiReqBO();
        // Copying matches properties by name, so request fields that the business type lacks are
        // dropped without notice.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        //业务服务处理
        SmcSyncStockFromRedisTimerTaskBusiRspBO busiRspBO = smcSyncStockFromRedisTimerTaskBusiService.dealSyncStockFromRedis(busiReqBO);

        SmcSyncStockFromRedisTimerTaskAbilityRspBO rspBO = new SmcSyncStockFromRedisTimerTaskAbilityRspBO();
        // Only properties present on both response types reach the caller.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
