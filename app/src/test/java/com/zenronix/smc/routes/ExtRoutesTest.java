/*
 * Drives the stock instance, bill detail and serial-to-sku routes over real HTTP and checks the
 * fields they join from storehouse, stock and province goods rows. Before every test, a setup
 * method seeds one storehouse, one stock row, one province goods row and, for each of two serials,
 * an instance and a bill detail, all keyed from a per-instance base. Each test then posts a JSON
 * query through one helper. It checks paging totals, which serial comes first and which columns
 * come back under which answer names.
 */
package com.zenronix.smc.routes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.Collections;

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
 * The ledger detail and stock instance routes of 008_rest (/smcExt/stockInstance, which add the
 * province goods data) and the ledger detail route of 009_rest (/smc/stockInstance).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ExtRoutesTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Multiplied by 10 rather than 100, because this class uses offsets 0 and 1 only. Two
     * instances whose remainders differ still get ranges at least 10 apart.
     */
    private final long base = System.nanoTime() % 1_000_000_000_000L * 10;
    /**
     * Field initializers run in declaration order, so base is already set when these keys are
     * built from it.
     */
    private final String prov = "P" + base;
    private final String mat = "MX" + base;
    private final String[] imsi = {"XA" + base, "XB" + base};

    @BeforeEach
    void stock() {
        // Storehouse, stock and instance rows all reuse base as their id, so one number ties the
        // whole chain together.
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, prov_id, company_id) VALUES (?, ?, ?, ?)",
                base, "WH" + base, prov, "C" + base);
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, sku_name, status) VALUES (?, ?, ?, ?, ?, '1')",
                base, base, base, mat, "SKU" + base);
        jdbc.update("INSERT INTO smc_prov_goods_info (seq, material_code, prov_id, goods_name, brand_name, reserve1, reserve2) VALUES (?, ?, ?, ?, ?, ?, ?)",
                base, mat, prov, "Goods" + base, "Brand" + base, "S" + base, "Supplier" + base);
        for (int i = 0; i < imsi.length; i++) {
            // The create time string ends in day i + 1, so the second serial gets the later time.
            // The page assertions below expect that serial first.
            jdbc.update("INSERT INTO smc_stock_instance (id, stock_id, storehouse_id, sku_id, material_code, imsi, status, create_time) VALUES (?, ?, ?, ?, ?, ?, '01', ?)",
                    base + i, base, base, base, mat, imsi[i], "2020-01-0" + (i + 1) + " 10:00:00");
            // The first serial's bill detail gets object type 01 and the second gets 02, so a type
            // filter can single out one of them.
            jdbc.update("INSERT INTO smc_bill_detail_info (seq, object_id, object_type, storehouse_id, sku_id, material_code, imsi, bill_detail_num, create_time, create_name)"
                    + " VALUES (?, ?, ?, ?, ?, ?, ?, 1, NOW(), 'tester')", base + i, base, i == 0 ? "01" : "02", base, base, mat, imsi[i]);
        }
    }

    private JSONObject post(String route, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return JSONObject.parseObject(rest.postForObject(route, new HttpEntity<>(JSONObject.toJSONString(body), headers), String.class));
    }

    @Test
    void extStockInstancePageCarriesTheProvinceGoods() {
        // With pageSize 1 the page holds one row while recordsTotal still reports both serials.
        JSONObject page = post("/smcExt/stockInstance/qryStockInstancePage", new JSONObject().fluentPut("provId", prov)
                .fluentPut("imsis", Arrays.asList(imsi)).fluentPut("pageNo", 1).fluentPut("pageSize", 1));
        assertEquals("0000", page.getString("respCode"), page.toJSONString());
        assertEquals(2, page.getIntValue("recordsTotal"));
        JSONObject row = page.getJSONArray("rows").getJSONObject(0);
        assertEquals(imsi[1], row.getString("imsi"));
        // skuName is expected to hold the province goods name, not the stock row's own sku_name.
        // supplierId and supplierName come from that goods row's reserve1 and reserve2 columns,
        // and materialId comes from its material code.
        assertEquals("Goods" + base, row.getString("skuName"));
        assertEquals("Brand" + base, row.getString("brandName"));
        assertEquals("S" + base, row.getString("supplierId"));
        assertEquals("Supplier" + base, row.getString("supplierName"));
        assertEquals(mat, row.getString("materialId"));
    }

    @Test
    void extBillDetailPageCarriesTheProvinceGoods() {
        // The storehouse ids go as strings, and the single type 02 leaves only the second serial's
        // bill detail. Its storehouse name comes from the storehouse row.
        JSONObject page = post("/smcExt/stockInstance/qryBillDetailInfoPage", new JSONObject().fluentPut("provId", prov)
                .fluentPut("storehouseIds", Collections.singletonList(String.valueOf(base))).fluentPut("objectTypes", Collections.singletonList("02"))
                .fluentPut("pageNo", 1).fluentPut("pageSize", 10));
        assertEquals("0000", page.getString("respCode"), page.toJSONString());
        JSONArray rows = page.getJSONArray("rows");
        assertEquals(1, rows.size());
        assertEquals(imsi[1], rows.getJSONObject(0).getString("imsi"));
        assertEquals("WH" + base, rows.getJSONObject(0).getString("storehouseName"));
        assertEquals("Goods" + base, rows.getJSONObject(0).getString("skuName"));
        assertEquals("Supplier" + base, rows.getJSONObject(0).getString("supplierName"));
    }

    @Test
    void billDetailPageFindsTheStorehousesOfACompany() {
        // The query names a company, not a storehouse; the storehouse row seeded with company
        // C+base is what links it to the bill details. objectId base matches both details, so the
        // total is 2.
        JSONObject page = post("/smc/stockInstance/qryBillDetailInfoPage", new JSONObject().fluentPut("companyId", "C" + base)
                .fluentPut("objectId", base).fluentPut("pageNo", 1).fluentPut("pageSize", 10));
        assertEquals("0000", page.getString("respCode"), page.toJSONString());
        assertEquals(2, page.getIntValue("recordsTotal"));
        JSONObject row = page.getJSONArray("rows").getJSONObject(0);
        assertEquals(imsi[1], row.getString("imsi"));
        // provId is checked against the storehouse row's province, and createOperName against the
        // detail's create_name column.
        assertEquals(base, row.getLongValue("storehouseId"));
        assertEquals(prov, row.getString("provId"));
        assertEquals("tester", row.getString("createOperName"));
    }

    @Test
    void extSkuIdByImsiAnswersWithTheCombinedB2bFlag() {
        // A serial with no instance still answers 0000, with isB2bSaled 1 and no list at all.
        JSONObject answer = post("/smcExt/stockInstance/qrySkuIdByImsi", new JSONObject().fluentPut("imsis", Collections.singletonList("XN" + base)));
        assertEquals("0000", answer.getString("respCode"), answer.toJSONString());
        assertEquals("1", answer.getString("isB2bSaled"));
        assertNull(answer.get("smcImsiSkuIdBOs"));

        // found serials: each answers its sku and B2B flag, and one not B2B-sold makes the whole "0"
        jdbc.update("UPDATE smc_stock_instance SET b2b_flag = '1' WHERE id = ?", base);
        for (int i = 0; i < imsi.length; i++) {
            // Adds store index rows for both serials, pointing at the seeded storehouse.
            jdbc.update("INSERT INTO smc_imsi_store_index (id, storehouse_id, imsi) VALUES (?, ?, ?)", base + i, base, imsi[i]);
        }
        JSONObject sold = post("/smcExt/stockInstance/qrySkuIdByImsi", new JSONObject().fluentPut("imsis", Collections.singletonList(imsi[0])));
        assertEquals("0000", sold.getString("respCode"), sold.toJSONString());
        assertEquals("1", sold.getString("isB2bSaled"));
        JSONObject found = sold.getJSONArray("smcImsiSkuIdBOs").getJSONObject(0);
        assertEquals(base, found.getLongValue("skuId"));
        // storehouseId comes back as a string even though the column was seeded with a number.
        assertEquals(String.valueOf(base), found.getString("storehouseId"));
        JSONObject both = post("/smcExt/stockInstance/qrySkuIdByImsi", new JSONObject().fluentPut("imsis", Arrays.asList(imsi)));
        // Only the first instance was flagged, so asking for both serials turns the combined flag
        // to 0 while both are still listed.
        assertEquals("0", both.getString("isB2bSaled"), both.toJSONString());
        assertEquals(2, both.getJSONArray("smcImsiSkuIdBOs").size());
    }
}
