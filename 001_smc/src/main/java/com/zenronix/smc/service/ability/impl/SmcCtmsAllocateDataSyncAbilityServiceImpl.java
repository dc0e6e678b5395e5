/*
 * Exposes the CTMS allocation-order sync as a remote service. It hands each request unchanged to
 * the combined sync service and returns that service's response.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcCtmsAllocateDataSyncAbilityService;
import com.zenronix.smc.api.ability.bo.SmcCtmsAllocateDataSyncAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcCtmsAllocateDataSyncAbilityRspBO;
import com.zenronix.smc.service.comb.SmcCtmsAllocateDataSyncCombService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description: 保障库存同步CTMS调拨单接口
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT", serviceInterface = SmcCtmsAllocateDataSyncAbilityService.class)
public class SmcCtmsAllocateDataSyncAbilityServiceImpl implements SmcCtmsAllocateDataSyncAbilityService {
    private static final Logger log = LoggerFactory.getLogger(SmcCtmsAllocateDataSyncAbilityServiceImpl.class);

    @Autowired
    private SmcCtmsAllocateDataSyncCombService smcCtmsAllocateDataSyncCombService;

    @Override
    public SmcCtmsAllocateDataSyncAbilityRspBO commitCtmsAllocatSync(SmcCtmsAllocateDataSyncAbilityReqBO reqBO) {
        // No validation or mapping happens here. Request checks and any errors come from the
        // combined service, and its response object is returned without copying.
        return smcCtmsAllocateDataSyncCombService.commitCtmsAllocatSync(reqBO);
    }
}
