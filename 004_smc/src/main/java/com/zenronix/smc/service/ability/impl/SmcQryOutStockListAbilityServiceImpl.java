/*
 * Exposes the out-stock bill list query as an HSF service. It forwards the request unchanged to
 * the business service and returns that service's response as is.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcQryOutStockListAbilityService;
import com.zenronix.smc.ability.bo.SmcQryOutStockListAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryOutStockListAbilityRspBO;
import com.zenronix.smc.service.busi.SmcQryOutStockListBusiService;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0",
        serviceGroup = "SMC_GROUP_DEV",
        serviceInterface = SmcQryOutStockListAbilityService.class)
public class SmcQryOutStockListAbilityServiceImpl implements SmcQryOutStockListAbilityService {

    @Autowired
    private SmcQryOutStockListBusiService smcQryOutStockListBusiService;

    @Override
    public SmcQryOutStockListAbilityRspBO qryOutStockList(SmcQryOutStockListAbilityReqBO smcQryOutStockListAbilityReqBO) {
        // No input check happens at this layer, so a null or empty request reaches the business
        // service as given.
        return smcQryOutStockListBusiService.qryOutStockList(smcQryOutStockListAbilityReqBO);
    }
}
