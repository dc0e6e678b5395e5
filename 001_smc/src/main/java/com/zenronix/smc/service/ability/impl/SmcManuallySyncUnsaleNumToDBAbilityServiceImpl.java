/*
 * Turns a manual request into an atom call that moves the stock sellable quantity from Redis into
 * the database. Same-named properties are copied onto the atom request, syncFlag is forced to "2",
 * and the atom response is copied back into the ability response.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.smc.api.ability.SmcManuallySyncUnsaleNumToDBAbilityService;
import com.zenronix.smc.api.ability.bo.SmcManuallySyncUnsaleNumToDBAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcManuallySyncUnsaleNumToDBAbilityRspBO;
import com.zenronix.smc.service.atom.SmcManuallyOperateRedisNumAtomService;
import com.zenronix.smc.service.atom.bo.SmcManuallyOperateRedisNumAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcManuallyOperateRedisNumAtomRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 【手工操作】同步库存可售数量到数据库能力服务实现层
 *
 */
@HSFProvider(serviceInterface = SmcManuallySyncUnsaleNumToDBAbilityService.class,serviceGroup = "XLS_UAT",serviceVersion = "1.0.0")
public class SmcManuallySyncUnsaleNumToDBAbilityServiceImpl implements SmcManuallySyncUnsaleNumToDBAbilityService {

    private static final Logger log = LoggerFactory.getLogger(SmcManuallySyncUnsaleNumToDBAbilityServiceImpl.class);

    /**
     * 手工同步redis中库存可售数量到数据库
     */
    private static final String REDIS_TO_DB = "2";

    @Autowired
    private SmcManuallyOperateRedisNumAtomService smcManuallyOperateRedisNumAtomService;

    @Override
    public SmcManuallySyncUnsaleNumToDBAbilityRspBO syncUnsaleNumToDB(SmcManuallySyncUnsaleNumToDBAbilityReqBO reqBO) {
        if(log.isDebugEnabled()){
            log.debug("手工操作同步redis可售数量到数据库入参：{}",JSON.toJSONString(reqBO));
        }
        SmcManuallyOperateRedisNumAtomReqBO atomReqBO = new SmcManuallyOperateRedisNumAtomReqBO();
        // BeanUtils copies properties whose names and types match; atom fields with no counterpart
        // keep their defaults.
        BeanUtils.copyProperties(reqBO, atomReqBO);
        // Set after the copy, so no copied property can change the sync direction.
        atomReqBO.setSyncFlag(REDIS_TO_DB);

        SmcManuallyOperateRedisNumAtomRspBO atomRspBO = smcManuallyOperateRedisNumAtomService.manuallyOperateRedisNum(atomReqBO);

        SmcManuallySyncUnsaleNumToDBAbilityRspBO rspBO = new SmcManuallySyncUnsaleNumToDBAbilityRspBO();
        // Only fields whose names match are carried over to the ability response; the others stay
        // unset.
        BeanUtils.copyProperties(atomRspBO, rspBO);
        return rspBO;
    }
}
