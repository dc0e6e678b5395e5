/*
 * Exposes DemoInterface as an HSF remote service and answers getName by delegating to
 * DemoBusiService, copying only its response code and description into a new UserRspBO.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.DemoInterface;
import com.zenronix.smc.api.ability.bo.UserReqBO;
import com.zenronix.smc.api.ability.bo.UserRspBO;
import com.zenronix.smc.service.busi.DemoBusiService;
import com.zenronix.smc.service.busi.bo.DemoBusiRspBO;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Registered under group SMC_GROUP_DEV and version 1.0.0, so consumers must ask for the same group
 * and version to bind to this provider.
 */
@HSFProvider(serviceInterface = DemoInterface.class, serviceGroup = "SMC_GROUP_DEV", serviceVersion = "1.0.0")
public class DemoInterfaceImpl implements DemoInterface {

    @Autowired
    private DemoBusiService demoBusiService;


    @Override
    public UserRspBO getName(UserReqBO userReqBO) {
        UserRspBO rspBO = new UserRspBO();
        DemoBusiRspBO nameObject = demoBusiService.getObject();
        rspBO.setRespCode(nameObject.getRespCode());
        rspBO.setRespDesc(nameObject.getRespDesc());
        return rspBO;
    }
}
