/*
 * Publishes pullStockSync over HSF (version 1.0.0, group XLS_DEV) and hands each request unchanged
 * to ScmStockSyncBusiService, returning its response as is.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.ApplePullStockSyncAbilityService;
import com.zenronix.smc.ability.bo.PullStockSyncReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.service.busi.ScmStockSyncBusiService;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV",
        serviceInterface = ApplePullStockSyncAbilityService.class)
public class ApplePullStockSyncAbilityServiceImpl implements ApplePullStockSyncAbilityService {

    @Autowired
    private ScmStockSyncBusiService scmStockSyncBusiService;

    /**
     * There is no try/catch here, so any exception from the business service reaches the HSF
     * caller instead of becoming an error response.
     */
    @Override
    public SmcRspBaseBO pullStockSync(PullStockSyncReqBO reqBO) {
        return scmStockSyncBusiService.pullStockSync(reqBO);
    }


}
