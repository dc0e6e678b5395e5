/*
 * Copies the for-sale and pre-occupied stock counts between the database and redis, in the
 * direction set by the request's syncFlag. The rows to copy come from one mapper query filtered by
 * the request. Each row maps to two redis counters, keyed by storehouse id and sku id. Redis
 * writes go through smcCacheManager, redis reads go through cacheClient, and database writes go
 * through updateNumByCondition. Failures on single items are caught and counted, so the call
 * returns code 0000 with a summary text instead of throwing.
 */
package com.zenronix.smc.service.atom.impl;

import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.cache.smc.SmcCacheManager;
import com.zenronix.smc.dao.StockInfoMapper;
import com.zenronix.smc.po.StockInfoPO;
import com.zenronix.smc.service.atom.SmcManuallyOperateRedisNumAtomService;
import com.zenronix.smc.service.atom.bo.SmcManuallyOperateRedisNumAtomReqBO;
import com.zenronix.smc.service.atom.bo.SmcManuallyOperateRedisNumAtomRspBO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * 手动在数据库与redis之间同步可售库存和预占库存数量
 */
@Service
public class SmcManuallyOperateRedisNumAtomServiceImpl implements SmcManuallyOperateRedisNumAtomService {

	private static final Logger log = LoggerFactory.getLogger(SmcManuallyOperateRedisNumAtomServiceImpl.class);

	/** 同步方向：1 ：数据库 ----》 redis ， 其他 ：redis ----》 数据库 */
	private static final String DB_TO_REDIS = "1";

	@Autowired
	private StockInfoMapper stockInfoMapper;

	/**
	 * Used only in the database-to-redis branch, for counter adds and subtracts that return the
	 * new value.
	 */
	@Autowired
	private SmcCacheManager smcCacheManager;

	/**
	 * Used only in the redis-to-database branch, to read the current counter values.
	 */
	@Autowired
	private CacheClient cacheClient;

	@Override
	public SmcManuallyOperateRedisNumAtomRspBO manuallyOperateRedisNum(SmcManuallyOperateRedisNumAtomReqBO reqBO) {
		// 查询需要同步的库存数据
		List<StockInfoPO> list = stockInfoMapper.getStockWhenManuallyOperateRedisNum(reqBO);

		SmcManuallyOperateRedisNumAtomRspBO rspBO = new SmcManuallyOperateRedisNumAtomRspBO();
		if (CollectionUtils.isEmpty(list)) {
			// An empty query result is reported as success without touching redis or the database.
			rspBO.setRespCode("0000");
			rspBO.setRespDesc("查询数据库无库存数据，操作成功");
			return rspBO;
		}

		int total = list.size();
		// succeed goes up once for every row reached. failed goes up once per failing step, up to
		// two per row, so the two counts together can be more than total.
		int succeed = 0;
		int failed = 0;
		// 如果是以数据库为准
		if (DB_TO_REDIS.equals(reqBO.getSyncFlag())) {
			for ( StockInfoPO po : list) {
				// redis里的key : 前缀+仓库id+skuid
				String redisKey = new StringBuilder("STOCK_SALE_NUM_").append(po.getStorehouseId()).append("_").append(po.getSkuId()).toString();
				// 可售库存
				try {
					// Sets the counter to the database value in three steps: adding 0 reads the
					// current value, subtracting that value brings the key to 0, then adding
					// unsaleNum sets it. Example: redis holds 7 and the database holds 5, so the
					// counter goes 7, then 0, then 5. A null unsaleNum writes 0.
					Long oldNum = smcCacheManager.incrByCount(redisKey, 0l);
					smcCacheManager.decrByCount(redisKey, oldNum);
					smcCacheManager.incrByCount(redisKey, null == po.getUnsaleNum() ? 0L : po.getUnsaleNum());
				} catch (Exception e) {
					failed++;
					log.debug("数据库同步到redis失败，redisKey=["+redisKey+"],unsaleNum=["+po.getUnsaleNum()+"],原因；"+e);
				}

				// redis里的key : 前缀+仓库id+skuid
				String lockRedisKey = new StringBuilder("STOCK_LOCK_NUM_").append(po.getStorehouseId()).append("_").append(po.getSkuId()).toString();
				// 预占库存
				try {
					// The same read, zero and add steps for the lock counter. A failure here is
					// counted apart from the sale counter above.
					Long oldLockNum = smcCacheManager.incrByCount(lockRedisKey, 0l);
					smcCacheManager.decrByCount(lockRedisKey, oldLockNum);
					smcCacheManager.incrByCount(lockRedisKey, null == po.getLockNum() ? 0L : po.getLockNum());
				} catch (Exception e) {
					failed++;
					log.debug("数据库同步到redis失败，lockRedisKey=["+lockRedisKey+"],lockNum=["+po.getLockNum()+"],原因；"+e);
				}

				succeed++;
			}
		} else {
			for ( StockInfoPO po : list) {
				// redis里的key : 前缀+仓库id+skuid
				String redisKey = new StringBuilder("STOCK_SALE_NUM_").append(po.getStorehouseId()).append("_").append(po.getSkuId()).toString();
				// 可售库存
				Long num = 0L;
				try {
					// A missing key reads as null: nothing is set, the update fails and the record
					// counts as failed, so the database keeps its number.
					num = cacheClient.getIncr(redisKey);
					// The fresh PO passed to updateNumByCondition carries only the new unsaleNum
					// and the two ids. Any result other than exactly 1 counts as failed.
					StockInfoPO stockInfoPO = new StockInfoPO();
					stockInfoPO.setUnsaleNum(num);
					stockInfoPO.setStockId(po.getStockId());
					stockInfoPO.setStorehouseId(po.getStorehouseId());
					int result = stockInfoMapper.updateNumByCondition(stockInfoPO);
					if (result != 1) {
						// 记录失败
						failed++;
						log.debug("redis同步到数据库失败，redisKey=["+redisKey+"],unsaleNum=["+num+"],原因；更新数据库数量失败");
					}
				} catch (Exception e) {
					// 记录失败
					failed++;
					log.debug("redis同步到数据库失败，redisKey=["+redisKey+"],unsaleNum=["+num+"],原因；"+e);
				}

				// redis里的key : 前缀+仓库id+skuid
				String lockRedisKey = new StringBuilder("STOCK_LOCK_NUM_").append(po.getStorehouseId()).append("_").append(po.getSkuId()).toString();
				// 预占库存
				Long lockNum = 0L;
				try {
					lockNum = cacheClient.getIncr(lockRedisKey);
					// A separate update for lockNum, so one row can end up with its sale count
					// copied but not its lock count, or the other way round.
					StockInfoPO stockInfoPO = new StockInfoPO();
					stockInfoPO.setLockNum(lockNum);
					stockInfoPO.setStockId(po.getStockId());
					stockInfoPO.setStorehouseId(po.getStorehouseId());
					int result = stockInfoMapper.updateNumByCondition(stockInfoPO);
					if (result != 1) {
						// 记录失败
						failed++;
						log.debug("redis同步到数据库失败，lockRedisKey=["+lockRedisKey+"],lockNum=["+lockNum+"],原因；更新数据库数量失败");
					}
				} catch (Exception e) {
					// 记录失败
					failed++;
					log.debug("redis同步到数据库失败，lockRedisKey=["+lockRedisKey+"],lockNum=["+lockNum+"],原因；"+e);
				}

				succeed++;
			}
		}
		// The code is 0000 even when some rows failed, so callers must read the counts in the
		// description.
		rspBO.setRespCode("0000");
		rspBO.setRespDesc("操作成功,总记录数["+total+"]条，其中操作成功["+succeed+"]条，操作失败["+failed+"]条");
		return rspBO;
	}
}
