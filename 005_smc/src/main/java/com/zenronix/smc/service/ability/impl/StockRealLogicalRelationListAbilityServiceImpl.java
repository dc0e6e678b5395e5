/*
 * Publishes the stock real/logical relation list query over HSF (group XLS_DEV, version 1.0.0) and
 * forwards each request straight to StockRealLogicalRelationListService, returning its response
 * unchanged.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.StockRealLogicalRelationListAbilityService;
import com.zenronix.smc.ability.bo.StockRealLogicalRelationListRspBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationListReqBO;
import com.zenronix.smc.service.busi.StockRealLogicalRelationListService;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;

@Slf4j
@HSFProvider(serviceInterface = StockRealLogicalRelationListAbilityService.class, serviceGroup = "XLS_DEV", serviceVersion = "1.0.0")
public class StockRealLogicalRelationListAbilityServiceImpl implements StockRealLogicalRelationListAbilityService {

    @Autowired
    private StockRealLogicalRelationListService stockRealLogicalRelationListService;

    /**
     * The request type comes from the api package and the response type from the ability package;
     * the busi service accepts the same request object.
     */
    @Override public StockRealLogicalRelationListRspBO qryStockRealLogicalRelationList(StockRealLogicalRelationListReqBO stockRealLogicalRelationListReqBO) {
        return stockRealLogicalRelationListService.qryStockRealLogicalRelationList(stockRealLogicalRelationListReqBO);
    }
}
