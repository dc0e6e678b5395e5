/*
 * Calls five interface services mostly as an outside caller would, posting raw JSON to /hsf/<api
 * package>.<service>/<method> through hsf. Some services are called again through the injected
 * beans to cover paging, filters and refusals. Input rows are seeded and results read back with
 * JdbcTemplate. Each test keys its rows with a nanoTime-derived value so they can be told apart
 * from other runs' rows. The stock push and template message tests query their written rows back
 * by operator or receiver to confirm what was kept.
 */
package com.zenronix.smc.intf;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.newretail.wechat.busi.bo.TemplateMessageData;
import com.zenronix.smc.api.commodity.SmcIntfSelectSkuAndSupListService;
import com.zenronix.smc.api.commodity.SmcProvGoodsQueryService;
import com.zenronix.smc.api.sys.SmcIntfSyncStoreStockAbilityService;
import com.zenronix.smc.api.wechat.SmcSendMsgService;
import com.zenronix.smc.bo.commodity.SmcIntfSelectSkuAndSupListReqBO;
import com.zenronix.smc.bo.commodity.SmcProvGoodsQueryReqBO;
import com.zenronix.smc.bo.commodity.SmcSelectSkuAndSupListRspBO;
import com.zenronix.smc.bo.sys.SmcIntfSyncStoreStockAbilityReqBO;
import com.zenronix.smc.bo.sys.SmcIntfSyncStoreStockAbilityRspBO;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 003_smc's interface services, called through the /hsf entry as outside callers reach them: the
 * commodity centre's SKU and province goods queries, the area store tree, the stock push to the
 * old stock system (ERP) and the template message; then the rules and refusals they rest on.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class IntfServicesJobsTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SmcIntfSelectSkuAndSupListService skuQuery;
    @Autowired
    private SmcProvGoodsQueryService provGoods;
    @Autowired
    private SmcIntfSyncStoreStockAbilityService syncStock;
    @Autowired
    private SmcSendMsgService sendMsg;

    /**
     * Posts the JSON text as given to /hsf/com.zenronix.smc.api.<service>/<method> and parses the
     * answer. For example, service "wechat.SmcSendMsgService" with method "sendTemplateMsg"
     * reaches the message service.
     */
    private JSONObject hsf(String service, String method, String json) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return JSONObject.parseObject(rest.postForObject("/hsf/com.zenronix.smc.api." + service + "/" + method,
                new HttpEntity<>(json, headers), String.class));
    }

    /**
     * Seeds one catalogue SKU whose shop id equals its SKU id, with sale price 12.5 and name and
     * model built from the id. A null vendorId leaves both vendor columns null.
     */
    private void sku(long skuId, String material, String vendorId) {
        jdbc.update("INSERT INTO nr_sku (sku_id, shop_id, material_id, sku_name, model_commoname, vendor_id, vendor_name,"
                + " sale_price_y) VALUES (?,?,?,?,?,?,?,12.5)", skuId, skuId, material, "sku" + skuId, "model" + skuId,
                vendorId, vendorId == null ? null : "vendor " + vendorId);
    }

    @Test
    void skuQueryConvertsTheCommodityCentreRows() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        String material = "M" + base;
        // Two SKUs share one material; only the first has a vendor.
        sku(base, material, "V" + base);
        sku(base + 1, material, null);

        JSONArray rows = hsf("commodity.SmcIntfSelectSkuAndSupListService", "selectSkuAndSupList",
                "{\"materialIds\":[\"" + material + "\"]}").getJSONArray("rows");
        // Both SKUs come back, with the one inserted first leading.
        assertEquals(2, rows.size());
        JSONObject first = rows.getJSONObject(0);
        assertEquals(base, first.getLongValue("skuId"));
        assertEquals("sku" + base, first.getString("skuName"));
        assertEquals("model" + base, first.getString("modelCommoname"));
        assertEquals("vendor V" + base, first.getJSONArray("vendorBOList").getJSONObject(0).getString("vendorName"));
        // BigDecimal is checked with compareTo because equals also compares scale and would fail
        // for 12.5 against 12.50.
        assertEquals(0, new BigDecimal("12.5").compareTo(first.getJSONObject("skuPriceBO").getBigDecimal("salePriceY")));
        // a SKU without vendor has no vendor list
        assertNull(rows.getJSONObject(1).getJSONArray("vendorBOList"));
    }

    @Test
    void provGoodsQueryCarriesTheSuppliers() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        // prov keeps only the last six digits of base. Both goods rows share it, and the two
        // supplier rows belong to m1 alone.
        String prov = "P" + base % 1_000_000, m1 = "M" + base, m2 = "N" + base;
        jdbc.update("INSERT INTO nr_prov_goods (province_code, material_id, goods_long_name) VALUES (?,?,?),(?,?,?)",
                prov, m1, "long " + m1, prov, m2, "long " + m2);
        jdbc.update("INSERT INTO nr_prov_goods_supplier (province_code, material_id, supplier_id, supplier_name)"
                + " VALUES (?,?,'S1','one'),(?,?,'S2','two')", prov, m1, prov, m1);

        JSONArray rows = hsf("commodity.SmcProvGoodsQueryService", "selectByMaterialsAndProv",
                "{\"provinceCode\":\"" + prov + "\",\"materialIds\":[\"" + m1 + "\",\"" + m2 + "\"]}").getJSONArray("rows");
        // Both goods come back with m1 first, carrying both suppliers in insert order. m2, which
        // has no suppliers, has a null list rather than an empty one.
        assertEquals(2, rows.size());
        assertEquals("long " + m1, rows.getJSONObject(0).getString("goodsLongName"));
        JSONArray suppliers = rows.getJSONObject(0).getJSONArray("scmSupplierBOList");
        assertEquals(2, suppliers.size());
        assertEquals("S2", suppliers.getJSONObject(1).getString("supplierId"));
        assertEquals("two", suppliers.getJSONObject(1).getString("supplierName"));
        assertNull(rows.getJSONObject(1).getJSONArray("scmSupplierBOList"));
    }

    @Test
    void areaStoreTreeAnswersWithoutATree() {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        ResponseEntity<String> answer = rest.postForEntity("/hsf/com.zenronix.smc.api.sys.SmcIntfSelectAreaStoreTreeService/"
                + "selectAreaStoreTree", new HttpEntity<>("{}", headers), String.class);
        // The call succeeds with HTTP 200, but the answer has no areaStoreTreeList.
        assertEquals(HttpStatus.OK, answer.getStatusCode());
        assertNull(JSONObject.parseObject(answer.getBody()).getJSONArray("areaStoreTreeList"));
    }

    @Test
    void storeStockReachesTheErp() {
        // A per-test operator id; the pushed rows are read back by it, so rows from other runs are
        // not counted.
        String oper = "OP" + System.nanoTime();
        // One store (mdID MD1, shop 77) with two SKUs; the push answers 0000 with success true.
        JSONObject answer = hsf("sys.SmcIntfSyncStoreStockAbilityService", "syncStoreStock", "{\"operID\":\"" + oper
                + "\",\"czType\":\"1\",\"kcInfo\":[{\"mdID\":\"MD1\",\"shopId\":77,\"spInfo\":["
                + "{\"skuId\":\"101\",\"kcsl\":\"5\",\"haveCh\":\"2\"},{\"skuId\":\"102\",\"kcsl\":\"3\",\"haveCh\":\"1\"}]}]}");
        assertEquals("0000", answer.getString("respCode"));
        assertTrue(answer.getBooleanValue("success"));

        // Each spInfo entry becomes one ext_erp_sku_stock row carrying czType, store and shop.
        // Ordered by sku_id, row 0 is SKU 101.
        List<Map<String, Object>> got = jdbc.queryForList("SELECT cz_type, md_id, shop_id, sku_id, kcsl, have_ch"
                + " FROM ext_erp_sku_stock WHERE oper_id = ? ORDER BY sku_id", oper);
        assertEquals(2, got.size());
        assertEquals("1", got.get(0).get("cz_type"));
        assertEquals("MD1", got.get(0).get("md_id"));
        // shop_id is read through Number because the JDBC driver chooses the boxed type of a
        // numeric column.
        assertEquals(77L, ((Number) got.get(0).get("shop_id")).longValue());
        assertEquals("101", got.get(0).get("sku_id"));
        assertEquals("5", got.get(0).get("kcsl"));
        assertEquals("2", got.get(0).get("have_ch"));
        assertEquals("3", got.get(1).get("kcsl"));
    }

    @Test
    void templateMessageReachesTheMessageCentre() {
        // A unique receiver, so the stored message row can be found by touser alone.
        String user = "U" + System.nanoTime();
        JSONObject answer = hsf("wechat.SmcSendMsgService", "sendTemplateMsg",
                "{\"touser\":\"" + user + "\",\"data\":[{\"name\":\"stock\",\"value\":\"low\"}]}");
        assertEquals("0000", answer.getString("respCode"));

        // The message is kept in nr_template_msg under its receiver, with the template, channel
        // and channel id checked below. The data array is stored as JSON text in data_json.
        Map<String, Object> got = jdbc.queryForMap("SELECT template_id, channel_type, channel_id, reply_msg_id, data_json"
                + " FROM nr_template_msg WHERE touser = ?", user);
        assertEquals(219753436L, ((Number) got.get("template_id")).longValue());
        assertEquals("sms", got.get("channel_type"));
        assertEquals(0, ((Number) got.get("channel_id")).intValue());
        JSONObject item = JSONArray.parseArray((String) got.get("data_json")).getJSONObject(0);
        assertEquals("stock", item.getString("name"));
        assertEquals("low", item.getString("value"));
    }

    /** Paging and filters reach the commodity centre; nothing found answers empty rows. */
    @Test
    void queriesPassPagingAndFiltersOn() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        String material = "M" + base;
        // Three SKUs on one material. Page 2 at two per page (current is the page number) holds
        // only the third, base+2.
        sku(base, material, null);
        sku(base + 1, material, null);
        sku(base + 2, material, null);

        SmcIntfSelectSkuAndSupListReqBO page = new SmcIntfSelectSkuAndSupListReqBO();
        page.setMaterialIds(Collections.singletonList(material));
        page.setPageSize(2);
        page.setCurrent(2);
        List<SmcSelectSkuAndSupListRspBO> rows = skuQuery.selectSkuAndSupList(page).getRows();
        assertEquals(1, rows.size());
        assertEquals(base + 2, rows.get(0).getSkuId());

        SmcIntfSelectSkuAndSupListReqBO bySku = new SmcIntfSelectSkuAndSupListReqBO();
        // base+9 was never seeded, so asking for base+1 and base+9 returns just base+1.
        bySku.setSkuIds(Arrays.asList(base + 1, base + 9));
        rows = skuQuery.selectSkuAndSupList(bySku).getRows();
        assertEquals(1, rows.size());
        assertEquals(material, rows.get(0).getMaterialId());

        SmcIntfSelectSkuAndSupListReqBO none = new SmcIntfSelectSkuAndSupListReqBO();
        // A material that matches nothing answers an empty rows list, not null, from both the SKU
        // query and the province goods query.
        none.setMaterialId("X" + material);
        assertTrue(skuQuery.selectSkuAndSupList(none).getRows().isEmpty());

        SmcProvGoodsQueryReqBO noGoods = new SmcProvGoodsQueryReqBO();
        noGoods.setMaterialId("X" + material);
        assertTrue(provGoods.selectByMaterialsAndProv(noGoods).getRows().isEmpty());
    }

    /** The ERP's refusal is passed on as 9999 with its reason; nothing is kept. */
    @Test
    void erpRefusalIsPassedOn() {
        String oper = "OP" + System.nanoTime();
        SmcIntfSyncStoreStockAbilityReqBO req = new SmcIntfSyncStoreStockAbilityReqBO();
        req.setOperID(oper);
        // czType "3" with no kcInfo is answered 9999, with the refusal text as respDesc and
        // success false. The COUNT then shows no row was written for this operator.
        req.setCzType("3");
        SmcIntfSyncStoreStockAbilityRspBO rsp = syncStock.syncStoreStock(req);
        assertEquals("9999", rsp.getRespCode());
        assertEquals("czType和kcInfo不可为空", rsp.getRespDesc());
        assertFalse(rsp.getSuccess());
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM ext_erp_sku_stock WHERE oper_id = ?", Integer.class, oper));
    }

    /**
     * A message the centre refuses (no receiver) is still answered 0000 and nothing is kept;
     * in-program callers may pass the fields as TemplateMessageData objects.
     */
    @Test
    void messageCentreRefusalIsOnlyLogged() {
        // A unique value placed in the data so the LIKE below would find any row this call stored.
        String mark = "V" + System.nanoTime();
        TemplateMessageData data = new TemplateMessageData();
        data.setName("stock");
        data.setValue(mark);
        Map<String, Object> req = new HashMap<>();
        // touser is a single space, and data is passed as TemplateMessageData objects rather than
        // the maps HTTP callers send.
        req.put("touser", " ");
        req.put("data", Collections.singletonList(data));
        assertEquals("0000", sendMsg.sendTemplateMsg(req).getRespCode());
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM nr_template_msg WHERE data_json LIKE ?", Integer.class,
                "%" + mark + "%"));
    }
}
