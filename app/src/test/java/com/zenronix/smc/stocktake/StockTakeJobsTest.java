/*
 * Integration tests for the stocktake service, run in a full Spring Boot context on a random port
 * against a real database. Each test takes a fresh numeric base from newBase and builds every key,
 * shop, warehouse, SKU and serial from it, so tests share the database without clearing it and
 * without clashing. Rows are seeded straight into the tables through the insert helpers. The
 * service is then driven either over HTTP through post or by calling the ability beans in-process,
 * and the tables are read back to check the outcome. Tests that submit or approve call
 * ensureProcess first, because approval orders need the process and its steps to exist.
 */
package com.zenronix.smc.stocktake;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.smc.api.ability.SmcAddStockTakeInfoAbilityService;
import com.zenronix.smc.api.ability.SmcAddStockTakeRollMappingAbilityService;
import com.zenronix.smc.api.ability.SmcSubmitStockTakeInfoAbilityService;
import com.zenronix.smc.api.ability.SmcUpdateStockTakeInfoAbilityService;
import com.zenronix.smc.api.ability.bo.SmcAddStockTakeRollMappingAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcInventoryInfoBO;
import com.zenronix.smc.api.ability.bo.SmcSubmitStockTakeInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcUpdateStockTakeInfoAbilityReqBO;
import com.zenronix.smc.api.common.bo.RollMappingBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalDetailInfoBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.uac.ability.UacCreateApprovalOrderAbilityService;
import com.zenronix.uac.ability.bo.UacCreateApprovalOrderAbilityReqBO;
import com.zenronix.uac.common.bo.UacApprovalObjBO;
import com.zenronix.uac.common.bo.UacApprovalOrderBO;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The stocktake jobs of 001_smc: add (with its remark), update, submit (with the RFID merge save and
 * its execution time), approval through the user centre's engine, and the approvers' role mapping.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class StockTakeJobsTest {

    /**
     * Client bound to the random port, used for the JSON endpoints under /smc; it is used only
     * through post.
     */
    @Autowired
    private TestRestTemplate rest;
    /**
     * Seeds rows and reads results directly, bypassing the service, so assertions check what was
     * actually persisted.
     */
    @Autowired
    private JdbcTemplate jdbc;
    /**
     * Ability beans called in-process, for operations the tests reach without HTTP; their failures
     * surface as thrown exceptions rather than response codes.
     */
    @Autowired
    private SmcAddStockTakeInfoAbilityService addService;
    @Autowired
    private SmcUpdateStockTakeInfoAbilityService updateService;
    @Autowired
    private SmcSubmitStockTakeInfoAbilityService submitService;
    @Autowired
    private SmcAddStockTakeRollMappingAbilityService rollService;
    @Autowired
    private UacCreateApprovalOrderAbilityService uacCreateService;

    /**
     * The modulo keeps at most twelve digits of the clock, and multiplying by 100 leaves the two
     * lowest digits free. Every test adds offsets below 100 (at most base + 51), so ids from one
     * base never reach the next base's range. The largest result, just under 10^14, stays well
     * inside a long.
     */
    private static long newBase() {
        return System.nanoTime() % 1_000_000_000_000L * 100;
    }

    /**
     * The body is serialised with fastjson, sent as application/json, and the raw response text is
     * parsed back. Callers therefore read respCode and respDesc from the JSON instead of relying
     * on HTTP status.
     */
    private JSONObject post(String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return JSONObject.parseObject(rest.postForObject(path, new HttpEntity<>(JSONObject.toJSONString(body), headers), String.class));
    }

    /**
     * Reads the whole header row as column-to-value; queryForMap requires exactly one row, so a
     * missing or duplicated stocktake number fails the test here.
     */
    private Map<String, Object> header(String stocktakeNo) {
        return jdbc.queryForMap("SELECT * FROM smc_stocktake_info WHERE stocktake_no = ?", stocktakeNo);
    }

    /**
     * daysAgo is converted at 86,400,000 ms per day: 1 places the stocktake time exactly 24 hours
     * back, which the add test uses to put a header on the previous day. Operator id 1 and the
     * shop name are fixed; type and flag are passed as the string codes the service stores.
     */
    private void insertHeader(String no, long shopId, String type, String flag, long daysAgo) {
        jdbc.update("INSERT INTO smc_stocktake_info (stocktake_no, shop_id, shop_name, stocktake_time, oper_id, oper_name,"
                + " stocktake_type, pre_subimit_flag) VALUES (?, ?, 'shop', ?, 1, 'oper', ?, ?)", no, shopId,
                new Timestamp(System.currentTimeMillis() - daysAgo * 86_400_000L), type, flag);
    }

    /**
     * A warehouse summary line of a stocktake; seq is its key, and the submit tests read its loss
     * and gain columns after the totals are worked out.
     */
    private void insertTotal(long seq, String no, long shopId, long storehouseId) {
        jdbc.update("INSERT INTO smc_stocktake_total_info (seq, shop_id, stocktake_no, storehouse_id, stockhouse_name)"
                + " VALUES (?, ?, ?, ?, 'wh')", seq, shopId, no, storehouseId);
    }

    /**
     * A counted line; imsiList is a comma-joined list of counted serials, or null for an item
     * counted only by quantity.
     */
    private void insertDetail(long seq, String no, long shopId, long storehouseId, long skuId, long num, String imsiList) {
        jdbc.update("INSERT INTO smc_stocktake_detaill_info (seq, shop_id, stocktake_no, storehouse_id, stockhouse_name, sku_id,"
                + " stocktake_num, imsi_list) VALUES (?, ?, ?, ?, 'wh', ?, ?, ?)", seq, shopId, no, storehouseId, skuId, num, imsiList);
    }

    /**
     * Stock of one SKU in one warehouse, split into unsale, lock and trans quantities; the SKU
     * name is "sku" plus its id, which the saveInventory test expects back in its answer.
     */
    private void insertStock(long stockId, long storehouseId, long skuId, long unsale, long lock, long trans) {
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, sku_name, unsale_num, lock_num, trans_num)"
                + " VALUES (?, ?, ?, ?, ?, ?, ?)", stockId, storehouseId, skuId, "sku" + skuId, unsale, lock, trans);
    }

    /** The stocktake approval process of the user centre: start, one approval step, end. */
    private void ensureProcess() {
        // INSERT IGNORE makes the call repeatable: once the process and step rows exist, later
        // tests skip the duplicates instead of failing.
        jdbc.update("INSERT IGNORE INTO uac_approval_process (process_key, sys_code, process_name, state)"
                + " VALUES ('smc_stocktake', 'SMC', '盘点审批', '1')");
        // The step_flag and seq values are 1, 2 and 3, giving the three steps in order.
        jdbc.update("INSERT IGNORE INTO uac_approval_step (process_key, step_code, step_name, step_flag, seq) VALUES"
                + " ('smc_stocktake', 'start', '开始', 1, 1), ('smc_stocktake', 'approve', '审批', 2, 2),"
                + " ('smc_stocktake', 'end', '结束', 3, 3)");
    }

    /**
     * storehouseId and shopId are boxed so a test can leave either one null; the validation test
     * relies on this to drop the shop from a type 2 line.
     */
    private static JSONObject detail(Long storehouseId, Long shopId, long skuId, long num) {
        return new JSONObject().fluentPut("storehouseId", storehouseId).fluentPut("stockhouseName", "wh")
                .fluentPut("shopId", shopId).fluentPut("skuId", skuId).fluentPut("stocktakeNum", num);
    }

    /**
     * A null type leaves stocktakeType unset in the request, and the add test then expects the
     * header to store "1". The operator, company, province, city and tree path are fixed values,
     * and the test checks oper_name and org_tree_path against them.
     */
    private static JSONObject addRequest(long shopId, String type, JSONArray totals, JSONArray details) {
        return new JSONObject().fluentPut("shopId", shopId).fluentPut("shopName", "shop").fluentPut("operId", 7)
                .fluentPut("operName", "oper").fluentPut("companyId", "c1").fluentPut("provId", "p1").fluentPut("cityId", "ct1")
                .fluentPut("orgTreePath", "/1/").fluentPut("stocktakeType", type)
                .fluentPut("smcStockTakeTotalInfoBOs", totals).fluentPut("smcStockTakeTotalDetailInfoBOs", details);
    }

    @Test
    void addStockTakeInfoSavesTheDraftOncePerShopAndDayAndTakesARemark() {
        // The shop id equals the base, and the warehouse and SKUs take the next offsets.
        long base = newBase();
        long shopId = base, wh = base + 1;
        // a stocktake of the same shop yesterday does not block today's
        insertHeader("Y" + base, shopId, "1", "2", 1);
        // One warehouse total and two counted lines; the second counts zero to show a zero
        // quantity is still stored as a line.
        JSONArray totals = new JSONArray().fluentAdd(new JSONObject().fluentPut("storehouseId", wh).fluentPut("stockhouseName", "wh"));
        JSONArray details = new JSONArray().fluentAdd(detail(wh, null, base + 2, 4)).fluentAdd(detail(wh, null, base + 3, 0));
        // The lines carry no shopId, yet the query below finds them under the request's shop, so
        // the header's shop is applied to each line.
        JSONObject answer = post("/smc/stockTake/addStockTakeInfo", addRequest(shopId, null, totals, details));
        // The whole answer is passed as the failure message so an unexpected code shows its
        // description.
        assertEquals("0000", answer.getString("respCode"), answer.toJSONString());
        String no = answer.getString("stocktakeNo");
        Map<String, Object> header = header(no);
        assertEquals(shopId, ((Number) header.get("shop_id")).longValue());
        // No type was sent, so "1" here is a default filled in by the add, and flag "1" marks the
        // saved stocktake as an unsubmitted draft.
        assertEquals("1", header.get("stocktake_type"));
        assertEquals("1", header.get("pre_subimit_flag"));
        assertEquals("oper", header.get("oper_name"));
        assertEquals("/1/", header.get("org_tree_path"));
        assertEquals(wh, jdbc.queryForObject("SELECT storehouse_id FROM smc_stocktake_total_info WHERE stocktake_no = ?", Long.class, no));
        // Ordering by sku_id gives base + 2 (4) before base + 3 (0).
        assertEquals(List.of(4L, 0L), jdbc.queryForList("SELECT stocktake_num FROM smc_stocktake_detaill_info WHERE stocktake_no = ?"
                + " AND shop_id = ? ORDER BY sku_id", Long.class, no, shopId));

        // a second stocktake of the shop on the same day is refused
        JSONObject again = post("/smc/stockTake/addStockTakeInfo", addRequest(shopId, null, totals, details));
        // The same shop and day as the draft above, while yesterday's submitted header did not
        // block that draft.
        assertEquals("8888", again.getString("respCode"));

        // The remark goes through the add service's updeteRemark with a submit request object that
        // carries only the number and the text.
        SmcSubmitStockTakeInfoAbilityReqBO remark = new SmcSubmitStockTakeInfoAbilityReqBO();
        remark.setStocktakeNo(no);
        remark.setRemark("counted twice");
        assertEquals("0000", addService.updeteRemark(remark).getRespCode());
        assertEquals("counted twice", header(no).get("remark"));
    }

    @Test
    void addStockTakeInfoChecksTheWarehouseOrShopOfEachLineByType() {
        long base = newBase();
        // The total has a warehouse id but no stockhouseName, which a type "1" request refuses,
        // naming the field by its list and property.
        JSONArray noName = new JSONArray().fluentAdd(new JSONObject().fluentPut("storehouseId", base + 1));
        JSONObject answer = post("/smc/stockTake/addStockTakeInfo",
                addRequest(base, "1", noName, new JSONArray().fluentAdd(detail(base + 1, null, base + 2, 1))));
        assertEquals("18007", answer.getString("respCode"));
        assertTrue(answer.getString("respDesc").contains("smcStockTakeTotalInfoBOs.stockhouseName"));

        // type 2 (a shop's count) needs the shop on every line instead of a warehouse
        JSONArray shopTotals = new JSONArray().fluentAdd(new JSONObject().fluentPut("shopId", base));
        answer = post("/smc/stockTake/addStockTakeInfo",
                addRequest(base, "2", shopTotals, new JSONArray().fluentAdd(detail(null, null, base + 2, 1))));
        assertEquals("18007", answer.getString("respCode"));
        assertTrue(answer.getString("respDesc").contains("smcStockTakeTotalDetailInfoBOs.shopId"));
        // Both refused requests used this shop, and a count of 0 shows neither left a header
        // behind.
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM smc_stocktake_info WHERE shop_id = ?", Integer.class, base));
    }

    @Test
    void updateStockTakeInfoEditsADraftOnly() {
        long base = newBase();
        long shopId = base, wh = base + 1;
        String no = "U" + base;
        // A same-day draft (flag "1") with one total and one counted line, seq base + 3 counting 3
        // of SKU base + 4.
        insertHeader(no, shopId, "1", "1", 0);
        insertTotal(base + 2, no, shopId, wh);
        insertDetail(base + 3, no, shopId, wh, base + 4, 3, null);

        SmcUpdateStockTakeInfoAbilityReqBO req = new SmcUpdateStockTakeInfoAbilityReqBO();
        req.setStocktakeNo(no);
        req.setShopId(shopId);
        req.setRemark("edited");
        // A new line is added without a seq, while the change below names an existing line only by
        // its seq.
        SmcStockTakeTotalDetailInfoBO added = new SmcStockTakeTotalDetailInfoBO();
        added.setStorehouseId(wh);
        added.setStockhouseName("wh");
        added.setSkuId(base + 5);
        added.setStocktakeNum(7L);
        req.setAddSmcStockTakeTotalDetailInfoBOs(List.of(added));
        SmcStockTakeTotalDetailInfoBO changed = new SmcStockTakeTotalDetailInfoBO();
        changed.setSeq(base + 3);
        changed.setStocktakeNum(5L);
        req.setUpdateSmcStockTakeTotalDetailInfoBOs(List.of(changed));
        assertEquals("0000", updateService.updateStockTakeInfo(req).getRespCode());
        assertEquals("edited", header(no).get("remark"));
        // SKU base + 4 now counts 5 after the change, and the added SKU base + 5 counts 7.
        assertEquals(List.of(5L, 7L), jdbc.queryForList("SELECT stocktake_num FROM smc_stocktake_detaill_info WHERE stocktake_no = ?"
                + " AND shop_id = ? ORDER BY sku_id", Long.class, no, shopId));

        // another shop's number is not found, and a submitted stocktake is not edited
        req.setShopId(shopId + 99);
        // With the number paired to a shop that does not own it, the stocktake is not found and
        // the call throws.
        assertEquals("8888", assertThrows(BusinessException.class, () -> updateService.updateStockTakeInfo(req)).getMsgCode());
        req.setShopId(shopId);
        // Marking the header submitted ("2") blocks further edits.
        jdbc.update("UPDATE smc_stocktake_info SET pre_subimit_flag = '2' WHERE stocktake_no = ?", no);
        BusinessException submitted = assertThrows(BusinessException.class, () -> updateService.updateStockTakeInfo(req));
        // The test only checks the message for the text 已提交, without relying on its code.
        assertTrue(submitted.getMessage().contains("已提交"));
        changed.setSeq(null);
        // The header is still submitted here, yet a change with no seq is reported with the
        // validation code, so that check comes before the submitted one.
        assertEquals("18007", assertThrows(SmcBusinessException.class, () -> updateService.updateStockTakeInfo(req)).getMsgCode());
    }

    @Test
    void submitStockTakeInfoWorksOutTheDifferencesAndOpensTheApproval() {
        // Submitting opens an approval order, so the process must exist.
        ensureProcess();
        long base = newBase();
        // Three items: one counted below stock, one above, and one tracked by serials.
        long shopId = base, wh = base + 1, skuLoss = base + 2, skuGain = base + 3, skuImsi = base + 4;
        String no = "S" + base;
        insertHeader(no, shopId, "1", "1", 0);
        insertTotal(base + 5, no, shopId, wh);
        insertDetail(base + 6, no, shopId, wh, skuLoss, 9, null);
        insertDetail(base + 7, no, shopId, wh, skuGain, 5, null);
        // The serial line lists I1 and I2 joined by a comma, each with the base appended to stay
        // unique.
        insertDetail(base + 8, no, shopId, wh, skuImsi, 2, "I1" + base + ",I2" + base);
        // counted 9 against unsale 8 + lock 2 (loss 1); counted 5 against 3 (gain 2); serials: counted I1, I2,
        // in stock I2 (01) and I3 (03); I4 has left (04) and does not count
        insertStock(base + 10, wh, skuLoss, 8, 2, 1);
        // Counted 5 against 3 in stock gives the gain of 2.
        insertStock(base + 11, wh, skuGain, 3, 0, 0);
        // Counted 2 against 2 in stock, so this item's difference comes only from the serials.
        insertStock(base + 12, wh, skuImsi, 2, 0, 0);
        int i = 0;
        // Each serial gets its own id and is stored with the base appended, matching the counted
        // list; i advances with each row.
        for (String[] instance : new String[][] {{"I2", "01"}, {"I3", "03"}, {"I4", "04"}}) {
            jdbc.update("INSERT INTO smc_stock_instance (id, storehouse_id, sku_id, imsi, status) VALUES (?, ?, ?, ?, ?)",
                    base + 20 + i++, wh, skuImsi, instance[0] + base, instance[1]);
        }

        SmcSubmitStockTakeInfoAbilityReqBO req = new SmcSubmitStockTakeInfoAbilityReqBO();
        req.setStocktakeNo(no);
        assertEquals("0000", submitService.submitStockTakeInfo(req).getRespCode());

        Map<String, Object> header = header(no);
        assertEquals("2", header.get("pre_subimit_flag"));
        // Header loss 2 is the quantity loss of 1 plus the serial I3 that was in stock but not
        // counted. Gain 3 is the quantity gain of 2 plus the counted serial I1 that was not in
        // stock.
        assertEquals(2L, ((Number) header.get("stocktake_loss")).longValue());
        assertEquals(3L, ((Number) header.get("stocktake_more")).longValue());
        // The single warehouse total carries the same sums as the header.
        Map<String, Object> total = jdbc.queryForMap("SELECT * FROM smc_stocktake_total_info WHERE stocktake_no = ?", no);
        assertEquals(2L, ((Number) total.get("stocktake_loss")).longValue());
        assertEquals(3L, ((Number) total.get("stocktake_more")).longValue());
        Map<String, Object> loss = jdbc.queryForMap("SELECT * FROM smc_stocktake_detaill_info WHERE stocktake_no = ? AND sku_id = ?", no, skuLoss);
        // diff_num -1 is 9 counted minus unsale 8 plus lock 2, while old_num 11 adds the trans 1
        // as well.
        assertEquals(-1L, ((Number) loss.get("diff_num")).longValue());
        assertEquals(11L, ((Number) loss.get("old_num")).longValue());
        Map<String, Object> imsi = jdbc.queryForMap("SELECT * FROM smc_stocktake_detaill_info WHERE stocktake_no = ? AND sku_id = ?", no, skuImsi);
        // Serials split three ways: missing from the count (I3), counted but not held (I1), and in
        // both (I2). I4, with status "04", appears in none.
        assertEquals("I3" + base, imsi.get("loss_imsi_list"));
        assertEquals("I1" + base, imsi.get("win_imsi_list"));
        assertEquals("I2" + base, imsi.get("draw_imsi_list"));
        // Two difference rows in sku_id order: flag "1" for the loss item and "2" for the gain
        // item, with none for the serial item.
        assertEquals(List.of("1", "2"), jdbc.queryForList("SELECT diff_flag FROM smc_stocktake_diff_info WHERE stocktake_no = ?"
                + " ORDER BY sku_id", String.class, no));
        // Exactly one open task (state 1) for this stocktake, on an order of the stocktake process
        // whose share id is the shop.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM uac_approval_task t JOIN uac_approval_order o"
                + " ON o.audit_order_id = t.audit_order_id WHERE t.obj_id = ? AND o.process_key = 'smc_stocktake'"
                + " AND o.share_id = ? AND t.task_state = 1", Integer.class, no, shopId));

        // a submitted stocktake is not submitted again
        assertEquals("8888", assertThrows(BusinessException.class, () -> submitService.submitStockTakeInfo(req)).getMsgCode());
    }

    @Test
    void submitCountsTheSerialsOfAnItemWithNothingInStockAsGains() {
        ensureProcess();
        long base = newBase();
        long shopId = base, wh = base + 1, sku = base + 2;
        String no = "S" + base;
        insertHeader(no, shopId, "1", "1", 0);
        insertTotal(base + 5, no, shopId, wh);
        insertDetail(base + 6, no, shopId, wh, sku, 2, "J1" + base + ",J2" + base);
        insertStock(base + 10, wh, sku, 0, 0, 0);

        SmcSubmitStockTakeInfoAbilityReqBO req = new SmcSubmitStockTakeInfoAbilityReqBO();
        req.setStocktakeNo(no);
        assertEquals("0000", submitService.submitStockTakeInfo(req).getRespCode());
        assertEquals(2L, ((Number) header(no).get("stocktake_more")).longValue());
        assertEquals("2", header(no).get("diff_flag"));
        Map<String, Object> total = jdbc.queryForMap("SELECT * FROM smc_stocktake_total_info WHERE stocktake_no = ?", no);
        assertEquals(2L, ((Number) total.get("stocktake_more")).longValue());
    }

    @Test
    void saveInventorySavesAndSubmitsAShopCountAndAnswersTheDifferences() {
        long base = newBase();
        long shopId = base, sku = base + 1;
        // The organisation row maps the shop id through field2, and its alias, province, city and
        // path feed the saved header. Org type "5" is what the shop rows here use.
        jdbc.update("INSERT INTO auth_organisation (org_id, alias, org_type, field2, province_code, city_code, org_tree_path)"
                + " VALUES (?, 'RFID shop', '5', ?, 'p9', 'c9', '/9/')", base, String.valueOf(shopId));
        // The counter is looked up by login name, and the header's oper_id is this user's id.
        jdbc.update("INSERT INTO auth_user (user_id, login_name, name) VALUES (?, ?, 'Counter')", base, "u" + base);
        insertStock(base + 2, base + 3, sku, 5, 0, 0);
        // the shop's warehouse, and another shop's warehouse holding the SKU too
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, shop_id) VALUES (?, ?), (?, ?)", base + 3, shopId, base + 5, base + 6);
        insertStock(base + 4, base + 5, sku, 4, 0, 0);

        JSONObject req = new JSONObject().fluentPut("shopId", shopId).fluentPut("loginName", "u" + base)
                .fluentPut("skuList", new JSONArray().fluentAdd(new JSONObject().fluentPut("skuId", sku).fluentPut("sumGoods", 3)));
        JSONObject answer = post("/smc/extdemo/saveInventory", req);
        assertEquals("0000", answer.getString("respCode"), answer.toJSONString());
        JSONObject diff = answer.getJSONArray("respData").getJSONObject(0);
        // Exactly one header exists for the shop; its number parses as a long and is answered back
        // as the record id.
        String no = jdbc.queryForObject("SELECT stocktake_no FROM smc_stocktake_info WHERE shop_id = ?", String.class, shopId);
        assertEquals(Long.parseLong(no), diff.getLongValue("recordId"));
        assertEquals(-2, diff.getIntValue("differenceNum"));
        assertEquals("1", diff.getString("differenceResult"));
        assertEquals("sku" + sku, diff.getString("skuName"));
        Map<String, Object> header = header(no);
        // Type "2" marks a shop count, and flag "2" shows the save also submitted it.
        assertEquals("2", header.get("stocktake_type"));
        assertEquals("2", header.get("pre_subimit_flag"));
        assertEquals("RFID shop", header.get("shop_name"));
        assertEquals(base, ((Number) header.get("oper_id")).longValue());
        assertEquals(2L, ((Number) header.get("stocktake_loss")).longValue());
        // a shop's count opens no approval
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM uac_approval_obj WHERE obj_id = ?", Integer.class, no));

        // modifyExecTime writes the total time into the header's remark as text, here 95 giving
        // "95".
        SmcInventoryInfoBO time = new SmcInventoryInfoBO();
        time.setRecordId(Long.parseLong(no));
        time.setTotalTime(95);
        assertEquals("0000", submitService.modifyExecTime(time).getRespCode());
        assertEquals("95", header(no).get("remark"));

        // an unknown counter saves nothing
        long other = base + 50;
        // A second shop with an organisation row but no warehouse, used for the failing cases.
        jdbc.update("INSERT INTO auth_organisation (org_id, alias, org_type, field2) VALUES (?, 'x', '5', ?)", other, String.valueOf(other));
        req.fluentPut("shopId", other).fluentPut("loginName", "nobody" + base);
        answer = post("/smc/extdemo/saveInventory", req);
        // The login name matches no user, so nothing is saved for this shop.
        assertEquals("9999", answer.getString("respCode"));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM smc_stocktake_info WHERE shop_id = ?", Integer.class, other));

        // a goods line without stock fails the submit with its own code; the saved draft stays unsubmitted
        req.fluentPut("loginName", "u" + base).fluentPut("skuList",
                new JSONArray().fluentAdd(new JSONObject().fluentPut("skuId", base + 51).fluentPut("sumGoods", 1)));
        answer = post("/smc/extdemo/saveInventory", req);
        assertEquals("18001", answer.getString("respCode"));
        // The draft for the second shop was saved before the submit failed and still carries flag
        // "1".
        assertEquals("1", jdbc.queryForObject("SELECT pre_subimit_flag FROM smc_stocktake_info WHERE shop_id = ?", String.class, other));
    }

    @Test
    void approvalStockTakeAuditsAndUndoesTheStep() {
        ensureProcess();
        long base = newBase();
        String no = "A" + base;
        // The approval order is created directly through the user centre's ability, with no
        // stocktake header, to test the approval endpoint alone.
        UacCreateApprovalOrderAbilityReqBO create = new UacCreateApprovalOrderAbilityReqBO();
        create.setProcessKey("smc_stocktake");
        create.setSysCode("SMC");
        UacApprovalOrderBO order = new UacApprovalOrderBO();
        order.setShareId(base);
        UacApprovalObjBO obj = new UacApprovalObjBO();
        obj.setObjId(no);
        order.setUacApprovalObjBOS(List.of(obj));
        create.setUacApprovalOrderBO(order);
        assertEquals("0000", uacCreateService.createApprovalOrder(create).getRespCode());
        // The open task of the new order gives the order and step ids the endpoint needs.
        Map<String, Object> task = jdbc.queryForMap("SELECT task_id, audit_order_id, step_id FROM uac_approval_task"
                + " WHERE obj_id = ? AND task_state = 1", no);

        // operType 1 with auditResult 0 approves. The audit is recorded under mUserId and mName,
        // and the operId "9" sent alongside does not appear on the task.
        JSONObject req = new JSONObject().fluentPut("operType", 1).fluentPut("auditResult", 0).fluentPut("auditAdvice", "ok")
                .fluentPut("auditOrderId", task.get("audit_order_id")).fluentPut("shareId", base).fluentPut("stepId", task.get("step_id"))
                .fluentPut("stocktakeNo", no).fluentPut("operId", "9").fluentPut("mUserId", 42).fluentPut("mName", "Auditor");
        JSONObject answer = post("/smc/stockTake/approvalStockTake", req);
        assertEquals("0000", answer.getString("respCode"), answer.toJSONString());
        Map<String, Object> done = jdbc.queryForMap("SELECT * FROM uac_approval_task WHERE task_id = ?", task.get("task_id"));
        // Task state 2 is the audited step, with the advice and auditor copied from the request.
        assertEquals(2, ((Number) done.get("task_state")).intValue());
        assertEquals("ok", done.get("audit_advice"));
        assertEquals("42", done.get("oper_id"));
        assertEquals("Auditor", done.get("oper_name"));

        // the same step has nothing left to approve: the engine's refusal is answered
        assertEquals("8888", post("/smc/stockTake/approvalStockTake", req).getString("respCode"));

        // operType 2 undoes the audit of the step
        answer = post("/smc/stockTake/approvalStockTake", req.fluentPut("operType", 2).fluentPut("auditResult", null));
        assertEquals("0000", answer.getString("respCode"), answer.toJSONString());
        assertEquals(1, jdbc.queryForObject("SELECT task_state FROM uac_approval_task WHERE task_id = ?", Integer.class, task.get("task_id")));
        assertNull(jdbc.queryForObject("SELECT oper_id FROM uac_approval_task WHERE task_id = ?", String.class, task.get("task_id")));

        // approving needs a result
        answer = post("/smc/stockTake/approvalStockTake", req.fluentPut("operType", 1));
        assertEquals("18007", answer.getString("respCode"));
        assertTrue(answer.getString("respDesc").contains("auditResult"));
    }

    @Test
    void addStockTakeRollReplacesTheRolesOfAProvince() {
        // A province code unique to this test, so its mapping rows start empty.
        String prov = "P" + newBase();
        SmcAddStockTakeRollMappingAbilityReqBO req = new SmcAddStockTakeRollMappingAbilityReqBO();
        req.setProvId(prov);
        req.setRollMappingBOs(List.of(role("r1", "Manager"), role("r2", "Clerk")));
        assertEquals("0000", rollService.addStockTakeRoll(req).getRespCode());
        req.setRollMappingBOs(List.of(role("r3", "Auditor")));
        // The second call drops r1 and r2 instead of adding to them.
        assertEquals("0000", rollService.addStockTakeRoll(req).getRespCode());
        List<Map<String, Object>> rows = jdbc.queryForList("SELECT * FROM smc_roll_mapping WHERE prov_id = ?", prov);
        assertEquals(1, rows.size());
        assertEquals("r3", rows.get(0).get("role_id"));
        // Each stored row carries obj_type "1", map_role_id "province" and status "0", none of
        // which came from the request.
        assertEquals("1", rows.get(0).get("obj_type"));
        assertEquals("province", rows.get(0).get("map_role_id"));
        assertEquals("0", rows.get(0).get("status"));

        // a list with a nameless role changes nothing
        req.setRollMappingBOs(List.of(role("r4", "Clerk"), role("r5", " ")));
        // A role name of a single space counts as missing, and the whole list is refused before r4
        // is stored.
        assertEquals("0001", assertThrows(BusinessException.class, () -> rollService.addStockTakeRoll(req)).getMsgCode());
        req.setRollMappingBOs(Collections.emptyList());
        // An empty list is refused with the same code, and r3 remains the province's only role.
        assertEquals("0001", assertThrows(BusinessException.class, () -> rollService.addStockTakeRoll(req)).getMsgCode());
        assertEquals("r3", jdbc.queryForObject("SELECT role_id FROM smc_roll_mapping WHERE prov_id = ?", String.class, prov));
    }

    /**
     * Only the role id and name are set; the service supplies the rest of each stored row.
     */
    private static RollMappingBO role(String id, String name) {
        RollMappingBO bo = new RollMappingBO();
        bo.setRoleId(id);
        bo.setRoleName(name);
        return bo;
    }
}
