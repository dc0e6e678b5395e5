/*
 * Exposes the logistics order status write-back to ecss as an HSF service. It forwards the request
 * to the busi service and returns that service's response without checks or changes.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcEcssOrderSyncBackAbilityService;
import com.zenronix.smc.ability.bo.SmcEcssOrderSyncBackReqBO;
import com.zenronix.smc.ability.bo.SmcEcssOrderSyncBackRspBO;
import com.zenronix.smc.service.busi.SmcEcssOrderSyncBackBusiService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 物流订单状态回写ecss接口
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV", serviceInterface = SmcEcssOrderSyncBackAbilityService.class)
public class SmcEcssOrderSyncBackAbilityServiceImpl implements SmcEcssOrderSyncBackAbilityService {

    /**
     * Does all the work; this class adds no logic of its own.
     */
    @Autowired
    private SmcEcssOrderSyncBackBusiService smcEcssOrderSyncBackBusiService;

    @Override
    public SmcEcssOrderSyncBackRspBO syncOrderBack(SmcEcssOrderSyncBackReqBO reqBO) {
        // Any exception from the busi layer passes straight to the HSF caller.
        return smcEcssOrderSyncBackBusiService.syncOrderBack(reqBO);
    }
}
