/*
 * Exposes the channel city-warehouse whitelist operations as an HSF provider in service group
 * XLS_DEV, version 1.0.0. Each method passes its request unchanged to
 * StockMagicChannelWhiteBusiService and returns that service's response as is, so validation,
 * persistence and result codes all come from the busi layer.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.StockMagicChannelWhiteAbilityService;
import com.zenronix.smc.ability.bo.ChannelListRspBO;
import com.zenronix.smc.ability.bo.StockMagicChannelWhiteListBO;
import com.zenronix.smc.ability.bo.StockMagicChannelWhiteListReqBO;
import com.zenronix.smc.ability.bo.StockMagicChannelWhiteReqBO;
import com.zenronix.smc.ability.bo.StockMagicChannelWhiteRspBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.service.busi.StockMagicChannelWhiteBusiService;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;

//魔镜渠道城市仓白名单
@Slf4j
@HSFProvider(serviceInterface = StockMagicChannelWhiteAbilityService.class, serviceGroup = "XLS_DEV", serviceVersion = "1.0.0")
public class StockMagicChannelWhiteAbilityServiceImpl implements StockMagicChannelWhiteAbilityService {

    /**
     * Sole collaborator; all five methods below delegate to it.
     */
    @Autowired
    private StockMagicChannelWhiteBusiService stockMagicChannelWhiteBusiService;

    /**
     * Save and update take the same request type but reach different busi methods.
     */
    @Override public StockMagicChannelWhiteRspBO saveStockMagicChannelWhite(StockMagicChannelWhiteReqBO reqBO) {
        return stockMagicChannelWhiteBusiService.saveStockMagicChannelWhite(reqBO);
    }

    @Override public SmcRspPageBaseBO<StockMagicChannelWhiteListBO> qryStockMagicChannelWhitePage(StockMagicChannelWhiteListReqBO reqBO) {
        return stockMagicChannelWhiteBusiService.qryStockMagicChannelWhitePage(reqBO);
    }

    @Override public StockMagicChannelWhiteRspBO updateStockMagicChannelWhite(StockMagicChannelWhiteReqBO reqBO) {
        return stockMagicChannelWhiteBusiService.updateStockMagicChannelWhite(reqBO);
    }

    /**
     * Delete and the single lookup take the list request type, the same one the page query uses.
     */
    @Override public StockMagicChannelWhiteRspBO deleteStockMagicChannelWhite(StockMagicChannelWhiteListReqBO reqBO) {
        return stockMagicChannelWhiteBusiService.deleteStockMagicChannelWhite(reqBO);
    }

    /**
     * Returns ChannelListRspBO rather than a whitelist BO, filled entirely by the busi layer.
     */
    @Override
    public ChannelListRspBO qryStockMagicChannelWhiteById(StockMagicChannelWhiteListReqBO reqBO) {
        return stockMagicChannelWhiteBusiService.qryStockMagicChannelWhiteById(reqBO);
    }


}
