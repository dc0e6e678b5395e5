/*
 * Publishes two stock alignment jobs over HSF, one for hot materials and one for unified trading.
 * Each forwards the same SmcBatchCreateStockBo type to the matching method of one busi service and
 * returns its base response untouched.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcStockLaQiByHotMatCodeAbilityService;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.common.bo.SmcBatchCreateStockBo;
import com.zenronix.smc.service.busi.SmcStockLaQiByHotMatCodeBusiService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 热点物料、一级操盘白名单物料库存拉齐能力服务（定时任务 stockLaQiByHotMatCode、stockLaQiByUnifiedTrading）。
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV", serviceInterface = SmcStockLaQiByHotMatCodeAbilityService.class)
public class SmcStockLaQiByHotMatCodeAbilityServiceImpl implements SmcStockLaQiByHotMatCodeAbilityService {

    @Autowired
    private SmcStockLaQiByHotMatCodeBusiService smcStockLaQiByHotMatCodeBusiService;

    @Override
    public SmcRspBaseBO stockLaQiByHotMatCode(SmcBatchCreateStockBo smcBatchCreateStockBo) {
        // No checks here; the argument reaches the busi service as given, null included.
        return smcStockLaQiByHotMatCodeBusiService.stockLaQiByHotMatCode(smcBatchCreateStockBo);
    }

    @Override
    public SmcRspBaseBO stockLaQiByUnifiedTrading(SmcBatchCreateStockBo smcBatchCreateStockBo) {
        // Shares the injected busi service with the hot-material job.
        return smcStockLaQiByHotMatCodeBusiService.stockLaQiByUnifiedTrading(smcBatchCreateStockBo);
    }
}
