/*
 * Applies one stock operation, such as selling in or out, locking or unlocking, to redis counters
 * kept per storehouse, supplier and sku, and writes a change-log row for most operation types. The
 * static MAP decides, for each operation type, which counter prefixes to decrement and which to
 * increment. For every sku of every stock entry, the service loads the active stock row, applies
 * the decrements, then applies the increments with a check against the row's unsaleNum, then
 * writes the log. Each redis change that is applied registers a reverse action. When any item
 * throws, these actions run and the exception is passed on.
 */
package com.zenronix.smc.service.atom.impl;

import com.ohaotian.plugin.cache.smc.SmcCacheManager;
import com.zenronix.newretail.toolkit.util.snow.TkSnowFlakeUtils;
import com.zenronix.smc.api.common.bo.SmcDealStockInfoBO;
import com.zenronix.smc.api.common.bo.SmcDealStockSkuInfoBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.dao.StockNumChgLogMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.po.StockNumChgLogPO;
import com.zenronix.smc.service.atom.SmcOperateStockInRedisAtomService;
import com.zenronix.smc.service.atom.bo.SmcOperateStockInRedisAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcOperateStockInRedisAtomRspBO;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

@Service
public class SmcOperateStockInRedisAtomServiceImpl implements SmcOperateStockInRedisAtomService {

    /**
     * Inner keys of MAP, marking which prefixes an operation type increases and which it
     * decreases.
     */
    private static final String INCR = "INCR";
    private static final String DECR = "DECR";
    
    /** 操作库存类型 -> (INCR/DECR -> 需要增减的redis key前缀) */
    private static final Map<Integer, Map<String, Set<String>>> MAP = new HashMap<>();

    @Autowired
    private StockInfoMapper stockInfoMapper;

    @Autowired
    private SmcCacheManager cacheManager;

    @Autowired
    private StockNumChgLogMapper stockNumChgLogMapper;

    static {

        // Fills MAP once at class load. After that, the shown code only reads it.
        initialize();
    }

    @Override
    @Transactional(value = "smcTransactionManager")
    public SmcOperateStockInRedisAtomRspBO dealStockInRedis(SmcOperateStockInRedisAtomReqBO reqBO) {
        // Validation runs before any redis change, so a rejected request leaves the counters as
        // they were.
        ckeck(reqBO);
        // Each undo action is a plain add or subtract on a counter, so running them in the order
        // they were added gives the same totals as any other order.
        List<Runnable> undo = new ArrayList<>();
        try {
            doOperateStockLoop(reqBO, undo);
        } catch (RuntimeException e) {
            // 任一条失败时撤回本次请求已做的redis增减，日志行随事务回滚
            undo.forEach(Runnable::run);
            throw e;
        }
        SmcOperateStockInRedisAtomRspBO rspBO = new SmcOperateStockInRedisAtomRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        return rspBO;
    }

    private void doOperateStockLoop(SmcOperateStockInRedisAtomReqBO reqBO, List<Runnable> undo) {
        // Items are applied one by one. Each redis change made is noted in undo, so that when a
        // later item throws, the changes already made can be taken back.
        for (SmcDealStockInfoBO stockInfoBO : reqBO.getStockInfoList()) {
            for (SmcDealStockSkuInfoBO skuInfoBO : stockInfoBO.getSkuInfoList()) {
                // Each sku costs one database lookup. A missing active row throws before any
                // change for this sku, and the caller then takes back the changes already made for
                // earlier skus.
                StockInfoPO stockInfoPO = getStockInfo(stockInfoBO, skuInfoBO);
                // A type that has any DECR prefixes is handled as a decrement first. INCR prefixes
                // in the same entry are then applied after the decrement.
                if (!CollectionUtils.isEmpty(MAP.get(reqBO.getDealStockType()).get(DECR))) {
                    doDecrStock(reqBO.getDealStockType(), stockInfoPO, skuInfoBO, undo);
                    if (!CollectionUtils.isEmpty(MAP.get(reqBO.getDealStockType()).get(INCR))) {
                        doIncrStock(reqBO.getDealStockType(), stockInfoPO, skuInfoBO, stockInfoBO, undo);
                    }
                    // SALE_OUT_STOCK is the only type with both DECR and INCR prefixes (lock down,
                    // saled up), and it is also the only type whose movement is not logged here.
                    if (!SmcConstants.DEAL_STOCK_TYPE.SALE_OUT_STOCK.equals(reqBO.getDealStockType())) {
                        // The logged changeNum is the quantity cut to int and widened to long, the
                        // same amount that was applied to redis.
                        doNumChgLog(reqBO, stockInfoPO, (long) skuInfoBO.getQuantity().intValue());
                    }
                } else if (!CollectionUtils.isEmpty(MAP.get(reqBO.getDealStockType()).get(INCR))) {
                    doIncrStock(reqBO.getDealStockType(), stockInfoPO, skuInfoBO, stockInfoBO, undo);

                    doNumChgLog(reqBO, stockInfoPO, (long) skuInfoBO.getQuantity().intValue());
                }

            }
        }
    }

    /**
     * Adds the quantity to each INCR counter of the row. For the lock, saled and trans prefixes,
     * the change is refused when those three counters together go above the row's unsaleNum.
     */
    private void doIncrStock(Integer dealStockType, StockInfoPO stockInfoPO, SmcDealStockSkuInfoBO skuInfoBO, SmcDealStockInfoBO stockInfoBO, List<Runnable> undo) {
        for(String key : MAP.get(dealStockType).get(INCR)){
            // Key layout is prefix + storehouseId + "_" + supplierId + "_" + skuId, with the ids
            // taken from the database row rather than from the request.
            String thiKey = new StringBuilder(key)
            .append(stockInfoPO.getStorehouseId())
            .append("_")
            .append(stockInfoPO.getSupplierId())
            .append("_")
            .append(stockInfoPO.getSkuId()).toString();
            incrByCount(thiKey,skuInfoBO.getQuantity().intValue());
            // Every prefix in MAP is one of these three, so with the current table the check
            // always runs.
            if ("SMC_STOCK_LOCK_NUM_".equals(key) || "SMC_STOCK_SALED_NUM_".equals(key) || "SMC_STOCK_TRANS_NUM_".equals(key)) {
                Long unsaleNum = stockInfoPO.getUnsaleNum();
                String lockKey = new StringBuilder("SMC_STOCK_LOCK_NUM_")
                .append(stockInfoPO.getStorehouseId())
                .append("_")
                .append(stockInfoPO.getSupplierId())
                .append("_")
                .append(stockInfoPO.getSkuId()).toString();
                String saledKey = new StringBuilder("SMC_STOCK_SALED_NUM_")
                .append(stockInfoPO.getStorehouseId())
                .append("_")
                .append(stockInfoPO.getSupplierId())
                .append("_")
                .append(stockInfoPO.getSkuId()).toString();
                String transKey = new StringBuilder("SMC_STOCK_TRANS_NUM_")
                .append(stockInfoPO.getStorehouseId())
                .append("_")
                .append(stockInfoPO.getSupplierId())
                .append("_")
                .append(stockInfoPO.getSkuId()).toString();
                // Adding 0 returns each counter's current value, including the increment just
                // made.
                Long lockNum = incrByCount(lockKey, 0);
                Long saledNum = incrByCount(saledKey, 0);
                Long transNum = incrByCount(transKey, 0);
                // Example: unsaleNum 10, lock 4, saled 3, trans 2. Locking 2 more makes lock 6 and
                // the sum 11, which is above 10, so lock is put back to 4 and the call throws. A
                // sum equal to unsaleNum is allowed.
                if ((lockNum + saledNum + transNum) > unsaleNum) {
                    // 库存不足时回滚本次增加的数量
                    decrByCount(thiKey,skuInfoBO.getQuantity().intValue());
                    throw new SmcBusinessException("18001", " [" + stockInfoBO.getStockhouseId() + "]仓库中[" + skuInfoBO.getSupplierId() + "]供应商下该商品[" + skuInfoBO.getSkuId() + "]库存不足！");
                }
            }
            // Undo is registered only after the check passes, because a failed check has already
            // reversed its own increment. Registering it earlier would subtract the amount twice.
            undo.add(() -> decrByCount(thiKey,skuInfoBO.getQuantity().intValue()));
        }
    }

    /**
     * Subtracts the quantity from each DECR counter of the row and registers the matching add-back
     * right after each change.
     */
    private void doDecrStock(Integer dealStockType, StockInfoPO stockInfoPO, SmcDealStockSkuInfoBO skuInfoBO, List<Runnable> undo) {
        for(String key : MAP.get(dealStockType).get(DECR)){
            String thiKey = new StringBuilder(key)
            .append(stockInfoPO.getStorehouseId())
            .append("_")
            .append(stockInfoPO.getSupplierId())
            .append("_")
            .append(stockInfoPO.getSkuId()).toString();
            decrByCount(thiKey,skuInfoBO.getQuantity().intValue());
            undo.add(() -> incrByCount(thiKey,skuInfoBO.getQuantity().intValue()));
        }
    }

    /**
     * Looks up the row by supplier, storehouse and sku with status "1". The returned row replaces
     * the probe object and supplies the stockId, the unsaleNum and the ids used in the keys.
     */
    private StockInfoPO getStockInfo(SmcDealStockInfoBO stockInfoBO, SmcDealStockSkuInfoBO skuInfoBO) {
        StockInfoPO stockInfoPO = new StockInfoPO();
        stockInfoPO.setSupplierId(skuInfoBO.getSupplierId());
        stockInfoPO.setStorehouseId(stockInfoBO.getStockhouseId());
        stockInfoPO.setSkuId(skuInfoBO.getSkuId());
        stockInfoPO.setStatus("1");
        stockInfoPO = stockInfoMapper.getModelBy(stockInfoPO);
        if (stockInfoPO == null) {
            throw new SmcBusinessException("18001", " [" + stockInfoBO.getStockhouseId() + "]仓库中[" + skuInfoBO.getSupplierId() + "]供应商没有该商品[" + skuInfoBO.getSkuId() + "]信息！");
        }
        return stockInfoPO;
    }

    /**
     * Both helpers go through the same incrBy call and return the counter's value after the
     * change. A decrement is an increment by -count.
     */
    private Long incrByCount(String key,long count) {
        return cacheManager.incrBy(key.getBytes(), count);
    }

    private Long decrByCount(String key,long count) {
        return cacheManager.incrBy(key.getBytes(), -count);
    }



    /**
     * Builds one log row per sku from the request's document, user and change-type fields and from
     * the database row's ids. The row id comes from a snowflake id generator.
     */
    private void doNumChgLog(SmcOperateStockInRedisAtomReqBO reqBO, StockInfoPO stockInfoPO, Long changeNum) {
        StockNumChgLogPO stockNumChgLogPo = new StockNumChgLogPO();
        stockNumChgLogPo.setChangeLogId(TkSnowFlakeUtils.nextId());
        stockNumChgLogPo.setStockId(stockInfoPO.getStockId());
        stockNumChgLogPo.setSkuId(stockInfoPO.getSkuId());
        stockNumChgLogPo.setChangeNum(changeNum);
        stockNumChgLogPo.setStorehouseId(stockInfoPO.getStorehouseId());
        stockNumChgLogPo.setSupplierId(stockInfoPO.getSupplierId());
        stockNumChgLogPo.setExtOrderNo(reqBO.getExtOrderNo());
        stockNumChgLogPo.setChangeOrderId(reqBO.getObjectId());
        stockNumChgLogPo.setChangeOrderType(reqBO.getObjectType());
        stockNumChgLogPo.setChangeNumType(reqBO.getChangeNumType());
        stockNumChgLogPo.setChangeNo(reqBO.getmUserId());
        stockNumChgLogPo.setChangeName(reqBO.getmName());
        stockNumChgLogPo.setChangeTime(new Date());
        stockNumChgLogMapper.insert(stockNumChgLogPo);
    }

    /**
     * A quantity of 0 passes, while a negative or null quantity or a null sku item is rejected.
     * Null stock entries and entries with an empty sku list are skipped here.
     */
    private void ckeck(SmcOperateStockInRedisAtomReqBO reqBO) {
        if (reqBO == null) {
            throw new SmcBusinessException("0001", "入参不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getObjectId())) {
            throw new SmcBusinessException("0001", "入参[单据号]不能为空！");
        }
        if (StringUtils.isEmpty(reqBO.getObjectType())) {
            throw new SmcBusinessException("0001", "入参[单据号]不能为空！");
        }
        if (reqBO.getDealStockType() == null) {
            throw new SmcBusinessException("0001", "入参[操作库存类型]不能为空！");
        }
        if (CollectionUtils.isEmpty(reqBO.getStockInfoList())) {
            throw new SmcBusinessException("0001", "入参[要操作的库存信息]不能为空！");
        }
        // This membership check means MAP.get on the type is non-null later in the loop.
        if (!MAP.containsKey(reqBO.getDealStockType())) {
            throw new SmcBusinessException("0001", "入参[操作库存类型]有误！");
        }
        for (SmcDealStockInfoBO stockInfoBO : reqBO.getStockInfoList()) {
            if (stockInfoBO == null || CollectionUtils.isEmpty(stockInfoBO.getSkuInfoList())) {
                continue;
            }
            for (SmcDealStockSkuInfoBO skuInfoBO : stockInfoBO.getSkuInfoList()) {
                if (skuInfoBO == null || skuInfoBO.getQuantity() == null || skuInfoBO.getQuantity().intValue() < 0) {
                    throw new SmcBusinessException("0001", "入参[数量]有误！");
                }
            }
        }
    }

    /**
     * Seven put calls register the operation types. Each inner HashMap and HashSet is an anonymous
     * subclass filled in its own initializer block.
     */
    private static void initialize(){
        // Selling in only takes the quantity off the saled counter.
        MAP.put(SmcConstants.DEAL_STOCK_TYPE.SALE_IN_STOCK, new HashMap<String, Set<String>>(){{
            put(DECR, new HashSet<String>(){{
                add("SMC_STOCK_SALED_NUM_");
            }});
        }});
        // Selling out turns a lock into a sale: lock goes down and saled goes up by the same
        // quantity.
        MAP.put(SmcConstants.DEAL_STOCK_TYPE.SALE_OUT_STOCK, new HashMap<String, Set<String>>(){{
            put(INCR, new HashSet<String>(){{
                add("SMC_STOCK_SALED_NUM_");
            }});
            put(DECR, new HashSet<String>(){{
                add("SMC_STOCK_LOCK_NUM_");
            }});
        }});
        MAP.put(SmcConstants.DEAL_STOCK_TYPE.OTHER_OUT_STOCK, new HashMap<String, Set<String>>(){{
            put(INCR, new HashSet<String>(){{
                add("SMC_STOCK_TRANS_NUM_");
            }});
        }});
        // Locking for sale raises only the lock counter, so it is limited by the unsaleNum check.
        MAP.put(SmcConstants.DEAL_STOCK_TYPE.SALE_LOCK_STOCK, new HashMap<String, Set<String>>(){{
            put(INCR, new HashSet<String>(){{
                add("SMC_STOCK_LOCK_NUM_");
            }});
        }});
        MAP.put(SmcConstants.DEAL_STOCK_TYPE.OTHER_LOCK_STOCK, new HashMap<String, Set<String>>(){{
            put(INCR, new HashSet<String>(){{
                add("SMC_STOCK_TRANS_NUM_");
            }});
        }});
        // The two unlock types reverse their lock types by decrementing the same prefix.
        MAP.put(SmcConstants.DEAL_STOCK_TYPE.SALE_UNLOCK_STOCK, new HashMap<String, Set<String>>(){{
            put(DECR, new HashSet<String>(){{
                add("SMC_STOCK_LOCK_NUM_");
            }});
        }});
        MAP.put(SmcConstants.DEAL_STOCK_TYPE.OTHER_UNLOCK_STOCK, new HashMap<String, Set<String>>(){{
            put(DECR, new HashSet<String>(){{
                add("SMC_STOCK_TRANS_NUM_");
            }});
        }});
    
    }

}
