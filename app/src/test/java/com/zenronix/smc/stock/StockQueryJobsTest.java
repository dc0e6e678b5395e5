/*
 * Integration tests that write stock rows straight into the database through JdbcTemplate, then
 * call the stock query services and check response codes and the quantities they return. The
 * services are reached either by HTTP POST against the random-port server or directly as Spring
 * beans. Every id, org tree path and material code is an offset of the random base, so rows from
 * separate runs of a shared database do not meet in one query. Empty or malformed input is
 * expected to come back as "0001" or "0007", and one service throws instead.
 */
package com.zenronix.smc.stock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.newretail.toolkit.bo.RspBaseTBO;
import com.zenronix.newretail.toolkit.bo.RspBatchBaseBO;
import com.zenronix.smc.api.ability.SmcQryShopStockAbilityService;
import com.zenronix.smc.api.ability.SmcQrySkuStoreNumAbilityService;
import com.zenronix.smc.api.ability.SmcQryStockAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQrySkuStoreNumAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQrySkuStoreNumAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcSkuSupplierBO;
import com.zenronix.smc.api.common.bo.ShopStockInfoBO;
import com.zenronix.smc.api.common.bo.SmcQryInstanceReqBO;
import com.zenronix.smc.api.common.bo.SmcQryStockPageRspBO;
import com.zenronix.smc.api.common.bo.SmcStockInfoBO;
import com.zenronix.smc.exception.SmcBusinessException;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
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
 * Stock queries: SmcQryStockAbilityService through its REST routes (/smc/extdemo/listBySkuIds,
 * listBySkuIdsWithShopId, listGroupBySkuId) and its bean (listTotal, listByMatCodesAndShopIds),
 * SmcQryShopStockAbilityService and
 * SmcQrySkuStoreNumAbilityService, on stock and shop stock rows the tests write.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class StockQueryJobsTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SmcQryShopStockAbilityService shopStockService;
    @Autowired
    private SmcQrySkuStoreNumAbilityService skuStoreNumService;
    @Autowired
    private SmcQryStockAbilityService qryStockService;

    /**
     * JUnit Jupiter makes a new instance per test method by default, so each test draws its own
     * base. The range 1e9 to 9e9 leaves room for the small offsets added below.
     */
    private final long base = ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_000_000_000L);

    /**
     * The relative path resolves against the random port. The body is read as a plain String and
     * parsed with fastjson, so assertions can reach any field by name.
     */
    private JSONObject post(String path, String json) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return JSONObject.parseObject(rest.postForObject(path, new HttpEntity<>(json, headers), String.class));
    }

    /**
     * Inserts an active shop stock row ('1'). The primary key is drawn from [2^40, 2^50), about
     * 1.1e12 and up, which is above any base-derived id (below 9e9 plus small offsets), so the two
     * never collide. orgTreePath may be null, as in the qrySkuNum test.
     */
    private void shopStock(long shopId, long skuId, String orgTreePath, long unsale, long lock, long trans, long total) {
        jdbc.update("INSERT INTO smc_shop_stock_info (shop_stock_id, shop_id, sku_id, org_tree_path, unsale_num, lock_num, trans_num, total_num, status) "
                + "VALUES (?,?,?,?,?,?,?,?,'1')", ThreadLocalRandom.current().nextLong(1L << 40, 1L << 50), shopId, skuId, orgTreePath, unsale, lock, trans, total);
    }

    @Test
    void listBySkuIdsAnswersOneEntryPerSkuOrEveryRowWithItsShop() {
        long skuX = base + 21, skuY = base + 22;
        // i = 1 gives storehouse base+11 with company and shop base+1; i = 2 gives storehouse
        // base+12 for shop base+2.
        for (long i = 1; i <= 2; i++) {
            jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, company_id, shop_id, status) VALUES (?,?,?,'1')",
                    base + 10 + i, String.valueOf(base + i), base + i);
        }
        String insert = "INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, unsale_num, total_num, status) VALUES (?,?,?,?,?,'1')";
        // skuX lies in both storehouses (unsold 2 and 5), and skuY lies only in storehouse base+11
        // (unsold 4, total 6).
        jdbc.update(insert, base + 31, base + 11, skuX, 2L, 3L);
        jdbc.update(insert, base + 32, base + 12, skuX, 5L, 5L);
        jdbc.update(insert, base + 33, base + 11, skuY, 4L, 6L);
        // skuX is listed twice, so the answers show how a duplicate id is treated.
        String body = "{\"skuList\":[" + skuX + "," + skuY + "," + skuX + "]}";

        JSONObject bySku = post("/smc/extdemo/listBySkuIds", body);
        assertEquals("0000", bySku.getString("respCode"));
        JSONObject data = bySku.getJSONObject("data");
        // data is an object keyed by SKU id as a string. Two keys means the duplicate request id
        // and skuX's two stock rows fold into one entry.
        assertEquals(2, data.size());
        // skuY has a single stock row, so every field is fixed: unsold 4, total 6 reported as
        // skuNum, and shop base+1 reached through storehouse base+11.
        JSONObject y = data.getJSONObject(String.valueOf(skuY));
        assertEquals(skuY, y.getLongValue("skuId"));
        assertEquals(4L, y.getLongValue("unsaleNum"));
        assertEquals(6L, y.getLongValue("skuNum"));
        assertEquals(base + 1, y.getLongValue("shopId"));

        JSONObject withShop = post("/smc/extdemo/listBySkuIdsWithShopId", body);
        assertEquals("0000", withShop.getString("respCode"));
        JSONArray rows = withShop.getJSONArray("rows");
        // Unlike the keyed answer, this route returns every stock row: three rows, with skuX once
        // per storehouse, despite the duplicate in the request.
        assertEquals(3, rows.size());
        // Rows are compared as a set of "sku/shop/unsold" strings, so their order does not matter.
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < rows.size(); i++) {
            JSONObject row = rows.getJSONObject(i);
            seen.add(row.getLong("skuId") + "/" + row.getLong("shopId") + "/" + row.getLong("unsaleNum"));
        }
        assertEquals(Set.of(skuX + "/" + (base + 1) + "/2", skuX + "/" + (base + 2) + "/5", skuY + "/" + (base + 1) + "/4"), seen);

        // An empty skuList and a body without skuList are both rejected with "0001".
        assertEquals("0001", post("/smc/extdemo/listBySkuIds", "{\"skuList\":[]}").getString("respCode"));
        assertEquals("0001", post("/smc/extdemo/listBySkuIdsWithShopId", "{}").getString("respCode"));
    }

    @Test
    void listGroupBySkuIdAndListTotalReadTheShopStockUnderAProvinceOrgPath() {
        // The path has three segments, "9-", base and "1-". Shops base+1 and base+2 sit below it
        // (5- and 6-), while shop base+3 sits under "-2-" and must be left out.
        String path = "9-" + base + "-1-";
        shopStock(base + 1, base + 21, path + "5-", 2, 1, 0, 3);
        shopStock(base + 2, base + 21, path + "6-", 4, 0, 0, 4);
        shopStock(base + 3, base + 21, "9-" + base + "-2-", 8, 0, 0, 8);

        JSONObject page = post("/smc/extdemo/listGroupBySkuId", "{\"orgTreePath\":\"" + path + "\",\"pageNo\":1,\"pageSize\":10}");

        assertEquals("0000", page.getString("respCode"));
        assertEquals(2, page.getIntValue("recordsTotal"));
        JSONArray rows = page.getJSONArray("rows");
        assertEquals(2, rows.size());
        // The first row must be shop base+1; skuNum is the row's total_num, 3.
        JSONObject first = rows.getJSONObject(0);
        assertEquals(base + 1, first.getLongValue("shopId"));
        assertEquals(base + 21, first.getLongValue("skuId"));
        assertEquals(2L, first.getLongValue("unsaleNum"));
        assertEquals(1L, first.getLongValue("lockNum"));
        assertEquals(3L, first.getLongValue("skuNum"));

        SmcQryInstanceReqBO totalReq = new SmcQryInstanceReqBO();
        totalReq.setOrgTreePath(path);
        // The totals add the two matching rows: unsold 2+4 = 6, locked 1+0 = 1, total 3+4 = 7. The
        // 8 from shop base+3 is excluded.
        SmcQryStockPageRspBO<?> total = qryStockService.listTotal(totalReq);
        assertEquals("0000", total.getRespCode());
        assertEquals(6L, total.getTotalUnsaleNum());
        assertEquals(1L, total.getTotalLockNum());
        assertEquals(7L, total.getTotalSkuNum());

        // A path of only "9-" and base is answered with "0007", and a missing path with "0001".
        assertEquals("0007", post("/smc/extdemo/listGroupBySkuId", "{\"orgTreePath\":\"9-" + base + "-\"}").getString("respCode"));
        assertEquals("0001", post("/smc/extdemo/listGroupBySkuId", "{}").getString("respCode"));
        // The same three segments without the trailing dash are also answered with "0007", by
        // listTotal.
        SmcQryInstanceReqBO shortPath = new SmcQryInstanceReqBO();
        shortPath.setOrgTreePath("9-" + base + "-1");
        assertEquals("0007", qryStockService.listTotal(shortPath).getRespCode());
    }

    @Test
    void listByMatCodesAndShopIdsSumsTheUnsoldPerShopAndMaterial() {
        long shop = base + 1;
        String mat = "MAT" + base;
        // Storehouses base+11 and base+12 both belong to shop, while base+13 belongs to shop
        // base+2.
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, company_id, shop_id, status) VALUES (?,?,?,'1'),(?,?,?,'1'),(?,?,?,'1')",
                base + 11, String.valueOf(shop), shop, base + 12, String.valueOf(shop), shop, base + 13, String.valueOf(base + 2), base + 2);
        String insert = "INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, unsale_num, status) VALUES (?,?,?,?,?,'1')";
        // The shop's two rows are different SKUs of the same material (unsold 2 and 3). The 7 in
        // storehouse base+13 belongs to the other shop.
        jdbc.update(insert, base + 31, base + 11, base + 21, mat, 2L);
        jdbc.update(insert, base + 32, base + 12, base + 22, mat, 3L);
        jdbc.update(insert, base + 33, base + 13, base + 21, mat, 7L);
        SmcStockInfoBO req = new SmcStockInfoBO();
        req.setMatCodes(Collections.singletonList(mat));
        req.setShopIds(Collections.singletonList(shop));

        RspBatchBaseBO<SmcStockInfoBO> rsp = qryStockService.listByMatCodesAndShopIds(req);

        assertEquals("0000", rsp.getRespCode());
        // One row per shop and material code, with unsold 2+3 = 5 summed across SKUs and
        // storehouses.
        assertEquals(1, rsp.getRows().size());
        assertEquals(shop, rsp.getRows().get(0).getShopId());
        assertEquals(mat, rsp.getRows().get(0).getMaterialCode());
        assertEquals(5L, rsp.getRows().get(0).getUnsaleNum());
        // A request with neither material codes nor shop ids gives "0001".
        assertEquals("0001", qryStockService.listByMatCodesAndShopIds(new SmcStockInfoBO()).getRespCode());
    }

    @Test
    void checkEnableNumTellsWhetherAnOrgPathHasUsableStock() {
        String path = "8-" + base + "-";
        // Shop base+1 has nothing unsold or locked, only 3 in transit, and is still expected to
        // report usable stock ("1"). Shop base+2 is all zero and reports "0".
        shopStock(base + 1, base + 21, path + "1-", 0, 0, 3, 3);
        shopStock(base + 2, base + 21, path + "2-", 0, 0, 0, 0);
        ShopStockInfoBO withTransit = new ShopStockInfoBO();
        withTransit.setOrgTreePath(path + "1-");
        ShopStockInfoBO empty = new ShopStockInfoBO();
        empty.setOrgTreePath(path + "2-");

        RspBaseTBO<ShopStockInfoBO> yes = shopStockService.checkEnableNum(withTransit);
        RspBaseTBO<ShopStockInfoBO> no = shopStockService.checkEnableNum(empty);
        RspBaseTBO<ShopStockInfoBO> noPath = shopStockService.checkEnableNum(new ShopStockInfoBO());

        assertEquals("0000", yes.getRespCode());
        assertEquals("1", yes.getData().getHasEnable());
        assertEquals(3L, yes.getData().getTransNum());
        assertEquals("0", no.getData().getHasEnable());
        // A request with no org path yields code "0001" with the description shown, and a null
        // request also yields "0001".
        assertEquals("机构树为空", noPath.getRespDesc());
        assertEquals("0001", noPath.getRespCode());
        assertEquals("0001", shopStockService.checkEnableNum(null).getRespCode());
    }

    @Test
    void qrySkuNumAnswersAShopsUnsoldAndTotalPerSku() {
        long shop = base + 1;
        // No org path is needed here because qrySkuNum selects by shop id.
        shopStock(shop, base + 21, null, 4, 1, 0, 6);
        shopStock(shop, base + 22, null, 1, 0, 0, 1);
        // The same SKU in another shop must not leak into shop's answer.
        shopStock(base + 2, base + 21, null, 9, 0, 0, 9);
        SmcQrySkuStoreNumAbilityReqBO one = new SmcQrySkuStoreNumAbilityReqBO();
        one.setShopId(String.valueOf(shop));
        one.setSkuList(Collections.singletonList(String.valueOf(base + 21)));
        // With no skuList the request asks for every SKU of the shop, which is two rows.
        SmcQrySkuStoreNumAbilityReqBO all = new SmcQrySkuStoreNumAbilityReqBO();
        all.setShopId(String.valueOf(shop));

        SmcQrySkuStoreNumAbilityRspBO oneRsp = skuStoreNumService.qrySkuNum(one);
        List<SmcSkuSupplierBO> allRows = skuStoreNumService.qrySkuNum(all).getSkuStockNumList();

        assertEquals("0000", oneRsp.getRespCode());
        assertEquals(1, oneRsp.getSkuStockNumList().size());
        SmcSkuSupplierBO row = oneRsp.getSkuStockNumList().get(0);
        assertEquals(base + 21, row.getSkuId());
        // skuNum carries unsale_num (4) and totalNum carries total_num (6), and shopId comes back
        // as a String.
        assertEquals(4L, row.getSkuNum());
        assertEquals(6L, row.getTotalNum());
        assertEquals(String.valueOf(shop), row.getShopId());
        assertEquals(2, allRows.size());
        assertTrue(allRows.stream().allMatch(r -> r.getSkuId() == base + 21 || r.getSkuId() == base + 22));
        // Unlike the other services, an empty request is rejected by throwing SmcBusinessException
        // with message code "0001" rather than by returning a response.
        assertEquals("0001", assertThrows(SmcBusinessException.class,
                () -> skuStoreNumService.qrySkuNum(new SmcQrySkuStoreNumAbilityReqBO())).getMsgCode());
    }
}
