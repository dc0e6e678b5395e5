/*
 * Exercises the label endpoints under /smc/extdemo over HTTP, with JSON bodies built by json(),
 * and decodes QR codes through the injected SmcQryLabelAbilityService. Tests seed one stock row,
 * shop stock rows and serial instances keyed by a nanoTime base. They print labels and feed the
 * returned codes back into the read-back services. Checks cover response codes, returned fields
 * and the RFID relation rows the printing writes.
 */
package com.zenronix.smc.instance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.smc.api.ability.SmcQryLabelAbilityService;
import com.zenronix.smc.api.ability.bo.SmcMergeStockRspBO;
import com.zenronix.smc.api.ability.bo.SmcPrintLabelRspBO;
import com.zenronix.smc.api.ability.bo.SmcQryLabelReqBO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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
 * Labels: the barcode of a province goods (saveBarcode), printing QR and RFID labels
 * (printLabels), reading them back (listSkuByQrCode, listSkuByLabel) and the RFID out-of-stock
 * check (checkRfidStatus).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class LabelJobsTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SmcQryLabelAbilityService labels;

    private final long base = System.nanoTime() % 1_000_000_000_000L;
    /**
     * The sku id equals base, which is also the stock, storehouse and plain shop id.
     */
    private final long sku = base;

    private JSONObject post(String route, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // The body is serialised with fastjson, and the text response is parsed back into a
        // JSONObject.
        return JSONObject.parseObject(rest.postForObject(route, new HttpEntity<>(JSONObject.toJSONString(body), headers), String.class));
    }

    private static JSONObject json(Object... pairs) {
        // Passing true makes the object keep keys in insertion order. Pairs alternate key and
        // value, so an odd count or a non-String key throws.
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < pairs.length; i += 2) {
            o.put((String) pairs[i], pairs[i + 1]);
        }
        return o;
    }

    /** The SKU in stock (status 1) in a storehouse, and its shop stock rows: shop base plain, shop base+1 with a serial. */
    private void stock(String serial, String zeroSerial) {
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, status) VALUES (?, ?, ?, ?, '1')", base, base, sku, "ML" + base);
        jdbc.update("INSERT INTO smc_shop_stock_info (shop_stock_id, sku_id, shop_id, imsi_flag) VALUES (?, ?, ?, '0')", base, sku, base);
        jdbc.update("INSERT INTO smc_shop_stock_info (shop_stock_id, sku_id, shop_id, imsi_flag, imsi, imsi_id) VALUES (?, ?, ?, '1', ?, ?)",
                base + 1, sku, base + 1, serial, base + 1);
        jdbc.update("INSERT INTO smc_shop_stock_info (shop_stock_id, sku_id, shop_id, imsi_flag, imsi, imsi_id) VALUES (?, ?, ?, '1', ?, ?)",
                base + 2, sku, base + 2, zeroSerial, base + 2);
        // Instance ids base+1 and base+2, both in status 01, match the imsi_id of the two serial
        // shop rows.
        jdbc.update("INSERT INTO smc_stock_instance (id, stock_id, storehouse_id, sku_id, imsi, status) VALUES (?, ?, ?, ?, ?, '01')", base + 1, base, base, sku, serial);
        jdbc.update("INSERT INTO smc_stock_instance (id, stock_id, storehouse_id, sku_id, imsi, status) VALUES (?, ?, ?, ?, ?, '01')", base + 2, base, base, sku, zeroSerial);
    }

    private List<String> field(JSONArray rows, String name) {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            // A row without the field adds null, so the list stays as long as the rows.
            values.add(rows.getJSONObject(i).getString(name));
        }
        return values;
    }

    private SmcMergeStockRspBO<List<SmcPrintLabelRspBO>> decode(List<String> codes) {
        SmcQryLabelReqBO req = new SmcQryLabelReqBO();
        req.setCodeList(codes);
        // Calls the service bean directly, so the typed response comes back without an HTTP round
        // trip.
        return labels.listSkuByQrCode(req);
    }

    @Test
    void barcodeIsSavedOnTheProvinceGoods() {
        String mat = "MB" + base;
        jdbc.update("INSERT INTO smc_prov_goods_info (seq, material_code, prov_id) VALUES (?, ?, '100')", base, mat);
        String barCode = "69" + base;
        assertEquals("0000", post("/smc/extdemo/saveBarcode", json("barCode", barCode, "matCode", mat)).getString("respCode"));
        assertEquals(barCode, jdbc.queryForObject("SELECT bar_code FROM smc_prov_goods_info WHERE seq = ?", String.class, base));

        // An unknown material gets 0002, and a missing barCode gets 0001.
        assertEquals("0002", post("/smc/extdemo/saveBarcode", json("barCode", barCode, "matCode", "MX" + base)).getString("respCode"));
        assertEquals("0001", post("/smc/extdemo/saveBarcode", json("matCode", mat)).getString("respCode"));
    }

    @Test
    void printedQrCodesReadBackToTheirSkuAndSerial() {
        String serial = "SN" + base, zeroSerial = "0S" + base;
        stock(serial, zeroSerial);

        JSONObject plain = post("/smc/extdemo/printLabel", json("centerSkuId", sku, "shopId", base, "printSize", 2));
        assertEquals("0000", plain.getString("respCode"));
        List<String> codes = field(plain.getJSONArray("respData"), "qrCode");
        assertEquals(2, codes.size());
        // Each plain code starts with XLS and is 57 characters long.
        assertTrue(codes.get(0).startsWith("XLS") && codes.get(0).length() == 57, codes.get(0));

        JSONObject withSerial = post("/smc/extdemo/printLabel", json("centerSkuId", sku, "shopId", base + 1, "skuInstanceErpCode", serial));
        JSONObject withZeroSerial = post("/smc/extdemo/printLabel", json("centerSkuId", sku, "shopId", base + 2, "skuInstanceErpCode", zeroSerial));
        String serialCode = withSerial.getJSONArray("respData").getJSONObject(0).getString("qrCode");
        String zeroSerialCode = withZeroSerial.getJSONArray("respData").getJSONObject(0).getString("qrCode");
        assertTrue(zeroSerialCode.contains("IM"), zeroSerialCode);

        SmcMergeStockRspBO<List<SmcPrintLabelRspBO>> read = decode(Arrays.asList(codes.get(0), serialCode, zeroSerialCode));
        assertEquals("0000", read.getRespCode());
        // Results come back in input order: the plain code gives the sku with no serial and no
        // RFID, and the next two give their serials.
        assertEquals(sku, read.getRespData().get(0).getCenterSkuId());
        assertNull(read.getRespData().get(0).getSkuInstanceCode());
        assertNull(read.getRespData().get(0).getRfid());
        assertEquals(serial, read.getRespData().get(1).getSkuInstanceCode());
        assertEquals(zeroSerial, read.getRespData().get(2).getSkuInstanceCode());

        // a sold serial, a short code, and refused print requests
        jdbc.update("UPDATE smc_stock_instance SET status = '04' WHERE id = ?", base + 1);
        // Once the instance is in status 04, its code reads back as 0002.
        assertEquals("0002", decode(Collections.singletonList(serialCode)).getRespCode());
        // A bare "XLS"+sku is too short and gets 0007.
        assertEquals("0007", decode(Collections.singletonList("XLS" + sku)).getRespCode());
        // No shopId gives 0001, a serial with printSize 2 gives 0013, a serial shop without its
        // serial gives 0001, and an unknown sku gives 0002.
        assertEquals("0001", post("/smc/extdemo/printLabel", json("centerSkuId", sku)).getString("respCode"));
        assertEquals("0013", post("/smc/extdemo/printLabel", json("centerSkuId", sku, "shopId", base + 1, "skuInstanceErpCode", serial, "printSize", 2)).getString("respCode"));
        assertEquals("0001", post("/smc/extdemo/printLabel", json("centerSkuId", sku, "shopId", base + 1)).getString("respCode"));
        assertEquals("0002", post("/smc/extdemo/printLabel", json("centerSkuId", sku + 1, "shopId", base)).getString("respCode"));
    }

    @Test
    void printedRfidsAreBoundListedAndCheckedOut() {
        String serial = "SR" + base;
        stock(serial, "0R" + base);

        // printType "1" prints RFID tags; two are bound to the sku and the plain shop with status
        // 1.
        JSONObject printed = post("/smc/extdemo/printLabel", json("centerSkuId", sku, "shopId", base, "printType", "1", "printSize", 2));
        assertEquals("0000", printed.getString("respCode"));
        JSONArray tags = printed.getJSONArray("respData");
        List<String> rfids = field(tags, "rfid");
        assertEquals(2, rfids.size());
        assertTrue(tags.getJSONObject(0).getBooleanValue("rePasteFlag"));
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM smc_rfid_sku_relation WHERE center_sku_id = ? AND shop_id = ? AND rfid_status = '1'",
                Integer.class, sku, base));
        JSONObject serialTag = post("/smc/extdemo/printLabel", json("centerSkuId", sku, "shopId", base + 1, "printType", "1", "skuInstanceErpCode", serial))
                .getJSONArray("respData").getJSONObject(0);
        // The serial tag carries no re-paste flag and no QR code.
        assertFalse(serialTag.getBooleanValue("rePasteFlag"));
        assertNull(serialTag.getString("qrCode"));

        JSONArray byRfid = post("/smc/extdemo/listSkuByLabel", json("skuInstanceCodeOrRfid", rfids)).getJSONArray("respData");
        assertEquals(2, byRfid.size());
        assertEquals(sku, byRfid.getJSONObject(0).getLongValue("skuId"));
        assertEquals(base, byRfid.getJSONObject(0).getLongValue("shopId"));
        JSONArray bySerial = post("/smc/extdemo/listSkuByLabel", json("skuInstanceCodeOrRfid", Collections.singletonList(serial), "operType", "1"))
                .getJSONArray("respData");
        assertEquals(1, bySerial.size());
        assertEquals(base, bySerial.getJSONObject(0).getLongValue("storehouseId"));
        // operType 1 without any codes gets 0001.
        assertEquals("0001", post("/smc/extdemo/listSkuByLabel", json("operType", "1")).getString("respCode"));

        // still in stock until every RFID is out
        assertEquals("false", checkRfid(rfids));
        jdbc.update("UPDATE smc_rfid_sku_relation SET rfid_status = '0' WHERE rfid = ?", rfids.get(0));
        assertEquals("false", checkRfid(rfids));
        jdbc.update("UPDATE smc_rfid_sku_relation SET rfid_status = '0' WHERE rfid = ?", rfids.get(1));
        assertEquals("true", checkRfid(rfids));
        // Once out, the RFIDs list as null without a deviceType, but deviceType "01" still returns
        // both.
        assertNull(post("/smc/extdemo/listSkuByLabel", json("skuInstanceCodeOrRfid", rfids)).getJSONArray("respData"));
        assertEquals(2, post("/smc/extdemo/listSkuByLabel", json("skuInstanceCodeOrRfid", rfids, "deviceType", "01")).getJSONArray("respData").size());
    }

    private String checkRfid(List<String> rfids) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // The raw response body is returned unparsed, so callers compare it with the text "true"
        // or "false".
        return rest.postForObject("/smc/extdemo/checkRfidStatus",
                new HttpEntity<>(JSONObject.toJSONString(json("shopId", base, "rfids", rfids)), headers), String.class);
    }
}
