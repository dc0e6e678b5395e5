/*
 * Declares a stock pull sync and an argument-free stock change scan; unlike its sibling services
 * it has no HSF tag.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.PullStockSyncReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

public interface ScmStockSyncAbilityService {

    /**
     * 获取需要新增此次同步日志的库存ID
     */
    SmcRspBaseBO pullStockSync(PullStockSyncReqBO pullStockSyncReqBO);

    /**
     * 扫描库存变化
     */
    SmcRspBaseBO stockChangeSync();
}
