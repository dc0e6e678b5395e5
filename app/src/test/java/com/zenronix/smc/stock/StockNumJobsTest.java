/*
 * Checks how stock quantities move: messages to the update-stock-number consumer, the
 * change-number service that feeds it, direct inserts and updates, material deletion, and
 * per-province unsold totals. Consumer tests post messages to the HTTP entry and poll
 * smc_stock_info, because the consumer applies them later. Service tests call the beans in process
 * and read the tables at once. A message carries a deal type, a uniKey that appears as seq in
 * smc_stock_msg_info and marks repeats, a warehouse, and a SKU with operNum. All rows are keyed
 * off a random per-test base.
 */
package com.zenronix.smc.stock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.zenronix.smc.api.ability.SmcDealStockInfoAbilityService;
import com.zenronix.smc.api.ability.SmcQryUnSaleCountsAbilityService;
import com.zenronix.smc.api.ability.SmcStockChangeNumAbilityService;
import com.zenronix.smc.api.ability.SmcStockDeleteAbilityService;
import com.zenronix.smc.api.ability.bo.SmcDealStockInfoAbilityServiceReqBO;
import com.zenronix.smc.api.ability.bo.SmcNumBO;
import com.zenronix.smc.api.ability.bo.SmcQryUnSaleCountsAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryUnSaleCountsAbilityRspBO;
import com.zenronix.smc.api.common.bo.RedisSkuInfoBO;
import com.zenronix.smc.api.common.bo.SmcOperateStockNumRedisMqBO;
import com.zenronix.smc.exception.SmcBusinessException;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Predicate;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Stock quantities: SmcUpdateStockNumConsumer (fed through the broker's /mq entry and by
 * SmcStockChangeNumAbilityService), SmcDealStockInfoAbilityService, SmcStockDeleteAbilityService and
 * SmcQryUnSaleCountsAbilityService, on warehouses and stock rows the tests write.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class StockNumJobsTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SmcStockChangeNumAbilityService changeNumService;
    @Autowired
    private SmcDealStockInfoAbilityService dealStockInfoService;
    @Autowired
    private SmcStockDeleteAbilityService deleteService;
    @Autowired
    private SmcQryUnSaleCountsAbilityService unSaleCountsService;

    /**
     * Random per-instance offset; warehouses, SKUs, stock ids and uniKeys are base plus a small
     * constant, so tests do not collide.
     */
    private final long base = ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_000_000_000L);

    /** A warehouse owned by shop (company) shopId in province provId. */
    private void stockhouse(long storehouseId, long shopId, String provId) {
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, company_id, shop_id, prov_id, storehouse_type, status) VALUES (?,?,?,?,'01','1')",
                storehouseId, String.valueOf(shopId), shopId, provId);
    }

    /**
     * total_num is written as the sum of the four counts. For example 20, 0, 0, 0 gives 20, and 3,
     * 1, 2, 5 gives 11.
     */
    private void stock(long stockId, long storehouseId, long skuId, String mat, long unsale, long lock, long trans, long saled) {
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, unsale_num, lock_num, trans_num, saled_num, total_num, status) "
                + "VALUES (?,?,?,?,?,?,?,?,?,'1')", stockId, storehouseId, skuId, mat, unsale, lock, trans, saled, unsale + lock + trans + saled);
    }

    /**
     * queryForMap throws unless exactly one row matches, so each warehouse and SKU pair must have
     * a single stock row.
     */
    private Map<String, Object> stockRow(long storehouseId, long skuId) {
        return jdbc.queryForMap("SELECT * FROM smc_stock_info WHERE storehouse_id = ? AND sku_id = ?", storehouseId, skuId);
    }

    private Map<String, Object> shopStockRow(long shopId, long skuId) {
        return jdbc.queryForMap("SELECT * FROM smc_shop_stock_info WHERE shop_id = ? AND sku_id = ?", shopId, skuId);
    }

    /**
     * Polls for about 10 s until the row exists and satisfies done. The predicate waits for the
     * value a given message should produce, because the row may already exist holding earlier
     * counts.
     */
    private Map<String, Object> waitForStock(long storehouseId, long skuId, Predicate<Map<String, Object>> done) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            List<Map<String, Object>> rows = jdbc.queryForList("SELECT * FROM smc_stock_info WHERE storehouse_id = ? AND sku_id = ?", storehouseId, skuId);
            if (!rows.isEmpty() && done.test(rows.get(0))) {
                return rows.get(0);
            }
            Thread.sleep(100);
        }
        throw new AssertionError("stock of sku " + skuId + " not updated in 10 s");
    }

    /** Sent as the README's curl -d sends it: form-encoded, which the entry hands on as it is. */
    private void sendMq(String content) {
        HttpHeaders headers = new HttpHeaders();
        // The JSON text is the whole body, not a name=value pair.
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        rest.postForObject("/mq/SMC_UPDATE_STOCK_NUM_TOPIC/SMC_UPDATE_STOCK_NUM_TAG", new HttpEntity<>(content, headers), String.class);
    }

    /**
     * The SKU part nests operNum and an optional smcStockInfoBO. objectId is "O" plus uniKey, so
     * messages with distinct uniKeys also name distinct objects.
     */
    private static String message(int dealStockType, long uniKey, long storehouseId, long skuId, long operNum, JSONObject stockInfo) {
        JSONObject sku = new JSONObject();
        sku.put("skuId", skuId);
        sku.put("operNum", operNum);
        sku.put("smcStockInfoBO", stockInfo);
        JSONObject msg = new JSONObject();
        msg.put("dealStockType", dealStockType);
        msg.put("uniKey", uniKey);
        msg.put("objectId", "O" + uniKey);
        msg.put("storehouseId", storehouseId);
        msg.put("redisSkuInfoBO", sku);
        return msg.toJSONString();
    }

    @Test
    void updateStockNumConsumerCreatesTheRowAppliesDeltasOnceAndMirrorsTheShopStock() throws Exception {
        long shop = base + 1, wh = base + 11, sku = base + 21;
        stockhouse(wh, shop, "PV" + base);
        // This stock info lets the consumer create the row when none exists; its stockId becomes
        // the row's stock_id.
        JSONObject stockInfo = new JSONObject();
        stockInfo.put("stockId", base + 31);
        stockInfo.put("storehouseId", wh);
        stockInfo.put("skuId", sku);
        stockInfo.put("materialCode", "MAT" + base);
        stockInfo.put("status", "1");

        // purchase in 5: the row is created from the message's stock info, then unsale and total rise by 5
        sendMq(message(100, base + 41, wh, sku, 5, stockInfo));
        // Waits for unsale_num 5 specifically. total_num 5 and a log row with seq = uniKey and
        // deal type 100 show the message was applied and recorded.
        Map<String, Object> row = waitForStock(wh, sku, r -> Long.valueOf(5).equals(r.get("unsale_num")));
        assertEquals(base + 31, row.get("stock_id"));
        assertEquals(5L, row.get("total_num"));
        assertEquals("100", jdbc.queryForObject("SELECT deal_stock_type FROM smc_stock_msg_info WHERE seq = ?", String.class, base + 41));

        // the same uniKey again is a repeat and changes nothing
        sendMq(message(100, base + 41, wh, sku, 5, stockInfo));
        // A repeat has no effect to poll for, so a fixed 1.5 s wait comes before checking that
        // unsale_num is still 5 rather than 10.
        Thread.sleep(1500);
        assertEquals(5L, stockRow(wh, sku).get("unsale_num"));

        // sale lock 2: unsale -2, lock +2
        sendMq(message(201, base + 42, wh, sku, 2, null));
        // 5 - 2 = 3 unsold and 2 locked, with total still 5. No shop stock row was seeded, so the
        // consumer must have written one with these counts and the stock row's material code.
        row = waitForStock(wh, sku, r -> Long.valueOf(2).equals(r.get("lock_num")));
        assertEquals(3L, row.get("unsale_num"));
        assertEquals(5L, row.get("total_num"));
        Map<String, Object> shopStock = shopStockRow(shop, sku);
        assertEquals(3L, shopStock.get("unsale_num"));
        assertEquals(2L, shopStock.get("lock_num"));
        assertEquals("MAT" + base, shopStock.get("material_code"));
    }

    @Test
    void updateStockNumConsumerMovesTheColumnsOfEachDealType() throws Exception {
        long shop = base + 1, wh = base + 11, sku = base + 21;
        stockhouse(wh, shop, "PV" + base);
        // Starts with 20 unsold and nothing else, so total_num is 20.
        stock(base + 31, wh, sku, "MAT" + base, 20, 0, 0, 0);
        // other lock 4, other unlock 1, allocate out 2, sale lock 5, sale unlock 1, sale out 3, sale in 1, purchase out 2
        int[][] changes = {{200, 4}, {402, 1}, {304, 2}, {201, 5}, {401, 1}, {301, 3}, {101, 1}, {302, 2}};
        // Eight messages with uniKeys base + 40 to base + 47 are sent back to back, without
        // waiting in between. The asserts below check only the net effect of all eight.
        for (int i = 0; i < changes.length; i++) {
            sendMq(message(changes[i][0], base + 40 + i, wh, sku, changes[i][1], null));
        }
        String done = "SELECT COUNT(*) FROM smc_stock_msg_info WHERE seq BETWEEN ? AND ?";
        // No single column value marks the last message, so the test waits for eight log rows in
        // the seq range instead, up to about 10 s. If time runs out the loop simply ends and the
        // asserts report the shortfall.
        for (int i = 0; i < 100 && jdbc.queryForObject(done, Integer.class, base + 40, base + 47) < changes.length; i++) {
            Thread.sleep(100);
        }

        Map<String, Object> row = stockRow(wh, sku);
        assertEquals(12L, row.get("unsale_num"));
        assertEquals(1L, row.get("trans_num"));
        assertEquals(1L, row.get("lock_num"));
        assertEquals(2L, row.get("saled_num"));
        assertEquals(4L, row.get("out_stock_num"));
        assertEquals(20L, row.get("total_num"));
    }

    @Test
    void updateStockNumConsumerRollsBackAFailedMessageSoItCanBeRetried() throws Exception {
        long shop = base + 1, wh = base + 11, sku = base + 21;
        stockhouse(wh, shop, "PV" + base);
        JSONObject noStockId = new JSONObject();
        noStockId.put("storehouseId", wh);
        noStockId.put("skuId", sku);
        noStockId.put("materialCode", "MAT" + base);

        // the stock row cannot be inserted without its id: nothing is kept, not even the consume log
        sendMq(message(100, base + 41, wh, sku, 5, noStockId));
        // Nothing is expected to appear, so the test waits a fixed 1.5 s and then checks that
        // neither the log row nor a stock row exists.
        Thread.sleep(1500);
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM smc_stock_msg_info WHERE seq = ?", Integer.class, base + 41));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM smc_stock_info WHERE storehouse_id = ? AND sku_id = ?", Integer.class, wh, sku));

        // so the same uniKey, sent again correctly, is applied and not taken for a repeat
        JSONObject stockInfo = (JSONObject) noStockId.clone();
        stockInfo.put("stockId", base + 31);
        // The resent message deliberately reuses uniKey base + 41; it must be applied, giving
        // unsale and total 5.
        sendMq(message(100, base + 41, wh, sku, 5, stockInfo));
        assertEquals(5L, waitForStock(wh, sku, r -> Long.valueOf(5).equals(r.get("unsale_num"))).get("total_num"));
    }

    @Test
    void changeNumSendsTheChangeThatTheConsumerApplies() throws Exception {
        long shop = base + 1, wh = base + 11, sku = base + 21;
        stockhouse(wh, shop, "PV" + base);
        stock(base + 31, wh, sku, "MAT" + base, 3, 2, 0, 0);
        jdbc.update("INSERT INTO smc_shop_stock_info (shop_stock_id, shop_id, sku_id, material_code, unsale_num, lock_num) VALUES (?,?,?,?,3,2)",
                base + 51, shop, sku, "MAT" + base);
        // Deal type 401 with operNum 2, against a row of 3 unsold and 2 locked. A shop stock row
        // with the same counts already exists, so this time the mirror must update a row rather
        // than create one.
        SmcOperateStockNumRedisMqBO req = new SmcOperateStockNumRedisMqBO();
        req.setDealStockType(401);
        req.setUniKey(base + 41);
        req.setObjectId("O" + base);
        req.setStorehouseId(wh);
        RedisSkuInfoBO skuInfo = new RedisSkuInfoBO();
        skuInfo.setSkuId(sku);
        skuInfo.setOperNum(2L);
        req.setRedisSkuInfoBO(skuInfo);

        // changeNum answers 0000 once the message is handed on. The counts are polled because the
        // consumer applies the change afterwards.
        assertEquals("0000", changeNumService.changeNum(req).getRespCode());

        // sale unlock 2: unsale +2, lock -2, on the stock row and on the shop's stock
        Map<String, Object> row = waitForStock(wh, sku, r -> Long.valueOf(0).equals(r.get("lock_num")));
        // 3 + 2 = 5 unsold on both the stock row and the shop stock row.
        assertEquals(5L, row.get("unsale_num"));
        Map<String, Object> shopStock = shopStockRow(shop, sku);
        assertEquals(5L, shopStock.get("unsale_num"));
        assertEquals(0L, shopStock.get("lock_num"));
    }

    @Test
    void dealStockInfoInsertsOrAddsAndChecksItsInput() {
        long shop = base + 1, wh = base + 11, sku = base + 21;
        stockhouse(wh, shop, "PV" + base);
        // operType 2 inserts a row from the given counts; the stored row gets status 1, and the
        // shop's stock row shows the same 4 unsold.
        SmcDealStockInfoAbilityServiceReqBO insert = new SmcDealStockInfoAbilityServiceReqBO();
        insert.setOperType("2");
        insert.setSkuId(sku);
        insert.setStorehouseId(wh);
        insert.setMaterialCode("MAT" + base);
        insert.setUnsaleNum(4L);
        insert.setTotalNum(4L);

        assertEquals("0000", dealStockInfoService.dealStockInfo(insert).getRespCode());
        Map<String, Object> row = stockRow(wh, sku);
        assertEquals(4L, row.get("unsale_num"));
        assertEquals("1", row.get("status"));
        assertEquals(4L, shopStockRow(shop, sku).get("unsale_num"));
        // a second insert for the same warehouse and SKU fails
        assertEquals("8888", assertThrows(SmcBusinessException.class, () -> dealStockInfoService.dealStockInfo(insert)).getMsgCode());

        // operType 1 adds the given counts to the row
        SmcDealStockInfoAbilityServiceReqBO update = new SmcDealStockInfoAbilityServiceReqBO();
        // operType 1 adds signed deltas: unsale 4 + (-1) = 3 and lock 0 + 1 = 1. No total is
        // given, and total_num stays 4.
        update.setOperType("1");
        update.setSkuId(sku);
        update.setStorehouseId(wh);
        update.setUnsaleNum(-1L);
        update.setLockNum(1L);
        assertEquals("0000", dealStockInfoService.dealStockInfo(update).getRespCode());
        row = stockRow(wh, sku);
        assertEquals(3L, row.get("unsale_num"));
        assertEquals(1L, row.get("lock_num"));
        assertEquals(4L, row.get("total_num"));
        Map<String, Object> shopStock = shopStockRow(shop, sku);
        assertEquals(3L, shopStock.get("unsale_num"));
        assertEquals(1L, shopStock.get("lock_num"));

        // Without a storehouse id the insert throws with 0001 and writes nothing for sku + 1.
        SmcDealStockInfoAbilityServiceReqBO noWarehouse = new SmcDealStockInfoAbilityServiceReqBO();
        noWarehouse.setOperType("2");
        noWarehouse.setSkuId(sku + 1);
        assertEquals("0001", assertThrows(SmcBusinessException.class, () -> dealStockInfoService.dealStockInfo(noWarehouse)).getMsgCode());
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM smc_stock_info WHERE sku_id = ?", Integer.class, sku + 1));
    }

    @Test
    void deleteStockRemovesOnlyMaterialsWithoutStockInTheProvince() {
        String prov = "PV" + base, otherProv = "PW" + base, empty = "ME" + base, held = "MH" + base;
        stockhouse(base + 11, base + 1, prov);
        stockhouse(base + 12, base + 2, otherProv);
        // The empty material has zero-count rows in both provinces. The held material has 1 in
        // transit, in the first province only.
        stock(base + 31, base + 11, base + 21, empty, 0, 0, 0, 0);
        stock(base + 32, base + 12, base + 22, empty, 0, 0, 0, 0);
        stock(base + 33, base + 11, base + 23, held, 0, 0, 1, 0);
        String count = "SELECT COUNT(*) FROM smc_stock_info WHERE stock_id = ?";

        SmcQryUnSaleCountsAbilityReqBO heldReq = new SmcQryUnSaleCountsAbilityReqBO();
        heldReq.setProvIds(Collections.singletonList(prov));
        heldReq.setMaterialCodes(List.of(held, empty));
        // Asking for held and empty together is refused as a whole with 18002. Neither row is
        // removed, so one material with stock blocks the empty one too.
        assertEquals("18002", deleteService.deleteStock(heldReq).getRespCode());
        assertEquals(1, jdbc.queryForObject(count, Integer.class, base + 33));
        assertEquals(1, jdbc.queryForObject(count, Integer.class, base + 31));

        SmcQryUnSaleCountsAbilityReqBO emptyReq = new SmcQryUnSaleCountsAbilityReqBO();
        emptyReq.setProvIds(Collections.singletonList(prov));
        emptyReq.setMaterialCodes(Collections.singletonList(empty));
        // Removes the empty material's row in prov only; the row in otherProv survives.
        assertEquals("0000", deleteService.deleteStock(emptyReq).getRespCode());
        assertEquals(0, jdbc.queryForObject(count, Integer.class, base + 31));
        // the same material in another province stays
        assertEquals(1, jdbc.queryForObject(count, Integer.class, base + 32));

        SmcQryUnSaleCountsAbilityReqBO noProv = new SmcQryUnSaleCountsAbilityReqBO();
        noProv.setMaterialCodes(Collections.singletonList(empty));
        // Without a province list the delete is refused with 18002, and the other province's
        // zero-count row survives.
        assertEquals("18002", deleteService.deleteStock(noProv).getRespCode());
        assertEquals(1, jdbc.queryForObject(count, Integer.class, base + 32));
    }

    @Test
    void qryUnSaleCountsSumsAMaterialsStockPerProvince() {
        String prov = "PV" + base, otherProv = "PW" + base, mat = "MAT" + base;
        stockhouse(base + 11, base + 1, prov);
        stockhouse(base + 12, base + 2, prov);
        stockhouse(base + 13, base + 3, otherProv);
        // In prov the two rows give 3 + 4 = 7 unsold, 1 locked, 2 in transit and 5 sold. The 100
        // unsold in otherProv must not be counted.
        stock(base + 31, base + 11, base + 21, mat, 3, 1, 2, 5);
        stock(base + 32, base + 12, base + 21, mat, 4, 0, 0, 0);
        stock(base + 33, base + 13, base + 21, mat, 100, 0, 0, 0);

        SmcQryUnSaleCountsAbilityReqBO one = new SmcQryUnSaleCountsAbilityReqBO();
        one.setProvId(prov);
        one.setMaterialCode(mat);
        SmcQryUnSaleCountsAbilityRspBO counts = unSaleCountsService.qryUnSaleCounts(one);
        assertEquals("0000", counts.getRespCode());
        assertEquals(7L, counts.getUnsaleNum());
        assertEquals(1L, counts.getLockNum());
        assertEquals(2L, counts.getTransNum());
        assertEquals(5L, counts.getSaledNum());

        // The list query returns one SmcNumBO per province for the material: 7 unsold for prov and
        // 100 for otherProv.
        SmcQryUnSaleCountsAbilityReqBO list = new SmcQryUnSaleCountsAbilityReqBO();
        list.setProvIds(List.of(prov, otherProv));
        list.setMaterialCodes(Collections.singletonList(mat));
        List<SmcNumBO> nums = unSaleCountsService.qryUnSaleCountsList(list).getNums();
        assertEquals(2, nums.size());
        for (SmcNumBO num : nums) {
            assertEquals(mat, num.getMaterialCode());
            assertEquals(prov.equals(num.getProvId()) ? 7L : 100L, num.getUnsaleNum());
        }

        SmcQryUnSaleCountsAbilityReqBO noProv = new SmcQryUnSaleCountsAbilityReqBO();
        noProv.setMaterialCode(mat);
        // A missing province on the single query, or missing materials on the list query, comes
        // back as 0001 in the response, not as an exception. The list rejection's respDesc must
        // name the material code field.
        assertEquals("0001", unSaleCountsService.qryUnSaleCounts(noProv).getRespCode());
        SmcQryUnSaleCountsAbilityReqBO noMaterials = new SmcQryUnSaleCountsAbilityReqBO();
        noMaterials.setProvIds(Collections.singletonList(prov));
        SmcQryUnSaleCountsAbilityRspBO rejected = unSaleCountsService.qryUnSaleCountsList(noMaterials);
        assertEquals("0001", rejected.getRespCode());
        assertTrue(rejected.getRespDesc().contains("物料编码"));
    }
}
