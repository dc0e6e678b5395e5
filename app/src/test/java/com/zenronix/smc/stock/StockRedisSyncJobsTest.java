/*
 * Tests that copy stock quantities between the smc_stock_info table and Redis counters, in both
 * directions. Counters are named by prefix, storehouse id, "_" and SKU id. Each test inserts a
 * storehouse whose province id is built from the random base, seeds counters through the cache
 * manager, runs one sync path, and then reads back either the table row or the counter. Seeded
 * counters differ from the database numbers so that a copy is visible.
 */
package com.zenronix.smc.stock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.cache.smc.SmcCacheManager;
import com.zenronix.smc.api.ability.SmcManuallySyncUnsaleNumToDBAbilityService;
import com.zenronix.smc.api.ability.SmcSyncStockFromRedisTimerTaskAbilityService;
import com.zenronix.smc.api.ability.SmcSyncStockRedisNumAbilityService;
import com.zenronix.smc.api.ability.bo.SmcManuallySyncUnsaleNumToDBAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcSyncStockFromRedisTimerTaskAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcSyncStockFromRedisTimerTaskAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcSyncStockRedisNumAbilityReqBO;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Stock numbers between the database and Redis (keys STOCK_SALE_NUM_ / STOCK_LOCK_NUM_ + warehouse +
 * "_" + SKU): the REST route /smc/extdemo/sync (SmcManuallySyncUnsaleNumToRedisAbilityService),
 * SmcManuallySyncUnsaleNumToDBAbilityService, SmcSyncStockFromRedisTimerTaskAbilityService and
 * SmcSyncStockRedisNumAbilityService.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class StockRedisSyncJobsTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SmcCacheManager cache;
    @Autowired
    private SmcManuallySyncUnsaleNumToDBAbilityService toDbService;
    @Autowired
    private SmcSyncStockFromRedisTimerTaskAbilityService timerTaskService;
    @Autowired
    private SmcSyncStockRedisNumAbilityService redisNumService;

    /**
     * A new random base per test instance keeps ids, province ids and Redis keys apart between
     * tests and runs.
     */
    private final long base = ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_000_000_000L);

    /**
     * Reads the counter by adding zero, then adds the difference to the target. For example, with
     * a counter at 4 and a target of 9, it reads 4 and adds 5.
     */
    private void setRedis(String key, long value) {
        cache.incrByCount(key, value - cache.incrByCount(key, 0L));
    }

    /**
     * Incrementing by zero returns the current value without changing it.
     */
    private long redis(String key) {
        return cache.incrByCount(key, 0L);
    }

    /** A warehouse of province prov with the given stock rows (stockId, skuId, unsale, lock). */
    private void warehouse(long storehouseId, String prov, long[]... stocks) {
        // Company and shop are both set to base, and prov is the only field the province-based
        // syncs select on. Each stocks entry is {stockId, skuId, unsale, lock}.
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, company_id, shop_id, prov_id, status) VALUES (?,?,?,?,'1')",
                storehouseId, String.valueOf(base), base, prov);
        for (long[] s : stocks) {
            jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, unsale_num, lock_num, status) VALUES (?,?,?,?,?,'1')",
                    s[0], storehouseId, s[1], s[2], s[3]);
        }
    }

    /**
     * The asserts compare against long literals, so unsale_num and lock_num must come back as Long
     * in this map.
     */
    private Map<String, Object> stock(long stockId) {
        return jdbc.queryForMap("SELECT * FROM smc_stock_info WHERE stock_id = ?", stockId);
    }

    @Test
    void syncToRedisWritesTheProvincesDatabaseNumbersIntoRedis() {
        long wh = base + 11, sku = base + 21;
        // The database holds unsold 6 and locked 2, while Redis is seeded with 9 and 5 so the
        // overwrite can be seen.
        warehouse(wh, "PV" + base, new long[] {base + 31, sku, 6, 2});
        setRedis("STOCK_SALE_NUM_" + wh + "_" + sku, 9);
        setRedis("STOCK_LOCK_NUM_" + wh + "_" + sku, 5);
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);

        JSONObject answer = JSONObject.parseObject(rest.postForObject("/smc/extdemo/sync",
                new HttpEntity<>("{\"provId\":\"PV" + base + "\"}", headers), String.class));

        assertEquals("0000", answer.getString("respCode"));
        // respDesc must report a record count of one, the single stock row of the province; it is
        // also passed as the failure message.
        assertTrue(answer.getString("respDesc").contains("总记录数[1]"), answer.getString("respDesc"));
        assertEquals(6L, redis("STOCK_SALE_NUM_" + wh + "_" + sku));
        assertEquals(2L, redis("STOCK_LOCK_NUM_" + wh + "_" + sku));
    }

    @Test
    void syncToDbWritesRedisNumbersOnTheChosenSkusOnly() {
        long wh = base + 11, skuA = base + 21, skuB = base + 22;
        warehouse(wh, "PV" + base, new long[] {base + 31, skuA, 1, 1}, new long[] {base + 32, skuB, 1, 1});
        setRedis("STOCK_SALE_NUM_" + wh + "_" + skuA, 11);
        setRedis("STOCK_LOCK_NUM_" + wh + "_" + skuA, 4);
        // skuB's counter (12) also differs from its row (1) but skuB is not in skuIdList, so its
        // row must stay at 1.
        setRedis("STOCK_SALE_NUM_" + wh + "_" + skuB, 12);
        SmcManuallySyncUnsaleNumToDBAbilityReqBO req = new SmcManuallySyncUnsaleNumToDBAbilityReqBO();
        req.setProvId("PV" + base);
        req.setSkuIdList(Collections.singletonList(skuA));

        assertEquals("0000", toDbService.syncUnsaleNumToDB(req).getRespCode());

        assertEquals(11L, stock(base + 31).get("unsale_num"));
        assertEquals(4L, stock(base + 31).get("lock_num"));
        assertEquals(1L, stock(base + 32).get("unsale_num"));
    }

    @Test
    void timerTaskCopiesDifferingRedisNumbersOfItsShardIntoTheDatabase() {
        long wh = base + 11, stockIn = base + 31, stockOut = base + 32;
        warehouse(wh, "PV" + base, new long[] {stockIn, base + 21, 1, 0}, new long[] {stockOut, base + 22, 1, 0});
        setRedis("STOCK_SALE_NUM_" + wh + "_" + (base + 21), 13);
        setRedis("STOCK_LOCK_NUM_" + wh + "_" + (base + 21), 3);
        // stockOut's counter (20) differs too, so its unchanged row proves the shard filter left
        // it out, not a lack of difference.
        setRedis("STOCK_SALE_NUM_" + wh + "_" + (base + 22), 20);
        setRedis("STOCK_LOCK_NUM_" + wh + "_" + (base + 22), 0);
        // a shard count far above every stock id, so that the shard holds stockIn alone
        long shards = 1_000_000_000_000_007L;
        SmcSyncStockFromRedisTimerTaskAbilityReqBO req = new SmcSyncStockFromRedisTimerTaskAbilityReqBO();
        req.setShardingParameter(String.valueOf(shards));
        // The shard item is stockIn modulo the shard count, which equals stockIn itself since
        // stockIn is far below the count.
        req.setShardingItem(String.valueOf(stockIn % shards));

        SmcSyncStockFromRedisTimerTaskAbilityRspBO rsp = timerTaskService.execute(req);

        assertEquals("0000", rsp.getRespCode());
        // respDesc must report exactly one updated row.
        assertTrue(rsp.getRespDesc().contains("更新1条"), rsp.getRespDesc());
        assertEquals(13L, stock(stockIn).get("unsale_num"));
        assertEquals(3L, stock(stockIn).get("lock_num"));
        assertEquals(1L, stock(stockOut).get("unsale_num"));
    }

    @Test
    void redisToDatabaseSyncsKeepTheNumbersOfAStockWithoutRedisCounters() {
        // No counter is seeded for this storehouse and SKU, and no other test uses this base.
        long wh = base + 11, sku = base + 21, stockId = base + 31;
        warehouse(wh, "PV" + base, new long[] {stockId, sku, 7, 2});
        long shards = 1_000_000_000_000_007L;
        SmcSyncStockFromRedisTimerTaskAbilityReqBO timer = new SmcSyncStockFromRedisTimerTaskAbilityReqBO();
        timer.setShardingParameter(String.valueOf(shards));
        timer.setShardingItem(String.valueOf(stockId % shards));
        SmcManuallySyncUnsaleNumToDBAbilityReqBO manual = new SmcManuallySyncUnsaleNumToDBAbilityReqBO();
        manual.setProvId("PV" + base);
        manual.setSkuIdList(Collections.singletonList(sku));

        // Both the timer task and the manual sync run; the row must keep 7 and 2 afterwards.
        assertEquals("0000", timerTaskService.execute(timer).getRespCode());
        assertEquals("0000", toDbService.syncUnsaleNumToDB(manual).getRespCode());

        assertEquals(7L, stock(stockId).get("unsale_num"));
        assertEquals(2L, stock(stockId).get("lock_num"));
    }

    @Test
    void syncStockRedisNumSetsRedisFromTheAvailableStockTable() {
        long wh = base + 11, sku = base + 21;
        // The row goes into smc_temp_stock_info_result, not smc_stock_info, and no storehouse row
        // is written for it.
        jdbc.update("INSERT INTO smc_temp_stock_info_result (stock_id, storehouse_id, sku_id, unsale_num, status) VALUES (?,?,?,?,'1')",
                base + 31, wh, sku, 8L);
        // The counter starts at 3 so that the change to the table's 8 is visible.
        setRedis("STOCK_SALE_NUM_" + wh + "_" + sku, 3);
        SmcSyncStockRedisNumAbilityReqBO req = new SmcSyncStockRedisNumAbilityReqBO();
        req.setStockId(base + 31);

        assertEquals("0000", redisNumService.dealSyncStockRedisNum(req).getRespCode());
        assertEquals(8L, redis("STOCK_SALE_NUM_" + wh + "_" + sku));

        SmcSyncStockRedisNumAbilityReqBO none = new SmcSyncStockRedisNumAbilityReqBO();
        // Stock id base+32 has no row in the table, which must end in a BusinessException with
        // message code "18001".
        none.setStockId(base + 32);
        assertEquals("18001", assertThrows(BusinessException.class, () -> redisNumService.dealSyncStockRedisNum(none)).getMsgCode());
    }
}
