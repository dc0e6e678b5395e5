/*
 * Exposes the Imsi-flag update by material ids as an HSF service and hands the request straight to
 * the business service.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcUpdateImsiFlagAbilityService;
import com.zenronix.smc.api.ability.bo.SmcUpdateImsiFlagBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.service.busi.SmcUpdateImsiFlagBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 描述：更新串号标识 能力服务实现
 */
@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "XLS_UAT",serviceInterface = SmcUpdateImsiFlagAbilityService.class)
public class SmcUpdateImsiFlagAbilityServiceImpl implements SmcUpdateImsiFlagAbilityService {

    private static final Logger log = LoggerFactory.getLogger(SmcUpdateImsiFlagAbilityServiceImpl.class);

    @Autowired
    private SmcUpdateImsiFlagBusiService smcUpdateImsiFlagBusiService;

    @Override
    public SmcRspBaseBO updateImsiFlagByMaterialIds(SmcUpdateImsiFlagBO reqBO) {
        log.info("更新串号标识能力曾");
        // The business reply is returned unchanged; no check of the request is made at this layer.
        return smcUpdateImsiFlagBusiService.updateImsiFlagByMaterialIds(reqBO);
    }
}
