/*
 * Exercises stock creation through three entry points: the createSkuStock HTTP route, the MQ topic
 * path posted to over HTTP, and the createStockInf service called in process. The consumer runs
 * after the route has answered, so tests poll the create-record table until process_status reaches
 * 3 or 4 rather than asserting at once. In these assertions status 1 is pending, 3 is done, and 4
 * is failed with a fail_reason. Warehouses and records are written directly with JdbcTemplate,
 * keyed off a random per-test base.
 */
package com.zenronix.smc.stock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.smc.api.ability.SmcCreateStockInfoAbilityService;
import com.zenronix.smc.api.ability.bo.SmcCreateStockInfoAbilityReqBO;

import java.util.List;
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
 * Creating guaranteed-goods stock: the REST route /smc/extdemo/createSkuStock stores one record per
 * shop and SKU and starts the batch on the MQ; SmcCreateSkuStockConsumer creates each record's stock
 * row and chains to the next pending record. SmcCreateStockInfoAbilityService retries the failed ones.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class StockCreateJobsTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SmcCreateStockInfoAbilityService createStockInfoService;

    /**
     * A random long in [1e9, 9e9); tests use small offsets from it for their ids. The
     * create-record table stores SKU and shop ids as strings, hence the String.valueOf in its
     * queries.
     */
    private final long base = ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_000_000_000L);

    private JSONObject post(String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // A String body is sent unchanged. This lets tests post hand-written JSON with quoted ids
        // or with fields left out; any other body is serialised first.
        String json = body instanceof String ? (String) body : JSONObject.toJSONString(body);
        return JSONObject.parseObject(rest.postForObject(path, new HttpEntity<>(json, headers), String.class));
    }

    /**
     * Minimal active warehouse of the given storehouse_type, whose company_id and shop_id both
     * carry the shop id.
     */
    private void stockhouse(long storehouseId, long shopId, String type) {
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, company_id, shop_id, storehouse_type, status) VALUES (?,?,?,?,'1')",
                storehouseId, String.valueOf(shopId), shopId, type);
    }

    /**
     * queryForMap throws unless exactly one row matches, so each SKU here must have a single
     * create record.
     */
    private Map<String, Object> record(long skuId) {
        return jdbc.queryForMap("SELECT * FROM smc_sku_stock_create_record WHERE sku_id = ?", String.valueOf(skuId));
    }

    /**
     * Polls up to 100 times at 100 ms, about 10 s, for the SKU's record to reach status 3 or 4. A
     * record still pending after that fails the test with an AssertionError instead of hanging it.
     */
    private Map<String, Object> waitForRecord(long skuId) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            List<Map<String, Object>> rows = jdbc.queryForList(
                    "SELECT * FROM smc_sku_stock_create_record WHERE sku_id = ? AND process_status IN (3, 4)", String.valueOf(skuId));
            if (!rows.isEmpty()) {
                return rows.get(0);
            }
            Thread.sleep(100);
        }
        throw new AssertionError("record of sku " + skuId + " not processed in 10 s");
    }

    @Test
    void createSkuStockCreatesEveryShopsStockThroughTheConsumerChain() throws Exception {
        long shopA = base + 1, shopB = base + 2, shopC = base + 3;
        stockhouse(base + 11, shopA, "01");
        stockhouse(base + 12, shopB, "02");
        String mat = "MAT" + base;
        String prov = "PV" + base;
        // Three SKU-shop pairs with stockNum 7, ids as strings. Shop A has a type 01 warehouse,
        // shop B only a type 02 one, and shop C none.
        String body = "{\"smcProvGoodsInfoBO\":{\"materialCode\":\"" + mat + "\",\"provId\":\"" + prov + "\"},\"stockNum\":7,"
                + "\"skuShopList\":[{\"skuId\":\"" + (base + 21) + "\",\"shopId\":\"" + shopA + "\"},"
                + "{\"skuId\":\"" + (base + 22) + "\",\"shopId\":\"" + shopB + "\"},"
                + "{\"skuId\":\"" + (base + 23) + "\",\"shopId\":\"" + shopC + "\"}]}";

        JSONObject answer = post("/smc/extdemo/createSkuStock", body);

        assertEquals("0000", answer.getString("respCode"));
        // Only the response code and the goods row are checked synchronously: exactly one active
        // row must exist for this material and province.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM smc_prov_goods_info WHERE material_code = ? AND prov_id = ? AND state = '1'",
                Integer.class, mat, prov));
        // shop A has a type 01 warehouse, shop B only another type: both get their stock row
        assertEquals(3, waitForRecord(base + 21).get("process_status"));
        // SKU base + 21 lands in shop A's warehouse base + 11, with unsale_num 7 from stockNum and
        // the request's material code.
        Map<String, Object> stockA = jdbc.queryForMap("SELECT * FROM smc_stock_info WHERE sku_id = ?", base + 21);
        assertEquals(base + 11, stockA.get("storehouse_id"));
        assertEquals(7L, stockA.get("unsale_num"));
        assertEquals(mat, stockA.get("material_code"));
        assertEquals("1", stockA.get("status"));
        // the consumer writes the shop stock right after marking the record done
        List<Map<String, Object>> shopStocks = List.of();
        // waitForRecord can return before this row exists, so the loop's update clause sleeps 100
        // ms after each empty read, up to 50 reads. Exactly one shop stock row must then be found.
        for (int i = 0; i < 50 && shopStocks.isEmpty(); i++, Thread.sleep(100)) {
            shopStocks = jdbc.queryForList("SELECT * FROM smc_shop_stock_info WHERE shop_id = ? AND sku_id = ?", shopA, base + 21);
        }
        assertEquals(1, shopStocks.size());
        Map<String, Object> shopStockA = shopStocks.get(0);
        assertEquals(7L, shopStockA.get("unsale_num"));
        assertEquals(mat, shopStockA.get("material_code"));
        assertEquals(3, waitForRecord(base + 22).get("process_status"));
        // queryForObject also proves that the SKU has a single stock row, placed in warehouse base
        // + 12.
        assertEquals(base + 12, jdbc.queryForObject("SELECT storehouse_id FROM smc_stock_info WHERE sku_id = ?", Long.class, base + 22));
        // shop C has no warehouse: its record fails with the reason, and no stock row is made
        Map<String, Object> failed = waitForRecord(base + 23);
        assertEquals(4, failed.get("process_status"));
        // The actual reason is the assertion message, so a different failure reason shows up
        // directly.
        assertTrue(String.valueOf(failed.get("fail_reason")).contains("不存在可用仓库"), String.valueOf(failed.get("fail_reason")));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM smc_stock_info WHERE sku_id = ?", Integer.class, base + 23));
    }

    @Test
    void createSkuStockRejectsIncompleteInputBeforeWritingAnything() {
        // A valid goods fragment, reused by the last two bodies so that only the field under test
        // is missing or blank.
        String goods = "\"smcProvGoodsInfoBO\":{\"materialCode\":\"MAT" + base + "\",\"provId\":\"PV" + base + "\"}";

        // Four bad bodies: no goods object, goods without provId, no skuShopList, and a list whose
        // second entry has a whitespace-only shopId. Each must answer 0001 and name the offending
        // field in respDesc.
        JSONObject noGoods = post("/smc/extdemo/createSkuStock", "{\"skuShopList\":[{\"skuId\":\"" + base + "\",\"shopId\":\"1\"}]}");
        JSONObject noProv = post("/smc/extdemo/createSkuStock",
                "{\"smcProvGoodsInfoBO\":{\"materialCode\":\"MAT" + base + "\"},\"skuShopList\":[{\"skuId\":\"" + base + "\",\"shopId\":\"1\"}]}");
        JSONObject noList = post("/smc/extdemo/createSkuStock", "{" + goods + "}");
        JSONObject blankShop = post("/smc/extdemo/createSkuStock",
                "{" + goods + ",\"skuShopList\":[{\"skuId\":\"" + base + "\",\"shopId\":\"1\"},{\"skuId\":\"" + (base + 1) + "\",\"shopId\":\" \"}]}");

        assertEquals("0001", noGoods.getString("respCode"));
        assertTrue(noGoods.getString("respDesc").contains("smcProvGoodsInfoBO"));
        assertEquals("0001", noProv.getString("respCode"));
        assertTrue(noProv.getString("respDesc").contains("provId"));
        assertEquals("0001", noList.getString("respCode"));
        assertTrue(noList.getString("respDesc").contains("skuShopList"));
        assertEquals("0001", blankShop.getString("respCode"));
        assertTrue(blankShop.getString("respDesc").contains("shopId"));
        // The blank-shop body's first entry was valid, yet no record exists for base and no goods
        // row was written. So the whole input is checked before anything is stored.
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM smc_sku_stock_create_record WHERE sku_id = ?", Integer.class, String.valueOf(base)));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM smc_prov_goods_info WHERE material_code = ?", Integer.class, "MAT" + base));
    }

    @Test
    void createSkuStockConsumerTakesOnlyARecordStillPendingInItsBatch() throws Exception {
        String batch = "B" + base;
        long shop = base + 1;
        stockhouse(base + 11, shop, "01");
        String insert = "INSERT INTO smc_sku_stock_create_record (stock_create_record_id, batch_no, sku_id, shop_id, process_status, material_code, stock_num) VALUES (?,?,?,?,?,?,?)";
        // Two records of one batch: SKU base + 21 already done (3) and SKU base + 22 pending (1),
        // each with stock 5 for the shop, which has a type 01 warehouse.
        jdbc.update(insert, base + 31, batch, String.valueOf(base + 21), String.valueOf(shop), 3, "MAT" + base, 5L);
        jdbc.update(insert, base + 32, batch, String.valueOf(base + 22), String.valueOf(shop), 1, "MAT" + base, 5L);
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // The test treats a post to this path as delivering a message on the create-sku-stock
        // topic and tag.
        String topic = "/mq/SMC_CREATE_SKU_STOCK_TOPIC/SMC_CREATE_SKU_STOCK_TAG";

        // a record already processed, and a pending one named with another batch, are both skipped
        rest.postForObject(topic, new HttpEntity<>("{\"stockCreateRecordId\":" + (base + 31) + ",\"batchNo\":\"" + batch + "\"}", headers), String.class);
        rest.postForObject(topic, new HttpEntity<>("{\"stockCreateRecordId\":" + (base + 32) + ",\"batchNo\":\"X" + batch + "\"}", headers), String.class);
        // When both messages are to be ignored there is no change to poll for, so a fixed 1.5 s
        // wait comes before checking that neither record moved and no stock row exists.
        Thread.sleep(1500);
        assertEquals(3, record(base + 21).get("process_status"));
        assertEquals(1, record(base + 22).get("process_status"));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM smc_stock_info WHERE sku_id IN (?, ?)", Integer.class, base + 21, base + 22));

        // The pending record, now named with its real batch, is processed. It reaches status 3 and
        // its stock row gets unsale_num 5 from the record's stock_num.
        rest.postForObject(topic, new HttpEntity<>("{\"stockCreateRecordId\":" + (base + 32) + ",\"batchNo\":\"" + batch + "\"}", headers), String.class);
        assertEquals(3, waitForRecord(base + 22).get("process_status"));
        assertEquals(5L, jdbc.queryForObject("SELECT unsale_num FROM smc_stock_info WHERE sku_id = ?", Long.class, base + 22));
    }

    @Test
    void createStockInfRetriesTheFailedRecordsOfABatch() {
        String batch = "B" + base;
        long shop = base + 1;
        stockhouse(base + 11, shop, "01");
        String insert = "INSERT INTO smc_sku_stock_create_record (stock_create_record_id, batch_no, sku_id, shop_id, process_status, material_code, stock_num) VALUES (?,?,?,?,?,?,?)";
        // Three records in one batch: base + 21 failed for a shop that has a warehouse, base + 22
        // failed for shop base + 2, which has none, and base + 23 is still pending.
        jdbc.update(insert, base + 31, batch, String.valueOf(base + 21), String.valueOf(shop), 4, "MAT" + base, 5L);
        jdbc.update(insert, base + 32, batch, String.valueOf(base + 22), String.valueOf(base + 2), 4, "MAT" + base, 5L);
        jdbc.update(insert, base + 33, batch, String.valueOf(base + 23), String.valueOf(shop), 1, "MAT" + base, 5L);
        SmcCreateStockInfoAbilityReqBO req = new SmcCreateStockInfoAbilityReqBO();
        req.setBatchNo(batch);

        // The retry runs in process and the tables are read right after it returns, so the test
        // expects the retry to be finished by then.
        assertEquals("0000", createStockInfoService.createStockInf(req).getRespCode());

        // the failed record whose shop now has a warehouse is done; the one still without stays failed with its reason
        assertEquals(3, record(base + 21).get("process_status"));
        assertEquals(5L, jdbc.queryForObject("SELECT unsale_num FROM smc_stock_info WHERE sku_id = ? AND storehouse_id = ?", Long.class, base + 21, base + 11));
        Map<String, Object> stillFailed = record(base + 22);
        assertEquals(4, stillFailed.get("process_status"));
        assertTrue(String.valueOf(stillFailed.get("fail_reason")).contains("不存在可用仓库"));
        // a pending record is not a failed one and is left alone
        assertEquals(1, record(base + 23).get("process_status"));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM smc_stock_info WHERE sku_id = ?", Integer.class, base + 23));

        SmcCreateStockInfoAbilityReqBO noFailed = new SmcCreateStockInfoAbilityReqBO();
        noFailed.setBatchNo("B" + base + "X");
        // Errors here are thrown as BusinessException rather than returned. A batch with no failed
        // records gives 18001, and a request without a batch number gives 0001.
        assertEquals("18001", assertThrows(BusinessException.class, () -> createStockInfoService.createStockInf(noFailed)).getMsgCode());
        assertEquals("0001", assertThrows(BusinessException.class,
                () -> createStockInfoService.createStockInf(new SmcCreateStockInfoAbilityReqBO())).getMsgCode());
    }
}
