/*
 * Copies the redis sale and lock counters of each status-1 stock row into the stock table when
 * they differ from the stored values. It loads all such rows through the mapper in one call and
 * then filters them in memory by the optional shard. It reads both counters per row from the cache
 * client and writes one partial update per changed row. The task runs in a single pass with no
 * state kept between runs, so each run compares against the current database values again.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.cache.CacheClient;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.service.busi.SmcSyncStockFromRedisTimerTaskBusiService;
import com.zenronix.smc.service.busi.bo.SmcSyncStockFromRedisTimerTaskBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcSyncStockFromRedisTimerTaskBusiRspBO;

import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 定时任务：库存数量从redis同步到DB。redis中的可售数（STOCK_SALE_NUM_仓库_单品）和锁定数
 * （STOCK_LOCK_NUM_仓库_单品）为准，与库存表不一致的记录按redis的值更新。
 * 分片：SHARDING_PARAMETER为分片总数、SHARDING_ITEM为当前分片序号时，只处理 stockId % 总数 == 序号 的记录；
 * 两者不是数字时处理全部有效库存。
 */
@Service
public class SmcSyncStockFromRedisTimerTaskBusiServiceImpl implements SmcSyncStockFromRedisTimerTaskBusiService {

    private static final Logger log = LoggerFactory.getLogger(SmcSyncStockFromRedisTimerTaskBusiServiceImpl.class);

    /**
     * Prefix of the sale counter key; the full key appends "<storehouseId>_<skuId>".
     */
    private static final String SALE_NUM_KEY = "STOCK_SALE_NUM_";

    /**
     * Prefix of the lock counter key, built the same way as the sale key.
     */
    private static final String LOCK_NUM_KEY = "STOCK_LOCK_NUM_";

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Autowired
    private CacheClient cacheClient;

    @Override
    public SmcSyncStockFromRedisTimerTaskBusiRspBO dealSyncStockFromRedis(SmcSyncStockFromRedisTimerTaskBusiReqBO reqBO) {
        SmcSyncStockFromRedisTimerTaskBusiRspBO rspBO = new SmcSyncStockFromRedisTimerTaskBusiRspBO();

        // Zero means no sharding. This is also the value kept when the request or either field is
        // absent or not all digits.
        long shardingTotal = 0;
        long shardingItem = 0;
        // Both values must be digit strings, so a half-filled sharding request processes every row
        // rather than failing.
        if (reqBO != null && NumberUtils.isDigits(reqBO.getShardingParameter()) && NumberUtils.isDigits(reqBO.getShardingItem())) {
            shardingTotal = Long.parseLong(reqBO.getShardingParameter());
            shardingItem = Long.parseLong(reqBO.getShardingItem());
        }

        StockInfoPO qryPO = new StockInfoPO();
        // Only rows with status "1" are loaded, and all of them in one query, before any shard
        // filtering.
        qryPO.setStatus("1");
        List<StockInfoPO> stockInfoList = stockInfoMapper.getList(qryPO);
        int updateCount = 0;
        if (!CollectionUtils.isEmpty(stockInfoList)) {
            for (StockInfoPO po : stockInfoList) {
                // The id feeds the shard modulo and the update, and the storehouse and SKU form
                // the cache key, so a row lacking any of them is skipped.
                if (po.getStockId() == null || po.getStorehouseId() == null || po.getSkuId() == null) {
                    continue;
                }
                // Total 3 and item 1 keep stock 7 (7 % 3 = 1) and skip stock 9 (9 % 3 = 0). An
                // item not below the total matches no row. The total > 0 guard avoids a division
                // by zero when the parameter is "0".
                if (shardingTotal > 0 && po.getStockId() % shardingTotal != shardingItem) {
                    continue;
                }
                // Storehouse 12 and SKU 345 give the keys STOCK_SALE_NUM_12_345 and
                // STOCK_LOCK_NUM_12_345.
                String keySuffix = po.getStorehouseId() + "_" + po.getSkuId();
                try {
                    // A missing counter reads as null and leaves its database number as it is.
                    Long saleNum = cacheClient.getIncr(SALE_NUM_KEY + keySuffix);
                    Long lockNum = cacheClient.getIncr(LOCK_NUM_KEY + keySuffix);
                    // The sale counter is compared with the row's unsale number, and the lock
                    // counter with its lock number.
                    boolean saleChanged = saleNum != null && !saleNum.equals(po.getUnsaleNum());
                    boolean lockChanged = lockNum != null && !lockNum.equals(po.getLockNum());
                    if (!saleChanged && !lockChanged) {
                        continue;
                    }
                    // Only the stock id and the changed counters are set, so the update carries
                    // nothing else from the loaded row.
                    StockInfoPO updatePO = new StockInfoPO();
                    updatePO.setStockId(po.getStockId());
                    if (saleChanged) {
                        updatePO.setUnsaleNum(saleNum);
                    }
                    if (lockChanged) {
                        updatePO.setLockNum(lockNum);
                    }
                    // Adds the count the mapper returns, so a row that no longer matches its id
                    // adds nothing.
                    updateCount += stockInfoMapper.updateById(updatePO);
                } catch (Exception e) {
                    // One failed row does not stop the task; it is retried on the next run.
                    log.error("库存[" + po.getStockId() + "]从redis同步数量失败", e);
                }
            }
        }

        // The code is "0000" even when rows failed in the catch. Only the count in the description
        // shows how many rows changed.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("库存同步成功，更新" + updateCount + "条");
        return rspBO;
    }
}
