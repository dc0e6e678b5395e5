/*
 * Drives the stock lock, order unlock and sales sync services end to end against the running
 * application, the database through JdbcTemplate, and the Redis sale and lock counters through
 * SmcCacheManager. Each test seeds its own stockhouse, stock row and sale counter through stock.
 * It then calls the REST routes through post, or the sync bean directly, and checks the counters,
 * the log tables and the response codes. Ids are derived from System.nanoTime so a run does not
 * reuse earlier rows or Redis keys. That matters because the helpers only increment counters and
 * never reset them. lockReq builds the request body that every lock, unlock and sync call here
 * starts from.
 */
package com.zenronix.smc.bill;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.cache.smc.SmcCacheManager;
import com.zenronix.smc.api.ability.SmcSyncStockReduceAbilityService;
import com.zenronix.smc.api.ability.bo.SmcSyncStockReduceAbilityReqBO;
import com.zenronix.smc.exception.SmcBusinessException;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Stock locking (SmcLockStockAbilityService, czType 1 lock / 2 unlock) and the order unlock
 * (SmcUnlockStockAbilityService) through their REST routes, and the sales back-office stock sync
 * (SmcSyncStockReduceAbilityService) through its provider bean, on the Redis sale and lock counters.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class LockStockJobsTest {

    /**
     * Bound by SpringBootTest to the application on its random port, so the relative paths given
     * to post reach the running controllers.
     */
    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SmcCacheManager cache;
    @Autowired
    private SmcSyncStockReduceAbilityService syncStockReduce;

    /**
     * Sets a JSON content type, posts, and parses the reply text into a JSONObject, so tests read
     * respCode, respDesc and the echoed lines by key.
     */
    private JSONObject post(String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // A String body is sent unchanged, which lets unlockOrderReturnsQuantitiesToSale post
        // hand-written JSON and remove fields by text replacement; any other body is serialized by
        // fastjson.
        String json = body instanceof String ? (String) body : JSONObject.toJSONString(body);
        return JSONObject.parseObject(rest.postForObject(path, new HttpEntity<>(json, headers), String.class));
    }

    /** A started stockhouse of the shop with one stock row of the sku and {@code unsale} for sale in Redis. */
    private void stock(long house, long shop, long sku, long unsale) {
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, company_id, shop_id, storehouse_name, status, storehouse_type) VALUES (?,?,?,?,'1','01')",
                house, String.valueOf(shop), shop, "WH" + house);
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, negative_flag, status) VALUES (?,?,?,?,'0','1')",
                house, house, sku, "M" + sku);
        // incrByCount adds to whatever the key already holds, so the seeded count is only exact on
        // a fresh key, which the per-run ids provide.
        cache.incrByCount("STOCK_SALE_NUM_" + house + "_" + sku, unsale);
    }

    /**
     * Adding zero reads the sale counter without changing it; locked reads the lock counter the
     * same way.
     */
    private long sale(long house, long sku) {
        return cache.incrByCount("STOCK_SALE_NUM_" + house + "_" + sku, 0L);
    }

    private long locked(long house, long sku) {
        return cache.incrByCount("STOCK_LOCK_NUM_" + house + "_" + sku, 0L);
    }

    /**
     * Every field, number included, goes in as a string, and spInfo holds one line; tests add
     * chInfo or acts to that line or replace the list, as twoLines does.
     */
    private JSONObject lockReq(long shop, String czType, long house, long sku, int number) {
        JSONObject sp = new JSONObject();
        sp.put("storehouseId", String.valueOf(house));
        sp.put("skuId", String.valueOf(sku));
        sp.put("number", String.valueOf(number));
        JSONObject req = new JSONObject();
        req.put("shopId", String.valueOf(shop));
        req.put("czType", czType);
        req.put("spInfo", java.util.Collections.singletonList(sp));
        return req;
    }

    @Test
    void lockThenUnlockMovesSaleAndLockCounters() {
        // nanoTime modulo 10^12 gives ids that differ between runs; house, shop and sku are small
        // offsets from it.
        long base = System.nanoTime() % 1_000_000_000_000L;
        long house = base, shop = base + 1, sku = base + 2;
        stock(house, shop, sku, 5);

        // Locking 3 of 5 moves 3 from sale to lock: sale 5 − 3 = 2, locked 0 + 3 = 3.
        JSONObject locked = post("/smc/stock/dealLockStock", lockReq(shop, "1", house, sku, 3));
        assertEquals("0000", locked.getString("respCode"), locked.toJSONString());
        // The reply echoes the line with the stockhouse name from the row that stock inserted,
        // "WH" plus the house id.
        assertEquals("WH" + house, locked.getJSONArray("spInfo").getJSONObject(0).getString("storehouseName"));
        assertEquals(2, sale(house, sku));
        assertEquals(3, locked(house, sku));
        // Both logs must hold the 3 locked: summed over instance-log rows of object type 12 and
        // over number-change rows of type 201.
        assertEquals(3L, jdbc.queryForObject(
                "SELECT SUM(count) FROM smc_stock_instance_log WHERE storehouse_id = ? AND sku_id = ? AND object_type = '12'",
                Long.class, house, sku));
        assertEquals(3L, jdbc.queryForObject(
                "SELECT SUM(change_num) FROM smc_stock_num_chg_log WHERE storehouse_id = ? AND sku_id = ? AND change_num_type = '201'",
                Long.class, house, sku));

        // only 2 left for sale: locking 3 more is refused and the counters stay
        JSONObject refused = post("/smc/stock/dealLockStock", lockReq(shop, "1", house, sku, 3));
        // 3 asked against 2 for sale gives 8888 with the refusal text, and neither counter moves.
        assertEquals("8888", refused.getString("respCode"));
        assertTrue(refused.getString("respDesc").contains("库存数量不足"), refused.getString("respDesc"));
        assertEquals(2, sale(house, sku));
        assertEquals(3, locked(house, sku));

        // unlocking more than is locked is refused
        JSONObject over = post("/smc/stock/dealLockStock", lockReq(shop, "2", house, sku, 4));
        // 4 asked against the 3 locked gives 8888.
        assertEquals("8888", over.getString("respCode"));
        assertTrue(over.getString("respDesc").contains("锁定数量小于解占数量"), over.getString("respDesc"));

        // Unlocking exactly the 3 locked restores the start: sale 2 + 3 = 5, locked 3 − 3 = 0.
        JSONObject unlocked = post("/smc/stock/dealLockStock", lockReq(shop, "2", house, sku, 3));
        assertEquals("0000", unlocked.getString("respCode"), unlocked.toJSONString());
        assertEquals(5, sale(house, sku));
        assertEquals(0, locked(house, sku));
    }

    @Test
    void serialLockFindsItsHouseAndLocksTheInstance() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        long house = base, shop = base + 1, sku = base + 2;
        String imsi = "IM" + base;
        stock(house, shop, sku, 2);
        // The instance row (status 01) and the index row below both tie the serial to the house.
        jdbc.update("INSERT INTO smc_stock_instance (id, stock_id, storehouse_id, sku_id, material_code, imsi, status) VALUES (?,?,?,?,?,?,'01')",
                base, house, house, sku, "M" + sku, imsi);
        jdbc.update("INSERT INTO smc_imsi_store_index (id, storehouse_id, imsi) VALUES (?,?,?)", base, house, imsi);
        JSONObject req = lockReq(shop, "1", house, sku, 1);
        JSONObject sp = req.getJSONArray("spInfo").getJSONObject(0);
        // Without storehouseId on the line, the serial in chInfo is what the house has to come
        // from.
        sp.remove("storehouseId");
        JSONObject ch = new JSONObject();
        ch.put("ch", imsi);
        sp.put("chInfo", java.util.Collections.singletonList(ch));

        JSONObject locked = post("/smc/stock/dealLockStock", req);
        assertEquals("0000", locked.getString("respCode"), locked.toJSONString());
        // The reply fills in the storehouseId found from the serial.
        assertEquals(String.valueOf(house), locked.getJSONArray("spInfo").getJSONObject(0).getString("storehouseId"));
        // Locking moves the instance from status 01 to 03 and one unit from sale to lock: 2 − 1 =
        // 1 for sale, 1 locked.
        assertEquals("03", jdbc.queryForObject("SELECT status FROM smc_stock_instance WHERE id = ?", String.class, base));
        assertEquals(1, sale(house, sku));
        assertEquals(1, locked(house, sku));

        // the serial is locked already
        JSONObject twice = post("/smc/stock/dealLockStock", req);
        // The same serial locked a second time is refused and sale stays at 1.
        assertEquals("8888", twice.getString("respCode"));
        assertEquals(1, sale(house, sku));

        // The same request with czType 2 unlocks the serial: status back to 01, sale 1 + 1 = 2,
        // locked 0.
        req.put("czType", "2");
        assertEquals("0000", post("/smc/stock/dealLockStock", req).getString("respCode"));
        assertEquals("01", jdbc.queryForObject("SELECT status FROM smc_stock_instance WHERE id = ?", String.class, base));
        assertEquals(2, sale(house, sku));
        assertEquals(0, locked(house, sku));
    }

    @Test
    void lockAndUnlockOfAnActivityLineMoveItsActivityStock() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        long house = base, shop = base + 1, sku = base + 2;
        String act = "ACT" + base;
        stock(house, shop, sku, 5);
        // Activity stock of 10 for the sku; the line's acts entry of type 01 makes lock and unlock
        // move it as well.
        jdbc.update("INSERT INTO act_activity_stock (activity_id, sku_id, available_count) VALUES (?,?,10)", act, sku);
        JSONObject req = lockReq(shop, "1", house, sku, 3);
        JSONObject acts = new JSONObject();
        acts.put("activityId", act);
        acts.put("activityType", "01");
        req.getJSONArray("spInfo").getJSONObject(0).put("acts", java.util.Collections.singletonList(acts));
        String available = "SELECT available_count FROM act_activity_stock WHERE activity_id = ? AND sku_id = ?";

        JSONObject locked = post("/smc/stock/dealLockStock", req);
        assertEquals("0000", locked.getString("respCode"), locked.toJSONString());
        // 10 − 3 = 7 after the lock; unlocking the same request brings it back to 10.
        assertEquals(7, jdbc.queryForObject(available, Integer.class, act, sku));

        req.put("czType", "2");
        JSONObject unlocked = post("/smc/stock/dealLockStock", req);
        assertEquals("0000", unlocked.getString("respCode"), unlocked.toJSONString());
        assertEquals(10, jdbc.queryForObject(available, Integer.class, act, sku));
    }

    @Test
    void lockRefusesBadRequestsAndStoppedStockhouses() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        long house = base, shop = base + 1, sku = base + 2;
        stock(house, shop, sku, 5);

        // czType 3 is neither lock nor unlock and is refused with 0001.
        JSONObject badType = post("/smc/stock/dealLockStock", lockReq(shop, "3", house, sku, 1));
        assertEquals("0001", badType.getString("respCode"));

        // two serials for a quantity of one
        JSONObject serials = lockReq(shop, "1", house, sku, 1);
        JSONObject ch = new JSONObject();
        ch.put("ch", "IMSI" + base);
        // The same chInfo object listed twice gives two serials for a number of 1, also refused
        // with 0001.
        serials.getJSONArray("spInfo").getJSONObject(0).put("chInfo", java.util.Arrays.asList(ch, ch));
        assertEquals("0001", post("/smc/stock/dealLockStock", serials).getString("respCode"));

        // With the stockhouse stopped (status 0) a valid lock fails with 0002; after all three
        // refusals sale is still 5 and nothing is locked.
        jdbc.update("UPDATE smc_stockhouse_info SET status = '0' WHERE storehouse_id = ?", house);
        JSONObject stopped = post("/smc/stock/dealLockStock", lockReq(shop, "1", house, sku, 1));
        assertEquals("0002", stopped.getString("respCode"));
        assertEquals(5, sale(house, sku));
        assertEquals(0, locked(house, sku));
    }

    @Test
    void unlockOrderReturnsQuantitiesToSale() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        long house = base, sku = base + 2;
        // No stockhouse or stock row is seeded; this unlock works on the Redis counters alone,
        // starting at sale 1 and locked 4.
        cache.incrByCount("STOCK_SALE_NUM_" + house + "_" + sku, 1);
        cache.incrByCount("STOCK_LOCK_NUM_" + house + "_" + sku, 4);
        String order = "ORD" + base;
        // stockhouseId and skuId are JSON numbers here, unlike the strings lockReq writes.
        String body = "{\"extOrderNo\":\"" + order + "\",\"unlockStockInfoList\":[{\"stockhouseId\":" + house
                + ",\"skuInfoList\":[{\"supplierId\":\"S1\",\"skuId\":" + sku + ",\"quantity\":3}]}]}";

        JSONObject answer = post("/smc/stock/dealUnlockStock", body);
        assertEquals("0000", answer.getString("respCode"), answer.toJSONString());
        // Unlocking 3: sale 1 + 3 = 4, locked 4 − 3 = 1, and one number-change row of type 401
        // under order type 08 records the 3.
        assertEquals(4, sale(house, sku));
        assertEquals(1, locked(house, sku));
        assertEquals(3L, jdbc.queryForObject(
                "SELECT change_num FROM smc_stock_num_chg_log WHERE change_order_id = ? AND change_order_type = '08' AND change_num_type = '401'",
                Long.class, order));

        // Blanking extOrderNo, or dropping quantity, gives 0001 each time, and sale stays at 4.
        JSONObject noOrder = post("/smc/stock/dealUnlockStock", body.replace(order, ""));
        assertEquals("0001", noOrder.getString("respCode"));
        JSONObject noQuantity = post("/smc/stock/dealUnlockStock", body.replace(",\"quantity\":3", ""));
        assertEquals("0001", noQuantity.getString("respCode"));
        assertEquals(4, sale(house, sku));
    }

    @Test
    void saleSyncTakesLockedStockOutAndReturnsIt() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        long house = base, shop = base + 1, sku = base + 2;
        // Nothing for sale and 3 locked: the sync takes stock out of the lock counter, not the
        // sale counter.
        stock(house, shop, sku, 0);
        cache.incrByCount("STOCK_LOCK_NUM_" + house + "_" + sku, 3);
        // The order id is numeric because it is matched as a Long against relative_object_id.
        String order = String.valueOf(base + 3);

        // the house is found from the shop's stock of the sku
        SmcSyncStockReduceAbilityReqBO out = JSONObject.parseObject(lockReq(shop, "1", house, sku, 2).toJSONString(), SmcSyncStockReduceAbilityReqBO.class);
        // The lock request becomes the sync BO through a fastjson round trip, with czType 1 taking
        // stock out; clearing storehouseId leaves the shop and sku to locate the house.
        out.getSpInfo().get(0).setStorehouseId(null);
        out.setOrderID(order);
        assertEquals("0000", syncStockReduce.syncStockReduce(out).getRespCode());
        // Taking out 2 of the 3 locked leaves 1 locked and sale at 0, and writes a change object
        // of type 10 for the order.
        assertEquals(1, locked(house, sku));
        assertEquals(0, sale(house, sku));
        assertEquals("10", jdbc.queryForObject(
                "SELECT object_type FROM smc_stock_change_object WHERE storehouse_id = ? AND relative_object_id = ?", String.class, house, Long.valueOf(order)));

        // only 1 still locked
        SmcBusinessException refused = assertThrows(SmcBusinessException.class, () -> syncStockReduce.syncStockReduce(out));
        // The same 2 against the 1 still locked throws instead of returning a code, and the lock
        // counter stays at 1.
        assertTrue(refused.getMessage().contains("预占数量小于出库数量"), refused.getMessage());
        assertEquals(1, locked(house, sku));

        // czType 2 with 1 returns stock to sale for the order: sale 0 + 1 = 1, with one change
        // object of type 09 in the house.
        SmcSyncStockReduceAbilityReqBO back = JSONObject.parseObject(lockReq(shop, "2", house, sku, 1).toJSONString(), SmcSyncStockReduceAbilityReqBO.class);
        back.setOrderID(order);
        assertEquals("0000", syncStockReduce.syncStockReduce(back).getRespCode());
        assertEquals(1, sale(house, sku));
        assertEquals(1, jdbc.queryForObject(
                "SELECT COUNT(*) FROM smc_stock_change_object WHERE storehouse_id = ? AND object_type = '09'", Integer.class, house));

        // A shop id that was never seeded makes the call throw.
        back.setShopId(String.valueOf(shop + 10));
        assertThrows(SmcBusinessException.class, () -> syncStockReduce.syncStockReduce(back));
        // With the order id also cleared, the exception carries msg code 0001.
        back.setOrderID(null);
        assertEquals("0001", assertThrows(SmcBusinessException.class, () -> syncStockReduce.syncStockReduce(back)).getMsgCode());
    }

    /** A lock request (1 lock, 2 unlock) with two lines of the same sku, n each. */
    private JSONObject twoLines(long shop, String type, long house, long sku, int n) {
        // The second line comes from a separate lockReq call, so the list holds two distinct line
        // objects with equal content.
        JSONObject req = lockReq(shop, type, house, sku, n);
        req.put("spInfo", java.util.Arrays.asList(req.getJSONArray("spInfo").getJSONObject(0),
                lockReq(shop, type, house, sku, n).getJSONArray("spInfo").getJSONObject(0)));
        return req;
    }

    @Test
    void saleSyncAndUnlockOfOneSkuOnTwoLinesBeyondItsLockAreRefused() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        long house = base, shop = base + 1, sku = base + 2;
        stock(house, shop, sku, 0);
        // 3 locked while two lines of 2 ask for 4 together; each line alone would fit, so the
        // refusal shows the lines of one sku are checked as a total.
        cache.incrByCount("STOCK_LOCK_NUM_" + house + "_" + sku, 3);
        SmcSyncStockReduceAbilityReqBO out = JSONObject.parseObject(twoLines(shop, "1", house, sku, 2).toJSONString(), SmcSyncStockReduceAbilityReqBO.class);
        out.setOrderID(String.valueOf(base + 3));

        SmcBusinessException refused = assertThrows(SmcBusinessException.class, () -> syncStockReduce.syncStockReduce(out));
        assertTrue(refused.getMessage().contains("预占数量小于出库数量"), refused.getMessage());
        assertEquals(3, locked(house, sku));

        // The unlock route applies the same total: 2 + 2 = 4 against 3 locked gives 8888, and
        // neither counter moves.
        JSONObject unlock = post("/smc/stock/dealLockStock", twoLines(shop, "2", house, sku, 2));
        assertEquals("8888", unlock.getString("respCode"), unlock.toJSONString());
        assertTrue(unlock.getString("respDesc").contains("锁定数量小于解占数量"), unlock.getString("respDesc"));
        assertEquals(3, locked(house, sku));
        assertEquals(0, sale(house, sku));
    }
}
