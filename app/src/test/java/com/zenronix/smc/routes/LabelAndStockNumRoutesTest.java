/*
 * Drives the label routes and the stock number sync over real HTTP against seeded rows and cache
 * counters. Helpers insert stock rows and instance rows whose codes are derived from their ids.
 * The label test lists the instance codes first and only then adds the stock row that the barcode
 * write needs. The sync test seeds two stock rows and their counters, then asks for one shard and
 * checks that only its row takes the counter values.
 */
package com.zenronix.smc.routes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.cache.smc.SmcCacheManager;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The label routes of 009_rest (RFID and QR codes of the instances, the sku barcode) and the
 * stock number sync, whose providers 001_smc now holds.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class LabelAndStockNumRoutesTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SmcCacheManager cache;

    private final long base = System.nanoTime() % 1_000_000_000_000L * 100;

    private JSONObject post(String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return JSONObject.parseObject(rest.postForObject(path, new HttpEntity<>(JSONObject.toJSONString(body), headers), String.class));
    }

    /**
     * Stock rows always start with trans_num 0 and status '1'; only the unsale and lock counts
     * vary.
     */
    private void stock(long stockId, long houseId, long skuId, long unsale, long lock) {
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, unsale_num, lock_num, trans_num, status)"
                + " VALUES (?, ?, ?, ?, ?, 0, '1')", stockId, houseId, skuId, unsale, lock);
    }

    /**
     * The serial, RFID and QR code are all the id with a letter in front, so expected codes can be
     * computed from the id alone.
     */
    private void instance(long id, long houseId, long skuId, String status) {
        jdbc.update("INSERT INTO smc_stock_instance (id, storehouse_id, sku_id, imsi, rfid, qr_code, status) VALUES (?, ?, ?, ?, ?, ?, ?)",
                id, houseId, skuId, "I" + id, "R" + id, "Q" + id, status);
    }

    @Test
    void labelRoutesListTheInstancesCodesAndSaveTheBarcode() {
        long house = base, sku = base + 1;
        // Of the two instances in the house, only the status 0 one is expected in the RFID and QR
        // code lists.
        instance(base + 2, house, sku, "0");
        instance(base + 3, house, sku, "1");
        // an instance of the same sku in another house is not listed
        instance(base + 5, house + 9, sku, "0");
        // The house id goes as a string and the sku id as a number.
        JSONObject req = new JSONObject().fluentPut("storeHouseId", String.valueOf(house)).fluentPut("skuId", sku);

        JSONObject rfid = post("/smc/labelManagement/qryStockInstanceRfid", req);
        assertEquals("0000", rfid.getString("respCode"), rfid.toJSONString());
        assertEquals(List.of("R" + (base + 2)), rfid.getJSONArray("rfids").toJavaList(String.class));
        JSONObject qr = post("/smc/labelManagement/qryStockInstanceQrCode", req);
        assertEquals(List.of("Q" + (base + 2)), qr.getJSONArray("qrCodes").toJavaList(String.class));

        // The stock row is added only now: the code lists above need no stock row, but the barcode
        // write does.
        stock(base + 4, house, sku, 1, 0);
        // fluentPut changes req itself, so the later refusal request still carries this barcode.
        JSONObject answer = post("/smc/labelManagement/inputSkuBarcode", req.fluentPut("skuBarCode", "B" + base));
        assertEquals("0000", answer.getString("respCode"), answer.toJSONString());
        assertEquals("B" + base, jdbc.queryForObject("SELECT sku_barcode FROM smc_stock_info WHERE stock_id = ?", String.class, base + 4));
        // no stock row of that sku in the house
        assertEquals("18006", post("/smc/labelManagement/inputSkuBarcode", req.fluentPut("skuId", sku + 9)).getString("respCode"));
    }

    @Test
    void syncStockNumWritesTheRedisCountersOfItsShardToTheTable() {
        // A shard count above a million and well away from a power of ten keeps ids from different
        // runs spread over many shards.
        long house = base, sku = base + 1, total = 1_000_003;
        // other is mine plus one, so its remainder by the count is the next shard item. Only mine
        // matches the item sent below.
        long mine = base + 2, other = base + 3;
        stock(mine, house, sku, 1, 1);
        stock(other, house, sku + 1, 1, 1);
        // The cache keys join the house and sku ids. The sale counter is expected to reach
        // unsale_num and the lock counter lock_num.
        cache.incrByCount("STOCK_SALE_NUM_" + house + "_" + sku, 9);
        cache.incrByCount("STOCK_LOCK_NUM_" + house + "_" + sku, 4);
        cache.incrByCount("STOCK_SALE_NUM_" + house + "_" + (sku + 1), 9);

        JSONObject answer = post("/smc/stockNum/syncStockNum", new JSONObject().fluentPut("shardingTotalCount", total)
                .fluentPut("shardingItem", mine % total));
        assertEquals("0000", answer.getString("respCode"), answer.toJSONString());
        assertEquals(List.of(9L, 4L), jdbc.queryForList("SELECT unsale_num FROM smc_stock_info WHERE stock_id = ?"
                + " UNION ALL SELECT lock_num FROM smc_stock_info WHERE stock_id = ?", Long.class, mine, mine));
        // the other shard's row is left as it was
        assertEquals(1L, jdbc.queryForObject("SELECT unsale_num FROM smc_stock_info WHERE stock_id = ?", Long.class, other));
    }
}
