/*
 * Exposes stock deletion as an HSF service in the XLS_UAT group, version 1.0.0, and returns
 * whatever the business-layer delete service produces.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcStockDeleteAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryUnSaleCountsAbilityReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.service.busi.SmcStockDeleteBusiService;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = SmcStockDeleteAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcStockDeleteAbilityServiceImpl implements SmcStockDeleteAbilityService {

    @Autowired
    private SmcStockDeleteBusiService smcStockDeleteBusiService;

    @Override
    public SmcRspBaseBO deleteStock(SmcQryUnSaleCountsAbilityReqBO reqBO) {
        // The request is passed on unchanged with no checks here, so any validation or exception
        // comes from smcDeleteStock itself.
        return smcStockDeleteBusiService.smcDeleteStock(reqBO);
    }
}
