/*
 * Publishes whitelist deletion over HSF in group XLS_UAT, version 1.0.0, passing the delete
 * request unchanged to StockhouseSalesWhiteDeleteBusiService and returning its response. The same
 * busi service is also called by the update provider when it deletes and re-adds entries.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.StockhouseSalesWhiteDeleteAbilityService;
import com.zenronix.smc.api.ability.bo.StockhouseSalesWhiteDeleteReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.service.busi.StockhouseSalesWhiteDeleteBusiService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description 仓库服务能力接口实现类
 *
 *
 */
@HSFProvider(serviceInterface = StockhouseSalesWhiteDeleteAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class StockhouseSalesWhiteDeleteAbilityServiceImpl implements StockhouseSalesWhiteDeleteAbilityService {

    @Autowired
    private StockhouseSalesWhiteDeleteBusiService stockhouseSalesWhiteDeleteBusiService;
    /**
     * No logging or checks here; the request goes straight to the busi layer as received.
     */
    @Override
    public SmcRspBaseBO deleteStockhouseSalesWhite(StockhouseSalesWhiteDeleteReqBO stockhouseSalesWhiteDeleteReqBO) {
        return stockhouseSalesWhiteDeleteBusiService.deleteStockhouseSalesWhite(stockhouseSalesWhiteDeleteReqBO);
    }
}
