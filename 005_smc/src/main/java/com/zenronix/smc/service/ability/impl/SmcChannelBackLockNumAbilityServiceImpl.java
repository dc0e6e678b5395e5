/*
 * Forwards each remote request to the business service without checks or conversion and returns
 * its response unchanged, so validation and failures are handled there.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcChannelBackLockNumAbilityService;
import com.zenronix.smc.ability.bo.SmcChannelBackLockNumReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.service.busi.SmcChannelBackLockNumBusiService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 更新触点仓库存结存量
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV", serviceInterface = SmcChannelBackLockNumAbilityService.class)
public class SmcChannelBackLockNumAbilityServiceImpl implements SmcChannelBackLockNumAbilityService {

    private static final Logger log = LoggerFactory.getLogger(SmcChannelBackLockNumAbilityServiceImpl.class);

    @Resource
    private SmcChannelBackLockNumBusiService smcChannelBackLockNumBusiService;

    @Override
    public SmcRspBaseBO updateChannelBackLockNum(SmcChannelBackLockNumReqBO reqBO) {
        return smcChannelBackLockNumBusiService.updateChannelBackLockNum(reqBO);
    }
}
