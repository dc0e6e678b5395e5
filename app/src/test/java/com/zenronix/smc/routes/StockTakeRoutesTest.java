/*
 * Drives the stocktake page, detail, audit and RFID page routes over real HTTP against seeded
 * stocktake headers, lines and approval rows. A helper inserts headers that differ by number,
 * shop, type, submit flag and remark, and every test builds its own approval order and links it to
 * its stocktake by number. One test submits a draft through the submit service bean before
 * auditing it. The audit tests reuse one mutable request and change one field per step, so each
 * refusal differs from the accepted call in that field only.
 */
package com.zenronix.smc.routes;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.smc.api.ability.SmcSubmitStockTakeInfoAbilityService;
import com.zenronix.smc.api.ability.bo.SmcSubmitStockTakeInfoAbilityReqBO;

import java.sql.Timestamp;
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
 * The stocktake routes whose providers 001_smc now holds: the page of stocktakes, one stocktake's
 * detail, the audit (spot check) of a pending stocktake, and the page of RFID stocktakes.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class StockTakeRoutesTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    /**
     * Called straight as a bean, not through a route, to turn a draft into a submitted stocktake
     * before the audit.
     */
    @Autowired
    private SmcSubmitStockTakeInfoAbilityService submitService;

    /**
     * Multiplied by 100 so the offsets up to 5 used below stay inside this instance's range.
     */
    private final long base = System.nanoTime() % 1_000_000_000_000L * 100;

    private JSONObject post(String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return JSONObject.parseObject(rest.postForObject(path, new HttpEntity<>(JSONObject.toJSONString(body), headers), String.class));
    }

    /**
     * flag goes into pre_subimit_flag; these tests use 1 for a draft and 2 for a submitted
     * stocktake. diff_flag is always '1' and the shop name is always "shop " plus the id, which
     * the RFID page filter and answer rely on.
     */
    private void header(String no, long shopId, String type, String flag, String remark) {
        jdbc.update("INSERT INTO smc_stocktake_info (stocktake_no, shop_id, shop_name, stocktake_time, oper_id, oper_name,"
                + " stocktake_type, pre_subimit_flag, remark, diff_flag) VALUES (?, ?, ?, ?, 1, 'oper', ?, ?, ?, '1')", no, shopId,
                "shop " + shopId, new Timestamp(System.currentTimeMillis()), type, flag, remark);
    }

    @Test
    void pageAndDetailShowTheSubmittedStocktake() {
        long shop = base, wh = base + 1;
        String no = "P" + base;
        // Two headers for the same shop, one submitted and one draft, so the page must leave the
        // draft out.
        header(no, shop, "1", "2", null);
        header("D" + base, shop, "1", "1", null);
        jdbc.update("INSERT INTO smc_stocktake_total_info (seq, shop_id, stocktake_no, storehouse_id, stockhouse_name)"
                + " VALUES (?, ?, ?, ?, 'wh')", base + 2, shop, no, wh);
        jdbc.update("INSERT INTO smc_stocktake_detaill_info (seq, shop_id, stocktake_no, storehouse_id, stockhouse_name, sku_id,"
                + " stocktake_num) VALUES (?, ?, ?, ?, 'wh', ?, 3)", base + 3, shop, no, wh, base + 4);

        // its approval waits at a step
        jdbc.update("INSERT INTO uac_approval_order (audit_order_id, process_key, share_id, obj_type, state) VALUES (?, 'smc_stocktake', ?, 1, 1)", base, shop);
        // The approval object links the order to the stocktake by its number.
        jdbc.update("INSERT INTO uac_approval_obj (audit_order_id, obj_id) VALUES (?, ?)", base, no);
        // The waiting task carries step flag 2 and task state 1, and its step id is the value the
        // page row must return.
        jdbc.update("INSERT INTO uac_approval_task (task_id, audit_order_id, obj_id, share_id, process_key, step_id, step_code, step_flag, task_state)"
                + " VALUES (?, ?, ?, ?, 'smc_stocktake', ?, 'approve', 2, 1)", "T" + base, base, no, shop, "S" + base);

        // the draft (flag 1) is left out of the page; the row carries its waiting approval step
        JSONObject page = post("/smc/stockTake/qryStockTakeInfoPage", new JSONObject().fluentPut("shopId", shop)
                .fluentPut("pageQueryFlag", true).fluentPut("pageNo", 1).fluentPut("pageSize", 10));
        assertEquals("0000", page.getString("respCode"), page.toJSONString());
        JSONArray rows = page.getJSONArray("rows");
        assertEquals(1, rows.size());
        assertEquals(no, rows.getJSONObject(0).getString("stocktakeNo"));
        // A stocktake whose approval order is still in state 1 is reported with auditStatus 0.
        assertEquals("0", rows.getJSONObject(0).getString("auditStatus"));
        assertEquals(base, rows.getJSONObject(0).getLongValue("auditOrderId"));
        assertEquals("S" + base, rows.getJSONObject(0).getString("stepId"));

        // The detail answer splits into the header, the per-warehouse totals and the per-sku
        // lines.
        JSONObject detail = post("/smc/stockTake/qryStockTakeDetailInfo", new JSONObject().fluentPut("stocktakeNo", no));
        assertEquals("0000", detail.getString("respCode"), detail.toJSONString());
        assertEquals(shop, detail.getJSONObject("smcStockTakeInfoBO").getLongValue("shopId"));
        assertEquals(wh, detail.getJSONArray("smcStockTakeTotalInfoBOs").getJSONObject(0).getLongValue("storehouseId"));
        assertEquals(3, detail.getJSONArray("smcStockTakeTotalDetailInfoBOs").getJSONObject(0).getLongValue("stocktakeNum"));
    }

    @Test
    void auditStockTakeRecordsTheSpotCheckOfAPendingStocktakeOnly() {
        long shop = base;
        String no = "A" + base;
        header(no, shop, "1", "2", null);
        // its approval is in progress
        jdbc.update("INSERT INTO uac_approval_order (audit_order_id, process_key, share_id, obj_type, state) VALUES (?, 'smc_stocktake', ?, 1, 1)", base, shop);
        jdbc.update("INSERT INTO uac_approval_obj (audit_order_id, obj_id) VALUES (?, ?)", base, no);
        // Audit detail rows are seeded ahead of the call, and the request names them by seq to set
        // the counted number.
        jdbc.update("INSERT INTO smc_stocktake_detaill_audit_info (seq, stocktake_no, shop_id) VALUES (?, ?, ?)", base + 1, no, shop);
        // The audit line says 4 counted with a difference of 1.
        JSONObject req = new JSONObject().fluentPut("stocktakeNo", no).fluentPut("shopId", shop).fluentPut("auditId", 5)
                .fluentPut("auditName", "auditor").fluentPut("auditResult", "ok").fluentPut("smcStockTakeTotalDetailAuditInfoBOs",
                        new JSONArray().fluentAdd(new JSONObject().fluentPut("seq", base + 1).fluentPut("auditNum", 4).fluentPut("auditNumDiff", 1)));
        JSONObject answer = post("/smc/stockTake/auditStockTake", req);
        assertEquals("0000", answer.getString("respCode"), answer.toJSONString());
        Map<String, Object> audit = jdbc.queryForMap("SELECT * FROM smc_stocktake_audit_info WHERE stocktake_no = ?", no);
        // The value goes through Number because the driver may return Integer or Long, depending
        // on the column type.
        assertEquals(5L, ((Number) audit.get("audit_id")).longValue());
        assertEquals("auditor", audit.get("audit_name"));
        assertEquals(4, jdbc.queryForObject("SELECT audit_num FROM smc_stocktake_detaill_audit_info WHERE seq = ?", Integer.class, base + 1));

        // another auditor may not edit it; once its approval has ended, and for a draft, there is no spot check
        assertEquals("只能本人进行抽盘编辑", post("/smc/stockTake/auditStockTake", req.fluentPut("auditId", 6)).getString("respDesc"));
        jdbc.update("UPDATE uac_approval_order SET state = 2 WHERE audit_order_id = ?", base);
        // With the order in state 2 and the original auditor back, only the ended approval can
        // make the audit refuse with 18003.
        assertEquals("18003", post("/smc/stockTake/auditStockTake", req.fluentPut("auditId", 5)).getString("respCode"));
        header("B" + base, shop, "1", "1", null);
        // The draft header has no approval order linked to it, and the audit for it is refused
        // with the same code.
        assertEquals("18003", post("/smc/stockTake/auditStockTake", req.fluentPut("stocktakeNo", "B" + base)).getString("respCode"));
    }

    @Test
    void auditStockTakeSpotChecksTheLinesOfASubmittedStocktake() {
        long shop = base, wh = base + 1, sku = base + 2;
        String no = "C" + base;
        // INSERT IGNORE because the process and its three steps share a fixed key across tests and
        // runs, so an existing row must not fail the insert.
        jdbc.update("INSERT IGNORE INTO uac_approval_process (process_key, sys_code, process_name, state) VALUES ('smc_stocktake', 'SMC', '盘点审批', '1')");
        jdbc.update("INSERT IGNORE INTO uac_approval_step (process_key, step_code, step_name, step_flag, seq) VALUES"
                + " ('smc_stocktake', 'start', '开始', 1, 1), ('smc_stocktake', 'approve', '审批', 2, 2), ('smc_stocktake', 'end', '结束', 3, 3)");
        // The header starts as a draft and becomes submitted only through the service call below.
        header(no, shop, "1", "1", null);
        jdbc.update("INSERT INTO smc_stocktake_total_info (seq, shop_id, stocktake_no, storehouse_id, stockhouse_name) VALUES (?, ?, ?, ?, 'wh')",
                base + 3, shop, no, wh);
        jdbc.update("INSERT INTO smc_stocktake_detaill_info (seq, shop_id, stocktake_no, storehouse_id, stockhouse_name, sku_id, stocktake_num)"
                + " VALUES (?, ?, ?, ?, 'wh', ?, 3)", base + 4, shop, no, wh, sku);
        // A stock row with unsale 3 matches the counted 3 on the line.
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, unsale_num, lock_num, trans_num) VALUES (?, ?, ?, 3, 0, 0)",
                base + 5, wh, sku);
        SmcSubmitStockTakeInfoAbilityReqBO submit = new SmcSubmitStockTakeInfoAbilityReqBO();
        submit.setStocktakeNo(no);
        // Submitting through the bean needs only the stocktake number.
        assertEquals("0000", submitService.submitStockTakeInfo(submit).getRespCode());

        // the auditor counts each line of the submitted stocktake, as the detail lists them
        long line = post("/smc/stockTake/qryStockTakeDetailInfo", new JSONObject().fluentPut("stocktakeNo", no))
                .getJSONArray("smcStockTakeTotalDetailInfoBOs").getJSONObject(0).getLongValue("seq");
        // The line seq comes from the detail answer rather than being taken as base + 4, so the
        // audit targets the line as it stands after the submit.
        JSONObject answer = post("/smc/stockTake/auditStockTake", new JSONObject().fluentPut("stocktakeNo", no).fluentPut("shopId", shop)
                .fluentPut("auditId", 5).fluentPut("smcStockTakeTotalDetailAuditInfoBOs",
                        new JSONArray().fluentAdd(new JSONObject().fluentPut("seq", line).fluentPut("auditNum", 2).fluentPut("auditNumDiff", -1))));
        assertEquals("0000", answer.getString("respCode"), answer.toJSONString());
        // No audit row was seeded in this test; the row found by stock_detail_id shows the route
        // created it with the counted 2.
        assertEquals(2, jdbc.queryForObject("SELECT audit_num FROM smc_stocktake_detaill_audit_info WHERE stock_detail_id = ?", Integer.class, line));
    }

    @Test
    void listRfidPageShowsTheShopsRfidStocktakes() {
        long shop = base;
        // The number is all digits because the page returns it as recordId, which is read as a
        // long and compared with base.
        String no = String.valueOf(base);
        // Type 2 marks the RFID stocktake, and its remark 42 is expected back as totalTime.
        header(no, shop, "2", "2", "42");
        header(String.valueOf(base + 1), shop, "1", "2", null);
        JSONObject answer = post("/smc/extdemo/listRfidPage", new JSONObject().fluentPut("shopMdName", "shop " + shop)
                .fluentPut("pageNo", 1).fluentPut("pageSize", 10));
        assertEquals("0000", answer.getString("respCode"), answer.toJSONString());
        // The type 1 header of the same shop is not counted.
        assertEquals(1, answer.getIntValue("recordsTotal"));
        JSONObject row = answer.getJSONArray("rows").getJSONObject(0);
        assertEquals(base, row.getLongValue("recordId"));
        assertEquals(42, row.getIntValue("totalTime"));
        // inventorName comes from the header's oper_name, and inventoryResults is the 1 seeded as
        // diff_flag.
        assertEquals("oper", row.getString("inventorName"));
        assertEquals("1", row.getString("inventoryResults"));
    }
}
