/*
 * Handles a manual request to load the stock sellable quantity from the database into Redis. It
 * builds the atom request the same way as the database-direction service, but with syncFlag "1",
 * and copies the atom response back into the ability response.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.cache.smc.SmcCacheManager;
import com.zenronix.smc.api.ability.SmcManuallySyncUnsaleNumToRedisAbilityService;
import com.zenronix.smc.api.ability.bo.SmcManuallySyncUnsaleNumToRedisAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcManuallySyncUnsaleNumToRedisAbilityRspBO;
import com.zenronix.smc.service.atom.SmcManuallyOperateRedisNumAtomService;
import com.zenronix.smc.service.atom.bo.SmcManuallyOperateRedisNumAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcManuallyOperateRedisNumAtomRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 【手工操作】同步库存可售数量到Redis能力服务实现层
 *
 */
@HSFProvider(serviceInterface = SmcManuallySyncUnsaleNumToRedisAbilityService.class,serviceGroup = "XLS_UAT",serviceVersion = "1.0.0")
public class SmcManuallySyncUnsaleNumToRedisAbilityServiceImpl implements SmcManuallySyncUnsaleNumToRedisAbilityService {

    private static final Logger log = LoggerFactory.getLogger(SmcManuallySyncUnsaleNumToRedisAbilityServiceImpl.class);

    /**
     * 手工同步数据库中库存可售数量到redis
     */
    private static final String DB_TO_REDIS = "1";

    @Autowired
    private SmcManuallyOperateRedisNumAtomService smcManuallyOperateRedisNumAtomService;
    @Autowired
    private SmcCacheManager smcCacheManager;

    @Override
    public SmcManuallySyncUnsaleNumToRedisAbilityRspBO syncUnsaleNumToRedis(SmcManuallySyncUnsaleNumToRedisAbilityReqBO reqBO) {
        if(log.isDebugEnabled()){
            log.debug("手工操作同步数据库可售数量到redis入参：{}", JSON.toJSONString(reqBO));
        }
        SmcManuallyOperateRedisNumAtomReqBO atomReqBO = new SmcManuallyOperateRedisNumAtomReqBO();
        // Copies the same-named request properties; atom fields with no match keep their defaults.
        BeanUtils.copyProperties(reqBO, atomReqBO);
        // Set after the copy, so the direction is always database to Redis whatever the request
        // held.
        atomReqBO.setSyncFlag(DB_TO_REDIS);

        // The atom service does the actual read and write and decides the result, which this
        // method returns unchanged apart from the property copy.
        SmcManuallyOperateRedisNumAtomRspBO atomRspBO = smcManuallyOperateRedisNumAtomService.manuallyOperateRedisNum(atomReqBO);

        SmcManuallySyncUnsaleNumToRedisAbilityRspBO rspBO = new SmcManuallySyncUnsaleNumToRedisAbilityRspBO();
        // Response fields are copied by name; any field without a counterpart stays unset.
        BeanUtils.copyProperties(atomRspBO, rspBO);
        return rspBO;
    }
    @Override
    public SmcManuallySyncUnsaleNumToRedisAbilityRspBO getRedi(SmcManuallySyncUnsaleNumToRedisAbilityReqBO reqBO) {
        SmcManuallySyncUnsaleNumToRedisAbilityRspBO result = new SmcManuallySyncUnsaleNumToRedisAbilityRspBO();
        String key = "aaaaaaaaaaaaaaaaaaaaaaaa";
       for(int i=0;i<10000;i++){
           Long oldNum = smcCacheManager.incrByCount(key, 0L);
           smcCacheManager.decrByCount(key,oldNum);
           smcCacheManager.incrByCount(key,1L);
           log.info("redis数："+oldNum);
       }
        return result;
    }
}
