/*
 * Exposes three stock and delivery operations as an HSF service, each forwarding its argument
 * straight to the matching busi-service method and returning that result unchanged. No validation
 * happens at this layer.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcDeliverGoodsAbilityService;
import com.zenronix.smc.ability.bo.SmcDeliverGoodsReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.common.bo.SmcBatchCreateStockBo;
import com.zenronix.smc.service.busi.SmcDeliverGoodsBusiService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 交货出库 服务实现
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV", serviceInterface = SmcDeliverGoodsAbilityService.class)
public class SmcDeliverGoodsAbilityServiceImpl implements SmcDeliverGoodsAbilityService {
    /**
     * Does all the work for every method in this class.
     */
    @Autowired
    private SmcDeliverGoodsBusiService smcDeliverGoodsBusiService;

    @Override
    public SmcRspBaseBO autoDownStock(SmcDeliverGoodsReqBO reqBO) {
        // A null request is not rejected here; it reaches the busi layer as is.
        return smcDeliverGoodsBusiService.autoDownStock(reqBO);
    }

    @Override
    public SmcRspBaseBO laqiStockAndDeliverGoods(SmcDeliverGoodsReqBO reqBO) {
        // Shares the request type with autoDownStock but calls a different busi method.
        return smcDeliverGoodsBusiService.laqiStockAndDeliverGoods(reqBO);
    }

    @Override
    public SmcRspBaseBO creatStockAndLaqi(SmcBatchCreateStockBo smcBatchCreateStockBo) {
        // Takes a batch stock-creation object rather than the delivery request.
        return smcDeliverGoodsBusiService.creatStockAndLaqi(smcBatchCreateStockBo);
    }
}
