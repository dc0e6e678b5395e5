/*
 * Exposes ImsiSnCode index operations as an HSF service: each method hands its request straight to
 * SmcImsiSnCodeIndexBusiService and returns that service's reply unchanged, with no checks or
 * conversion in this layer.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcImsiSnCodeIndexAbilityService;
import com.zenronix.smc.ability.bo.SmcQryImsiSnCodeIndexListReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockOverSoldNumUpdateReqBO;
import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.service.busi.SmcImsiSnCodeIndexBusiService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Consumers must match version 1.0.0 and group XLS_DEV to reach this provider.
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV", serviceInterface = SmcImsiSnCodeIndexAbilityService.class)
public class SmcImsiSnCodeIndexAbilityServiceImpl implements SmcImsiSnCodeIndexAbilityService {
    @Autowired
    private SmcImsiSnCodeIndexBusiService imsiSnCodeIndexBusiService;

    @Override
    public SmcRspBaseBO insertImsiSnCodeIndexBatch(SmcStockOverSoldNumUpdateReqBO reqBO) {
        // No validation happens here; reqBO is passed on exactly as received.
        return imsiSnCodeIndexBusiService.insertImsiSnCodeIndexBatch(reqBO);
    }

    @Override
    public SmcStoreHouseImportAbilityRspBO getImsiSnCodeIndexTemp() {
        return imsiSnCodeIndexBusiService.getImsiSnCodeIndexTemp();
    }

    @Override
    public SmcRspPageBaseBO qryImsiSnCodeIndexList(SmcQryImsiSnCodeIndexListReqBO reqBO) {
        return imsiSnCodeIndexBusiService.qryImsiSnCodeIndexList(reqBO);
    }

    public SmcRspBaseBO updateImsiSnCodeIndex(SmcQryImsiSnCodeIndexListReqBO reqBO) {
        return imsiSnCodeIndexBusiService.updateImsiSnCodeIndex(reqBO);
    }

}
