/*
 * Seeds one storehouse, one stock row, one catalogue SKU and five serials with mixed states and
 * creation times before each test. It then checks the serial lookups both over HTTP, through the
 * post and json helpers, and by calling the injected ability services in-process. Every key and
 * name is built from base, so rows seeded by one test instance stay apart from those of another.
 * The expected counts, pages and orders below are traced from the five seeded serials. The tests
 * only add rows; none are removed here.
 */
package com.zenronix.smc.instance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.smc.api.ability.SmcQryImsisForBoxAbilityService;
import com.zenronix.smc.api.ability.SmcQryMaterialIdByImsiAbilityService;
import com.zenronix.smc.api.ability.SmcQryMaterialIdByImsiAndStoreAbilityService;
import com.zenronix.smc.api.ability.SmcQrySkuIdByImsiAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryImsisForBoxAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryImsisForBoxAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcQryMaterialIdByImsiAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryMaterialIdByImsiAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcQryMaterialIdByImsiAndStoreAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryMaterialIdByImsiAndStoreAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcQrySkuIdByImsiAbilityReqBO;
import com.zenronix.smc.api.common.bo.SmcImsiStoreIdBO;
import com.zenronix.smc.api.common.bo.SmcSkuImsiInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockInstanceBO;
import com.zenronix.smc.exception.SmcBusinessException;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The lookups of stock instances (serials): by shop and SKU (listInstancesPage, listImsis), by
 * serial (qrySkuIdByImsi, qryMaterialIdByImsi, qryImsiInfo), the dropdown (qryImsisForBox) and the
 * paged condition query (qryStockInstancePage).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class StockInstanceQueryJobsTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SmcQryImsisForBoxAbilityService qryImsisForBox;
    @Autowired
    private SmcQryMaterialIdByImsiAbilityService qryMaterialIdByImsi;
    @Autowired
    private SmcQryMaterialIdByImsiAndStoreAbilityService qryImsiInfo;
    @Autowired
    private SmcQrySkuIdByImsiAbilityService qrySkuIdByImsi;

    /**
     * A number below 10^12 taken from the clock when the instance is built. JUnit makes a fresh
     * instance for each test method by default, so each test seeds its own storehouse, SKU and
     * serials under a new base.
     */
    private final long base = System.nanoTime() % 1_000_000_000_000L;
    /**
     * The storehouse id and SKU id share base's value; they live in different tables, so the equal
     * numbers do not collide.
     */
    private final long wh = base;
    private final long sku = base;
    private final String mat = "MI" + base;
    /**
     * The storehouse is stored under this path plus "1/". The orgTreePath query below passes only
     * this parent path and still expects all five serials.
     */
    private final String path = "/T" + base + "/";
    /** serials in status 01, 01, 03, 04, 02 */
    private final String[] imsi = {"IA" + base, "IB" + base, "IC" + base, "ID" + base, "IE" + base};

    /**
     * Runs before every test. The stock row gets status '1', and each serial gets both a
     * smc_stock_instance row and a smc_imsi_store_index row under the same id base+i, tying it to
     * storehouse wh.
     */
    @BeforeEach
    void stock() {
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, shop_id, prov_id, org_tree_path) VALUES (?, ?, ?, ?, ?)",
                wh, "WH" + base, base, "P" + base, path + "1/");
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, sku_name, status) VALUES (?, ?, ?, ?, ?, '1')",
                wh, wh, sku, mat, "SKU" + base);
        jdbc.update("INSERT INTO nr_sku (sku_id, sku_name, material_id) VALUES (?, ?, ?)", sku, "Goods" + base, mat);
        String[] status = {"01", "01", "03", "04", "02"};
        // created[i] and status[i] belong to imsi[i]. The second serial is the newest, two days
        // after the others, which the ordering and end-date checks rely on.
        String[] created = {"2020-01-01 10:00:00", "2020-01-03 10:00:00", "2020-01-01 11:00:00", "2020-01-01 12:00:00", "2020-01-01 13:00:00"};
        for (int i = 0; i < imsi.length; i++) {
            jdbc.update("INSERT INTO smc_stock_instance (id, stock_id, storehouse_id, sku_id, material_code, imsi, status, create_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                    base + i, wh, wh, sku, mat, imsi[i], status[i], created[i]);
            jdbc.update("INSERT INTO smc_imsi_store_index (id, storehouse_id, imsi) VALUES (?, ?, ?)", base + i, wh, imsi[i]);
        }
    }

    /**
     * Serialises body with fastjson, posts it as JSON to route on the random-port server, and
     * parses the answer text back into a JSONObject so fields can be read by name.
     */
    private JSONObject post(String route, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return JSONObject.parseObject(rest.postForObject(route, new HttpEntity<>(JSONObject.toJSONString(body), headers), String.class));
    }

    /**
     * Builds a key-order-preserving JSONObject from alternating key and value arguments, e.g.
     * json("shopId", 7, "pageNo", 1) gives {shopId:7, pageNo:1}. Keys must be Strings, and an odd
     * argument count throws ArrayIndexOutOfBoundsException at the unpaired key.
     */
    private static JSONObject json(Object... pairs) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < pairs.length; i += 2) {
            o.put((String) pairs[i], pairs[i + 1]);
        }
        return o;
    }

    /**
     * Reads respData as a list of serial strings; the answer must carry that array.
     */
    private List<String> imsis(JSONObject answer) {
        return answer.getJSONArray("respData").toJavaList(String.class);
    }

    @Test
    void instancesOfAShopSkuAreListedByPageAndTheirSerialsByState() {
        // Five serials at two per page give recordsTotal 5 and total 3 pages (2+2+1), and page 2
        // holds rows three and four. Its first row is imsi[2], which fits an order by id or serial
        // and not one by create_time, where imsi[3] would lead page 2.
        JSONObject page = post("/smc/extdemo/listInstances", json("skuId", sku, "shopId", base, "pageNo", 2, "pageSize", 2));
        assertEquals("0000", page.getString("respCode"));
        assertEquals(5, page.getIntValue("recordsTotal"));
        assertEquals(3, page.getIntValue("total"));
        JSONArray rows = page.getJSONArray("rows");
        assertEquals(2, rows.size());
        assertEquals(imsi[2], rows.getJSONObject(0).getString("imsi"));
        // Storehouse name and shop id come joined from the storehouse row seeded in stock().
        assertEquals("WH" + base, rows.getJSONObject(0).getString("storehouseName"));
        assertEquals(base, rows.getJSONObject(0).getLongValue("shopId"));

        // Querying by the parent org path instead of a shop returns all five serials on one page
        // of ten, and those rows carry no shopId.
        JSONObject byOrg = post("/smc/extdemo/listInstances", json("skuId", sku, "orgTreePath", path, "pageNo", 1, "pageSize", 10));
        assertEquals(5, byOrg.getJSONArray("rows").size());
        assertNull(byOrg.getJSONArray("rows").getJSONObject(0).get("shopId"));
        // Without skuId, or with skuId but neither shopId nor orgTreePath, the answer is code
        // 0001.
        assertEquals("0001", post("/smc/extdemo/listInstances", json("shopId", base)).getString("respCode"));
        assertEquals("0001", post("/smc/extdemo/listInstances", json("skuId", sku)).getString("respCode"));

        // qryType picks serials by state: "1" gives the 03 and 04 serials, "2" the two 01 serials,
        // and "0" all five in seeded order. imsi[4], in state 02, appears only under "0".
        assertEquals(Arrays.asList(imsi[2], imsi[3]), imsis(post("/smc/extdemo/listImsis", json("centerSkuId", sku, "shopId", base, "qryType", "1"))));
        assertEquals(Arrays.asList(imsi[0], imsi[1]), imsis(post("/smc/extdemo/listImsis", json("centerSkuId", sku, "shopId", base, "qryType", "2"))));
        assertEquals(Arrays.asList(imsi), imsis(post("/smc/extdemo/listImsis", json("centerSkuId", sku, "shopId", base, "qryType", "0"))));
        // Without shopId, listImsis refuses with success false and code 0002, a different code
        // from the 0001 of listInstances.
        JSONObject refused = post("/smc/extdemo/listImsis", json("centerSkuId", sku, "qryType", "0"));
        assertFalse(refused.getBooleanValue("success"));
        assertEquals("0002", refused.getString("respCode"));
    }

    @Test
    void serialsOfAShopSkuWithNoQueryTypeAreAllListed() {
        // A missing qryType behaves like "0". The whole answer text is the assertion message, so a
        // failure shows what came back.
        JSONObject all = post("/smc/extdemo/listImsis", json("centerSkuId", sku, "shopId", base));
        assertEquals("0000", all.getString("respCode"), all.toJSONString());
        assertEquals(Arrays.asList(imsi), imsis(all));
    }

    @Test
    void serialsAreLookedUpForTheirSkuMaterialAndStorehouse() {
        // A serial that was never seeded, used to show that unknown serials are dropped from the
        // answer rather than failing the call.
        String unknown = "IZ" + base;
        // Over HTTP, of one known and one unknown serial only the known one comes back, with its
        // SKU and with its storehouse id as a string.
        JSONObject skus = post("/smc/stockInstance/qrySkuIdByImsi", json("imsis", Arrays.asList(imsi[0], unknown)));
        assertEquals("0000", skus.getString("respCode"));
        JSONArray found = skus.getJSONArray("smcImsiSkuIdBOs");
        assertEquals(1, found.size());
        assertEquals(sku, found.getJSONObject(0).getLongValue("skuId"));
        assertEquals(String.valueOf(wh), found.getJSONObject(0).getString("storehouseId"));
        SmcQrySkuIdByImsiAbilityReqBO noSerial = new SmcQrySkuIdByImsiAbilityReqBO();
        noSerial.setImsis(Collections.emptyList());
        // Called in-process, an empty serial list is refused by throwing SmcBusinessException with
        // code 18007 rather than by returning a code.
        assertEquals("18007", assertThrows(SmcBusinessException.class, () -> qrySkuIdByImsi.qrySkuIdByImsi(noSerial)).getMsgCode());

        SmcQryMaterialIdByImsiAbilityReqBO byImsi = new SmcQryMaterialIdByImsiAbilityReqBO();
        byImsi.setImsiList(Arrays.asList(imsi[0], imsi[2], unknown));
        // The material lookup also skips the unknown serial and returns two entries.
        // Collectors.toMap throws on a repeated key, so building the map also checks that each
        // serial appears once.
        SmcQryMaterialIdByImsiAbilityRspBO materials = qryMaterialIdByImsi.qryMaterialIdByImsi(byImsi);
        assertEquals("0000", materials.getRespCode());
        Map<String, SmcSkuImsiInfoBO> bySerial = materials.getImsiList().stream()
                .collect(Collectors.toMap(SmcSkuImsiInfoBO::getImsi, b -> b));
        assertEquals(2, bySerial.size());
        assertEquals(mat, bySerial.get(imsi[2]).getMaterialCode());
        assertEquals("03", bySerial.get(imsi[2]).getStatus());
        // The goods name is nr_sku's sku_name ("Goods"+base), not the stock row's "SKU"+base.
        assertEquals("Goods" + base, bySerial.get(imsi[0]).getGoodsName());
        byImsi.setImsiList(null);
        // A null list is refused with the same code 18007 as an empty one.
        assertEquals("18007", assertThrows(SmcBusinessException.class, () -> qryMaterialIdByImsi.qryMaterialIdByImsi(byImsi)).getMsgCode());

        SmcQryMaterialIdByImsiAndStoreAbilityReqBO byStore = new SmcQryMaterialIdByImsiAndStoreAbilityReqBO();
        // Each serial is matched together with its storehouse. imsi[2] is seeded in wh, so asking
        // for it in wh+1 finds nothing, and only imsi[0] is answered.
        byStore.setImsiDatas(Arrays.asList(serialIn(imsi[0], wh), serialIn(imsi[2], wh + 1)));
        SmcQryMaterialIdByImsiAndStoreAbilityRspBO states = qryImsiInfo.qryImsiInfo(byStore);
        assertEquals("0000", states.getRespCode());
        assertEquals(1, states.getImsiInfos().size());
        SmcImsiStoreIdBO state = states.getImsiInfos().get(0);
        assertEquals(imsi[0], state.getImsi());
        assertEquals("01", state.getImsiState());
        assertEquals(mat, state.getMaterialCode());
        byStore.setImsiDatas(Arrays.asList(serialIn(imsi[0], wh), serialIn("", wh)));
        // One blank serial among the pairs makes the whole call throw code 0001 instead of
        // skipping that pair.
        assertEquals("0001", assertThrows(SmcBusinessException.class, () -> qryImsiInfo.qryImsiInfo(byStore)).getMsgCode());
    }

    /**
     * Pairs a serial with the storehouse it is asked for in.
     */
    private static SmcImsiStoreIdBO serialIn(String imsi, long storehouseId) {
        SmcImsiStoreIdBO bo = new SmcImsiStoreIdBO();
        bo.setImsi(imsi);
        bo.setStorehouseId(storehouseId);
        return bo;
    }

    @Test
    void dropdownAndConditionQueryAnswerPagesOfSaleableSerials() {
        SmcQryImsisForBoxAbilityReqBO box = new SmcQryImsisForBoxAbilityReqBO();
        box.setShopCode(base);
        // base's digits occur in every seeded serial, yet recordsTotal is 2, so only the two
        // serials in state 01 are offered by the dropdown.
        box.setImsiLike(String.valueOf(base));
        box.setPageNo(2);
        box.setPageSize(1);
        // Page 2 at one row per page gives total 2 pages and the second 01 serial, imsi[1].
        SmcQryImsisForBoxAbilityRspBO dropdown = qryImsisForBox.qryImsisForBox(box);
        assertEquals("0000", dropdown.getRespCode());
        assertEquals(2, dropdown.getRecordsTotal());
        assertEquals(2, dropdown.getTotal());
        assertEquals(2, dropdown.getPageNo());
        List<SmcStockInstanceBO> rows = dropdown.getRows();
        assertEquals(1, rows.size());
        assertEquals(imsi[1], rows.get(0).getImsi());
        assertEquals(mat, rows.get(0).getMaterialId());

        // Statuses 01 and 03 select imsi[0], imsi[1] and imsi[2], giving recordsTotal 3 and total
        // 2 pages of two. imsi[1], created two days after the others, leads page 1, which fits a
        // newest-first order.
        JSONObject page = post("/smc/stockInstance/qryStockInstancePage", json("imsis", Arrays.asList(imsi),
                "stockInstanceStatuss", Arrays.asList("01", "03"), "pageNo", 1, "pageSize", 2));
        assertEquals("0000", page.getString("respCode"));
        assertEquals(3, page.getIntValue("recordsTotal"));
        assertEquals(2, page.getIntValue("total"));
        assertEquals(imsi[1], page.getJSONArray("rows").getJSONObject(0).getString("imsi"));
        assertEquals("WH" + base, page.getJSONArray("rows").getJSONObject(0).getString("storehouseName"));

        // the end date counts whole: a serial made at 10:00 on it is in, one made two days later is not
        JSONObject untilDay = post("/smc/stockInstance/qryStockInstancePage", json("imsis", Arrays.asList(imsi[0], imsi[1]),
                "endTime", "2020-01-01T00:00:00.000+00:00", "pageNo", 1, "pageSize", 10));
        // recordsTotal counts the filtered rows, so 1 confirms imsi[1] is excluded rather than
        // just paged away.
        assertEquals(1, untilDay.getIntValue("recordsTotal"));
        assertEquals(imsi[0], untilDay.getJSONArray("rows").getJSONObject(0).getString("imsi"));
    }
}
