/*
 * Exposes the stock-number sync task as a remote provider. It converts the caller's shard total
 * and shard item into the string fields the busi request uses, then runs dealSyncStockFromRedis.
 * The busi result is copied by property name into the task response.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.task.SmcSyncStockNumTaskService;
import com.zenronix.smc.api.task.bo.SmcSyncStockNumTaskReqBO;
import com.zenronix.smc.api.task.bo.SmcSyncStockNumTaskRspBO;
import com.zenronix.smc.service.busi.SmcSyncStockFromRedisTimerTaskBusiService;
import com.zenronix.smc.service.busi.bo.SmcSyncStockFromRedisTimerTaskBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcSyncStockFromRedisTimerTaskBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 同步库存数量：库存表的可售数、锁定数按redis中的值更新。分片总数和当前分片序号都给出时只处理
 * stockId % 总数 == 序号 的库存，否则处理全部有效库存。
 */
@HSFProvider(serviceInterface = SmcSyncStockNumTaskService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcSyncStockNumTaskServiceImpl implements SmcSyncStockNumTaskService {

    @Autowired
    private SmcSyncStockFromRedisTimerTaskBusiService smcSyncStockFromRedisTimerTaskBusiService;

    @Override
    public SmcSyncStockNumTaskRspBO syncStockNum(SmcSyncStockNumTaskReqBO reqBO) {
        SmcSyncStockFromRedisTimerTaskBusiReqBO busiReqBO = new SmcSyncStockFromRedisTimerTaskBusiReqBO();
        // The busi service reads its shard total from shardingParameter.
        if (reqBO.getShardingTotalCount() != null && reqBO.getShardingItem() != null) {
            // Both values travel as decimal strings. For example, a total of 4 and an item of 1
            // become "4" and "1".
            busiReqBO.setShardingParameter(reqBO.getShardingTotalCount().toString());
            busiReqBO.setShardingItem(reqBO.getShardingItem().toString());
        }
        SmcSyncStockFromRedisTimerTaskBusiRspBO busiRspBO = smcSyncStockFromRedisTimerTaskBusiService.dealSyncStockFromRedis(busiReqBO);

        SmcSyncStockNumTaskRspBO rspBO = new SmcSyncStockNumTaskRspBO();
        // The task response holds only what the busi response has under matching property names.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
