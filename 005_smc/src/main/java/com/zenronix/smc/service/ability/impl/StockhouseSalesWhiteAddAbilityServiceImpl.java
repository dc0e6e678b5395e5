/*
 * Publishes warehouse sales whitelist and channel sales blacklist writes and queries over HSF in
 * group XLS_UAT, version 1.0.0. All four methods forward to StockhouseSalesWhiteAddBusiService and
 * return its response unchanged, so one busi service handles the whitelist add as well as the
 * blacklist add, paged query and delete.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;
import com.zenronix.smc.api.ability.StockhouseSalesWhiteAddAbilityService;
import com.zenronix.smc.api.ability.bo.ChannelSalesQueryReqBO;
import com.zenronix.smc.api.ability.bo.SChannelSalesBlackBO;
import com.zenronix.smc.api.ability.bo.StockhouseSalesWhiteAddReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.service.busi.StockhouseSalesWhiteAddBusiService;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description 仓库服务能力接口实现类
 *
 *
 */
@Slf4j
@HSFProvider(serviceInterface = StockhouseSalesWhiteAddAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class StockhouseSalesWhiteAddAbilityServiceImpl implements StockhouseSalesWhiteAddAbilityService {

    /**
     * Sole collaborator for all four methods.
     */
    @Autowired
    private StockhouseSalesWhiteAddBusiService stockhouseSalesWhiteAddBusiService;
    @Override
    public SmcRspBaseBO addStockhouseSalesWhite(StockhouseSalesWhiteAddReqBO stockhouseSalesWhiteAddReqBO) {
        return stockhouseSalesWhiteAddBusiService.addStockhouseSalesWhite(stockhouseSalesWhiteAddReqBO);
    }

    /**
     * Blacklist add takes the same request type as the whitelist add; only the busi method called
     * differs.
     */
    @Override
    public SmcRspBaseBO addStockhouseSalesBlack(StockhouseSalesWhiteAddReqBO stockhouseSalesWhiteAddReqBO) {
        return stockhouseSalesWhiteAddBusiService.addStockhouseSalesBlack(stockhouseSalesWhiteAddReqBO);
    }

    /**
     * Blacklist query and delete share ChannelSalesQueryReqBO; the query returns a paged
     * SChannelSalesBlackBO list.
     */
    @Override
    public RspPageBaseBO<SChannelSalesBlackBO> selectStockhouseSalesBlack(ChannelSalesQueryReqBO reqBO) {
        return stockhouseSalesWhiteAddBusiService.selectStockhouseSalesBlack(reqBO);
    }

    @Override
    public SmcRspBaseBO deleteChannelSalesBlack(ChannelSalesQueryReqBO reqBO) {
        return stockhouseSalesWhiteAddBusiService.deleteChannelSalesBlack(reqBO);
    }


}
