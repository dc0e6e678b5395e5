/*
 * Drives the stockhouse and sale-number HTTP routes end to end against a server on a random port.
 * Each test seeds rows straight into smc_stockhouse_info and smc_stock_info through JdbcTemplate,
 * posts JSON through the post helper and reads results back from the tables. Every check of
 * respCode passes the whole answer as the assertion message, so a failure shows the server's
 * reply. Each test derives all its ids and names from its own base, so tests do not see each
 * other's rows.
 */
package com.zenronix.smc.routes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.cache.smc.SmcCacheManager;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The stockhouse routes of 008_rest whose providers 001_smc now holds: edit, delete, detail, list,
 * list by sku and shop, and the sale numbers read from redis.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class StockhouseRoutesTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SmcCacheManager cache;

    /**
     * nanoTime modulo 10^12, times 100, is below 10^14 and ends in two zeros, so base + 1 to base
     * + 99 are free for one test's shops, houses, stocks and SKUs. For example 123_456_789_012_345
     * gives 456_789_012_345 * 100 = 45_678_901_234_500. JUnit makes a new instance per test method
     * by default, so each test gets its own base.
     */
    private final long base = System.nanoTime() % 1_000_000_000_000L * 100;

    /**
     * Serialises the body to JSON itself, sends it as a String with a JSON content type, and
     * parses the reply text, so callers read respCode and fields without any response class.
     */
    private JSONObject post(String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return JSONObject.parseObject(rest.postForObject(path, new HttpEntity<>(JSONObject.toJSONString(body), headers), String.class));
    }

    /**
     * Inserts an active house whose number is "NO" plus its id. The one shopId value fills shop_id
     * and merchant_id and, as a string, company_id, so a test can use it as shop, merchant or
     * company.
     */
    private void house(long id, long shopId, String name) {
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_no, storehouse_name, company_id, shop_id, merchant_id,"
                + " storehouse_level, scm_factory, scm_stock_addr, status) VALUES (?, ?, ?, ?, ?, ?, '1', 'F', 'A', '1')",
                id, "NO" + id, name, String.valueOf(shopId), shopId, shopId);
    }

    /**
     * Inserts an active stock row with the given saleable (unsale) count and zero locked and
     * in-transit counts.
     */
    private void stock(long stockId, long houseId, long skuId, long unsale) {
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, unsale_num, lock_num, trans_num, status)"
                + " VALUES (?, ?, ?, ?, 0, 0, '1')", stockId, houseId, skuId, unsale);
    }

    /**
     * Reads the stored name from the table, so checks see what was written rather than what a
     * route echoed.
     */
    private String name(long id) {
        return jdbc.queryForObject("SELECT storehouse_name FROM smc_stockhouse_info WHERE storehouse_id = ?", String.class, id);
    }

    @Test
    void editStockhouseRenamesItButRefusesAnotherHousesName() {
        long shop = base, h1 = base + 1, h2 = base + 2;
        house(h1, shop, "edit one " + base);
        house(h2, shop, "edit two " + base);
        JSONObject req = new JSONObject().fluentPut("storehouseId", h1).fluentPut("storehouseName", "edited " + base)
                .fluentPut("scmFactory", "F").fluentPut("scmStockAddr", "A").fluentPut("remark", "r");
        // The first edit is expected to succeed and to write both the new name and the remark to
        // h1.
        JSONObject answer = post("/smc/stock/dealEditStockhouse", req);
        assertEquals("0000", answer.getString("respCode"), answer.toJSONString());
        assertEquals("edited " + base, name(h1));
        assertEquals("r", jdbc.queryForObject("SELECT remark FROM smc_stockhouse_info WHERE storehouse_id = ?", String.class, h1));

        // The same request, now carrying h2's name, must be refused with 18002. h1 must keep the
        // name from the first edit, so the refusal writes no name.
        answer = post("/smc/stock/dealEditStockhouse", req.fluentPut("storehouseName", "edit two " + base));
        assertEquals("18002", answer.getString("respCode"), answer.toJSONString());
        assertEquals("edited " + base, name(h1));
    }

    @Test
    void deleteStockhouseRefusesAHouseWithSaleableStock() {
        long shop = base, full = base + 1, empty = base + 2;
        house(full, shop, "full " + base);
        house(empty, shop, "empty " + base);
        // full holds 2 saleable units and empty holds a row with 0, so the delete route should
        // refuse only the house whose stock is above zero.
        stock(base + 3, full, base + 4, 2);
        stock(base + 5, empty, base + 4, 0);

        JSONObject answer = post("/smc/stock/deleteStockhouse", new JSONObject().fluentPut("storehouseIdList", List.of(full)));
        assertEquals("18002", answer.getString("respCode"), answer.toJSONString());
        answer = post("/smc/stock/deleteStockhouse", new JSONObject().fluentPut("storehouseIdList", List.of(empty)));
        assertEquals("0000", answer.getString("respCode"), answer.toJSONString());
        // Of the two ids only full remains. The refused call kept it, and the second call removed
        // empty even though a zero-count stock row still points at it.
        assertEquals(List.of(full), jdbc.queryForList("SELECT storehouse_id FROM smc_stockhouse_info WHERE storehouse_id IN (?, ?)",
                Long.class, full, empty));
    }

    @Test
    void detailAndListQueriesFindTheHouses() {
        long shop = base, h1 = base + 1, h2 = base + 2;
        house(h1, shop, "listed " + base + " a");
        house(h2, shop, "listed " + base + " b");

        JSONObject detail = post("/smc/stock/qryStockhouseDetail", new JSONObject().fluentPut("storehouseId", h1));
        assertEquals("0000", detail.getString("respCode"), detail.toJSONString());
        assertEquals("NO" + h1, detail.getString("storehouseNo"));
        assertEquals("listed " + base + " a", detail.getString("storehouseName"));

        // Both houses match the name filter "listed <base>". With page size 1, recordsTotal is
        // still 2 while rows holds one entry, and the test expects that entry to be h2.
        JSONObject list = post("/smc/stock/qryStockhouseList", new JSONObject().fluentPut("storehouseName", "listed " + base)
                .fluentPut("pageNo", 1).fluentPut("pageSize", 1));
        assertEquals("0000", list.getString("respCode"), list.toJSONString());
        assertEquals(2, list.getIntValue("recordsTotal"));
        JSONArray rows = list.getJSONArray("rows");
        assertEquals(1, rows.size());
        assertEquals(h2, rows.getJSONObject(0).getLongValue("storehouseId"));
    }

    @Test
    void listBySkuAndShopAnswersTheShopsHousesHoldingTheSku() {
        // h1 in the shop holds the SKU, h2 in the shop holds another SKU, and h3 holds the SKU but
        // belongs to shop + 1. Only h1 meets both conditions.
        long shop = base, h1 = base + 1, h2 = base + 2, h3 = base + 3, sku = base + 4;
        house(h1, shop, "sku a " + base);
        house(h2, shop, "sku b " + base);
        house(h3, shop + 1, "sku c " + base);
        stock(base + 5, h1, sku, 1);
        stock(base + 6, h2, sku + 1, 1);
        stock(base + 7, h3, sku, 1);
        JSONObject answer = post("/smc/stock/qryStockhouseListBySkuAndShop", new JSONObject().fluentPut("skuId", sku).fluentPut("shopId", shop));
        assertEquals("0000", answer.getString("respCode"), answer.toJSONString());
        assertEquals(List.of(h1), answer.getJSONArray("storehouseIds").toJavaList(Long.class));
    }

    @Test
    void getSaleNumReadsTheMerchantsCountersFromRedis() {
        // The merchant id doubles as the house's shop and company, because house() writes one
        // value to all three.
        long merchant = base, h1 = base + 1, sku = base + 2;
        house(h1, merchant, "redis " + base);
        stock(base + 3, h1, sku, 1);
        // The counters live in the cache, not in the database. Keys are STOCK_SALE_NUM_ or
        // STOCK_LOCK_NUM_ followed by house id and SKU. The route must report 7 as unSaleNum and 2
        // as lockNum, while the stock row itself says 1.
        cache.incrByCount("STOCK_SALE_NUM_" + h1 + "_" + sku, 7);
        cache.incrByCount("STOCK_LOCK_NUM_" + h1 + "_" + sku, 2);
        JSONObject answer = post("/smc/extdemo/getSaleNum", new JSONObject().fluentPut("mSndBizId", merchant));
        assertEquals("0000", answer.getString("respCode"), answer.toJSONString());
        JSONArray list = answer.getJSONArray("skuSaleNumList");
        assertEquals(1, list.size(), answer.toJSONString());
        assertEquals(sku, list.getJSONObject(0).getLongValue("skuId"));
        assertEquals(7, list.getJSONObject(0).getLongValue("unSaleNum"));
        assertEquals(2, list.getJSONObject(0).getLongValue("lockNum"));

        // another shop's house of the merchant and another material are left out by the shop (or house) and materials asked for
        house(base + 4, merchant, "redis other " + base);
        // The second house shares the merchant and shop_id with h1, and only its company_id
        // differs. The byShop request, whose shopId equals h1's company_id, can therefore leave it
        // out only through that column.
        jdbc.update("UPDATE smc_stockhouse_info SET company_id = ? WHERE storehouse_id = ?", "X" + base, base + 4);
        stock(base + 5, base + 4, sku, 1);
        stock(base + 6, h1, sku + 1, 1);
        // Material codes become "M" plus the SKU id, so h1's row for sku + 1 gets a code outside
        // the asked "M" + sku and is filtered out.
        jdbc.update("UPDATE smc_stock_info SET material_code = CONCAT('M', sku_id) WHERE stock_id IN (?, ?, ?)", base + 3, base + 5, base + 6);
        JSONObject byShop = new JSONObject().fluentPut("mSndBizId", merchant).fluentPut("shopId", String.valueOf(merchant))
                .fluentPut("materialCodes", List.of("M" + sku));
        // byHouse puts the house id h1 in shopId and adds qryType "2". Both requests must return
        // exactly the pair h1:sku.
        JSONObject byHouse = new JSONObject().fluentPut("mSndBizId", merchant).fluentPut("shopId", String.valueOf(h1))
                .fluentPut("qryType", "2").fluentPut("materialCodes", List.of("M" + sku));
        for (JSONObject asked : List.of(byShop, byHouse)) {
            list = post("/smc/extdemo/getSaleNum", asked).getJSONArray("skuSaleNumList");
            // Each entry is reduced to "house:sku", so one comparison checks both the count and
            // which pair came back.
            assertEquals(List.of(h1 + ":" + sku), list.stream().map(o -> ((JSONObject) o).getLong("storehouseId") + ":" + ((JSONObject) o).getLong("skuId"))
                    .collect(Collectors.toList()));
        }
    }
}
