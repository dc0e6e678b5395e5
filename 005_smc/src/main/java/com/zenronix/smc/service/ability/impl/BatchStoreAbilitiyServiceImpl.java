/*
 * Publishes batch stock creation over HSF (version 1.0.0, group XLS_DEV) and passes each request
 * straight to SmcStockService.batchCreateStock.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.ohaotian.plugin.base.bo.RspBaseBO;
import com.zenronix.smc.ability.BatchStoreAbilitiyService;
import com.zenronix.smc.common.bo.SmcBatchCreateStockBo;
import com.zenronix.smc.service.busi.SmcStockService;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description: 批量生成库存相关的服务
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV",
        serviceInterface = BatchStoreAbilitiyService.class)
public class BatchStoreAbilitiyServiceImpl implements BatchStoreAbilitiyService {

    private static final Logger log = LoggerFactory.getLogger(BatchStoreAbilitiyServiceImpl.class);

    @Resource
    private SmcStockService smcStockService;

    /**
     * Returns the plugin library's RspBaseBO rather than the SmcRspBaseBO used by the neighbouring
     * services. It has no catch, so exceptions from batchCreateStock reach the caller.
     */
    @Override
    public RspBaseBO batchCreateStoreInfo(SmcBatchCreateStockBo smcBatchCreateStockBo) {
        return smcStockService.batchCreateStock(smcBatchCreateStockBo);
    }


}
