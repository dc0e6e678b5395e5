/*
 * Answers stock heartbeat calls over HSF with a fixed reply. The request is only logged and never
 * inspected, so every call returns a response built from the constant "1".
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSON;
import com.zenronix.smc.ability.B2BHeartBeatsStockAbilityService;
import com.zenronix.smc.ability.bo.B2BStockHeartbeatReqBO;
import com.zenronix.smc.ability.bo.B2BStockHeartbeatRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV",
        serviceInterface = B2BHeartBeatsStockAbilityService.class)
public class B2BHeartBeatsStockAbilityServiceImpl implements B2BHeartBeatsStockAbilityService {

    private static final Logger log = LoggerFactory.getLogger(B2BHeartBeatsStockAbilityServiceImpl.class);

    @Override
    public B2BStockHeartbeatRspBO b2bStockHeartbeats(B2BStockHeartbeatReqBO reqBO) {

        // The string concatenation and JSON serialisation run on every call, even when debug
        // logging is off.
        log.debug("心跳入参" + JSON.toJSONString(reqBO));

        return new B2BStockHeartbeatRspBO("1");
    }
}
