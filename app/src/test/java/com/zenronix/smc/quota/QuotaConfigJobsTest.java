/*
 * Spring Boot integration tests that seed quota rows and approval-process tables through
 * JdbcTemplate, call the quota ability services as a caller of a given user level, and read the
 * tables back to check what each call changed. Amounts go in as yuan text and are stored
 * multiplied by 10000, so "300" becomes 3000000. A limit that needs approval follows one path
 * through the helpers: process seeds the steps, the update call opens an approval, waitingTask
 * finds its open task, approvalOf turns that task into a request, and the approval service
 * approves or rejects it. Keys and the province come from the per-instance base, so rows from
 * other runs and other tests stay apart.
 */
package com.zenronix.smc.quota;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.smc.api.ability.SmcQryQuotaAuditInfoAbilityService;
import com.zenronix.smc.api.ability.SmcQuotaApprovalAbilityService;
import com.zenronix.smc.api.ability.SmcUpdateCustomerCodeQuotaInfoAbilityService;
import com.zenronix.smc.api.ability.SmcUpdateImportCustomerCodeQuotaInfoAbilityService;
import com.zenronix.smc.api.ability.SmcUpdateImportShopQuotaInfoAbilityService;
import com.zenronix.smc.api.ability.SmcUpdateShopQuotaInfoAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryQuotaAuditInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQuotaApprovalAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcUpdateCustomerCodeQuotaInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcUpdateImportCustomerCodeQuotaInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcUpdateImportShopQuotaInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcUpdateShopQuotaInfoAbilityReqBO;
import com.zenronix.smc.api.common.bo.SmcQuotaApprovalInfoBO;
import com.zenronix.smc.api.common.bo.SmcQuotaInfoBO;
import com.zenronix.smc.exception.SmcBusinessException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Configuring quota limits (a shop's, an SCM customer code's; one by one and imported from Excel)
 * and approving or rejecting the limits sent for approval through the user centre's engine.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class QuotaConfigJobsTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private FileClient fileClient;
    @Autowired
    private SmcUpdateShopQuotaInfoAbilityService updateShopQuota;
    @Autowired
    private SmcUpdateCustomerCodeQuotaInfoAbilityService updateScmQuota;
    @Autowired
    private SmcQuotaApprovalAbilityService approval;
    @Autowired
    private SmcQryQuotaAuditInfoAbilityService qryQuotaAudit;
    @Autowired
    private SmcUpdateImportShopQuotaInfoAbilityService importShopQuota;
    @Autowired
    private SmcUpdateImportCustomerCodeQuotaInfoAbilityService importScmQuota;

    /**
     * A value below 10^12, used as seq, shop id and suffix of customer codes and file names. JUnit
     * Jupiter creates a new instance for each test method by default, so each test gets its own
     * value.
     */
    private final long base = System.nanoTime() % 1_000_000_000_000L;
    /**
     * The last nine digits of base behind a "Q"; for example, base 987654321012 gives
     * "Q654321012". The pending-list query filters by this province, so only this test's rows
     * show.
     */
    private final String prov = "Q" + (base % 1_000_000_000L);

    /** A shop quota row in effect: corp limit 500 yuan (stored x10000), effective type 1. */
    private void shopQuota(long seq, long shopId, String auditState, long used) {
        // The used argument is in the same x10000 scale, so 1000000 is 100 yuan. An auditState of
        // "0" marks a row already waiting for approval, which the update refuses.
        jdbc.update("INSERT INTO smc_stock_quota_info (seq, shop_id, prov_id, state, audit_state, eff_quota_type, corp_quota,"
                + " eff_quota, used_quota) VALUES (?, ?, ?, '1', ?, '1', 5000000, 5000000, ?)", seq, shopId, prov, auditState, used);
    }

    private void scmQuota(long seq, String scmCode) {
        // Same 500-yuan limit as shopQuota, but the audit state is fixed to "2" and 100 yuan
        // (1000000) is already used, so a new limit below 100 is refused.
        jdbc.update("INSERT INTO smc_stock_quota_scm_info (seq, scm_code, prov_id, state, audit_state, eff_quota_type, corp_quota,"
                + " eff_quota, used_quota) VALUES (?, ?, ?, '1', '2', '1', 5000000, 5000000, 1000000)", seq, scmCode, prov);
    }

    /** The approval process (start, one approval step, end) unless one is there already. */
    private void process(String key) {
        // INSERT IGNORE (MySQL) leaves an existing process of that key in place, so tests that
        // share a key and repeated runs do not fail on the duplicate. The key also serves as the
        // process name.
        jdbc.update("INSERT IGNORE INTO uac_approval_process (process_key, sys_code, process_name, state) VALUES (?, 'SMC', ?, '1')", key, key);
        // Step flags 1, 2 and 3, with matching seq, give the order start, approve, end.
        jdbc.update("INSERT IGNORE INTO uac_approval_step (process_key, step_code, step_name, step_flag, seq) VALUES"
                + " (?, 'start', 'start', 1, 1), (?, 'approve', 'approve', 2, 2), (?, 'end', 'end', 3, 3)", key, key, key);
    }

    /** The waiting task of the approval the job opened for a quota row. */
    private Map<String, Object> waitingTask(String processKey, long seq) {
        // obj_id is stored as text, so the seq is converted. task_state 1 picks the open task.
        // queryForMap throws unless exactly one such row exists, which is how a missing approval
        // surfaces.
        return jdbc.queryForMap("SELECT t.audit_order_id, t.step_id, o.obj_type FROM uac_approval_task t JOIN uac_approval_order o"
                + " ON o.audit_order_id = t.audit_order_id WHERE t.process_key = ? AND t.obj_id = ? AND t.task_state = 1", processKey, String.valueOf(seq));
    }

    /**
     * Builds a request for one quota row from its open task. In these tests auditResult 0 approves
     * and 1 rejects, while 2 is refused. The approver name set here is what the approved row later
     * carries as update_oper_name.
     */
    private SmcQuotaApprovalAbilityReqBO approvalOf(Map<String, Object> task, long seq, int auditResult) {
        SmcQuotaApprovalInfoBO item = new SmcQuotaApprovalInfoBO();
        item.setShareId(base);
        item.setStepId(String.valueOf(task.get("step_id")));
        // queryForMap returns column values in the driver's own types, so ids go through Number
        // and String.valueOf instead of a direct cast. A literal Map.of with Integer values passes
        // through the same conversions.
        item.setAuditOrderId(((Number) task.get("audit_order_id")).longValue());
        item.setObjType(((Number) task.get("obj_type")).intValue());
        item.setSeq(seq);
        SmcQuotaApprovalAbilityReqBO req = new SmcQuotaApprovalAbilityReqBO();
        req.setAuditResult(auditResult);
        req.setSmcQuotaApprovalInfoBOs(Collections.singletonList(item));
        req.setmUserId(7L);
        req.setmName("approver");
        return req;
    }

    /**
     * upper is yuan text, and level is the caller's user level, which the tests vary to pick the
     * path: "2" sends a change for approval, "5" above the corp limit takes the upper process, and
     * "3" is refused.
     */
    private SmcUpdateShopQuotaInfoAbilityReqBO shopReq(long shopId, String upper, String level) {
        SmcUpdateShopQuotaInfoAbilityReqBO req = new SmcUpdateShopQuotaInfoAbilityReqBO();
        req.setShopId(shopId);
        req.setUpperQuota(upper);
        req.setmUserLevel(level);
        req.setmUserId(5L);
        req.setmName("city");
        return req;
    }

    /**
     * assertThrows fails the test if the call returns normally or throws an unrelated type. It
     * hands back the exception so its msg code can be compared.
     */
    private String msgCode(Runnable call) {
        return assertThrows(BusinessException.class, call::run).getMsgCode();
    }

    @Test
    void cityLimitGoesForApprovalAndTakesEffectWhenApproved() {
        process("smc_shop_tock_quota_01");
        shopQuota(base, base, "2", 1000000);
        // A city user (level "2") asks for 300 yuan under the 500 corp limit with 100 used. The
        // call succeeds but only records the request: audit state "0", audit quota type "2", and
        // 3000000 waiting in current_audit_quota, while eff_quota keeps 5000000.
        assertEquals("0000", updateShopQuota.updateShopQuotaInfo(shopReq(base, "300", "2")).getRespCode());
        Map<String, Object> row = jdbc.queryForMap("SELECT audit_state, audit_quota_type, current_audit_quota, eff_quota FROM smc_stock_quota_info WHERE seq = ?", base);
        assertEquals("0", row.get("audit_state"));
        assertEquals("2", row.get("audit_quota_type"));
        assertEquals(3000000L, ((Number) row.get("current_audit_quota")).longValue());
        assertEquals(5000000L, ((Number) row.get("eff_quota")).longValue());

        // Process 01 opened the task with object type 3, which the approval request must carry
        // back.
        Map<String, Object> task = waitingTask("smc_shop_tock_quota_01", base);
        assertEquals(3, ((Number) task.get("obj_type")).intValue());
        // the pending list carries the waiting step that the approval needs
        SmcQryQuotaAuditInfoAbilityReqBO pending = new SmcQryQuotaAuditInfoAbilityReqBO();
        pending.setmProvince(prov);
        pending.setShopId(base);
        pending.setPageNo(1);
        pending.setPageSize(10);
        // The list is filtered to this test's province and shop, so its first row is the one just
        // sent for approval.
        SmcQuotaInfoBO listed = qryQuotaAudit.qryQuotaAuditInfo(pending).getRows().get(0);
        assertEquals(((Number) task.get("audit_order_id")).longValue(), listed.getAuditOrderId());
        assertEquals(String.valueOf(task.get("step_id")), listed.getStepId());
        assertEquals(3, listed.getObjType());
        // Approval (result 0) moves the waiting 3000000 into eff_quota and prov_quota, sets audit
        // state "2" and effective type "2", and records the approver as updater.
        assertEquals("0000", approval.approvalQuota(approvalOf(task, base, 0)).getRespCode());
        row = jdbc.queryForMap("SELECT audit_state, eff_quota_type, eff_quota, prov_quota, update_oper_name FROM smc_stock_quota_info WHERE seq = ?", base);
        assertEquals("2", row.get("audit_state"));
        assertEquals("2", row.get("eff_quota_type"));
        assertEquals(3000000L, ((Number) row.get("eff_quota")).longValue());
        assertEquals(3000000L, ((Number) row.get("prov_quota")).longValue());
        assertEquals("approver", row.get("update_oper_name"));
        // Exactly one history row for the shop records the change from 5000000 to 3000000;
        // queryForMap would throw on none or several.
        Map<String, Object> his = jdbc.queryForMap("SELECT old_quota, new_quota, eff_quota_type, oper_name FROM smc_stock_quota_his_info WHERE shop_id = ?", base);
        assertEquals(5000000L, ((Number) his.get("old_quota")).longValue());
        assertEquals(3000000L, ((Number) his.get("new_quota")).longValue());
        assertEquals("2", his.get("eff_quota_type"));
    }

    @Test
    void aLimitAboveTheCorpLimitTakesTheUpperProcessAndARejectionKeepsTheLimit() {
        process("smc_shop_tock_quota_02");
        shopQuota(base, base, "2", 0);
        // Level "5" asking for 800 yuan (8000000, above the 5000000 corp limit) goes to process 02
        // instead of 01. The response is not checked; the open task found next proves the approval
        // was opened.
        updateShopQuota.updateShopQuotaInfo(shopReq(base, "800", "5"));
        Map<String, Object> task = waitingTask("smc_shop_tock_quota_02", base);
        assertEquals(4, ((Number) task.get("obj_type")).intValue());
        // Result 1 rejects: audit state and audit quota type become "3", eff_quota stays 5000000,
        // and no history row is written.
        assertEquals("0000", approval.approvalQuota(approvalOf(task, base, 1)).getRespCode());
        Map<String, Object> row = jdbc.queryForMap("SELECT audit_state, audit_quota_type, eff_quota FROM smc_stock_quota_info WHERE seq = ?", base);
        assertEquals("3", row.get("audit_state"));
        assertEquals("3", row.get("audit_quota_type"));
        assertEquals(5000000L, ((Number) row.get("eff_quota")).longValue());
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM smc_stock_quota_his_info WHERE shop_id = ?", Integer.class, base));
    }

    @Test
    void shopLimitIsRefusedWhilePendingBelowTheUsedQuotaOrWithoutTheRight() {
        // Row base is already pending (audit state "0"); row base + 1 has 200 yuan (2000000) used.
        shopQuota(base, base, "0", 0);
        shopQuota(base + 1, base + 1, "2", 2000000);
        // Four cases give 18001: a pending row, 199 yuan below the 200 used, level "3", and a shop
        // with no row (base + 2). Text that is not a number gives 8888, and a missing amount gives
        // 0001.
        assertEquals("18001", msgCode(() -> updateShopQuota.updateShopQuotaInfo(shopReq(base, "300", "1"))));
        assertEquals("18001", msgCode(() -> updateShopQuota.updateShopQuotaInfo(shopReq(base + 1, "199", "1"))));
        assertEquals("18001", msgCode(() -> updateShopQuota.updateShopQuotaInfo(shopReq(base + 1, "300", "3"))));
        assertEquals("8888", msgCode(() -> updateShopQuota.updateShopQuotaInfo(shopReq(base + 1, "3x", "1"))));
        assertEquals("18001", msgCode(() -> updateShopQuota.updateShopQuotaInfo(shopReq(base + 2, "300", "1"))));
        assertEquals("0001", msgCode(() -> updateShopQuota.updateShopQuotaInfo(shopReq(base + 1, null, "1"))));
        // None of the refused calls touched the effective limit of base + 1.
        assertEquals(5000000L, jdbc.queryForObject("SELECT eff_quota FROM smc_stock_quota_info WHERE seq = ?", Long.class, base + 1));
    }

    @Test
    void approvalRequestIsValidated() {
        // Task values are given literally because no approval exists. Result 2 is refused, then
        // result 0 with a null seq is refused too, both with 0001.
        SmcQuotaApprovalAbilityReqBO req = approvalOf(Map.of("step_id", 1, "audit_order_id", 1, "obj_type", 3), base, 2);
        assertEquals("0001", msgCode(() -> approval.approvalQuota(req)));
        req.setAuditResult(0);
        req.getSmcQuotaApprovalInfoBOs().get(0).setSeq(null);
        assertEquals("0001", msgCode(() -> approval.approvalQuota(req)));
    }

    @Test
    void customerCodeLimitProvinceUserAppliesItCityUserSendsItForApproval() {
        String direct = "S" + base;
        String viaApproval = "T" + base;
        scmQuota(base, direct);
        scmQuota(base + 1, viaApproval);
        // the same code in another province
        jdbc.update("INSERT INTO smc_stock_quota_scm_info (seq, scm_code, prov_id, state, audit_state, eff_quota_type, corp_quota,"
                + " eff_quota, used_quota) VALUES (?, ?, ?, '1', '2', '1', 5000000, 5000000, 1000000)", base + 2, viaApproval, prov + "X");
        process("smc_scmcode_tock_quota_02");

        SmcUpdateCustomerCodeQuotaInfoAbilityReqBO req = new SmcUpdateCustomerCodeQuotaInfoAbilityReqBO();
        req.setScmCode(direct);
        req.setProvId(prov);
        req.setUpperQuota("600");
        req.setmUserLevel("1");
        req.setmName("province");
        // A province user (level "1") applies 600 yuan at once, without approval: corp and eff
        // quota both become 6000000, and a history row records 5000000 to 6000000.
        assertEquals("0000", updateScmQuota.updateCustomerCodeQuotaInfo(req).getRespCode());
        Map<String, Object> row = jdbc.queryForMap("SELECT corp_quota, eff_quota, eff_quota_type FROM smc_stock_quota_scm_info WHERE seq = ?", base);
        assertEquals(6000000L, ((Number) row.get("corp_quota")).longValue());
        assertEquals(6000000L, ((Number) row.get("eff_quota")).longValue());
        Map<String, Object> his = jdbc.queryForMap("SELECT old_quota, new_quota FROM smc_stock_quota_his_info WHERE scm_code = ?", direct);
        assertEquals(5000000L, ((Number) his.get("old_quota")).longValue());
        assertEquals(6000000L, ((Number) his.get("new_quota")).longValue());

        req.setScmCode(viaApproval);
        req.setmUserLevel("2");
        // The same request from a city user (level "2") on the other code only marks the row
        // pending. Process scmcode 02 opens a task of object type 6.
        updateScmQuota.updateCustomerCodeQuotaInfo(req);
        assertEquals("0", jdbc.queryForObject("SELECT audit_state FROM smc_stock_quota_scm_info WHERE seq = ?", String.class, base + 1));
        Map<String, Object> task = waitingTask("smc_scmcode_tock_quota_02", base + 1);
        assertEquals(6, ((Number) task.get("obj_type")).intValue());
        // Approval puts 6000000 into eff and prov quota of the row in prov, while the same code
        // under prov + "X" keeps 5000000.
        approval.approvalQuota(approvalOf(task, base + 1, 0));
        row = jdbc.queryForMap("SELECT audit_state, eff_quota, prov_quota FROM smc_stock_quota_scm_info WHERE seq = ?", base + 1);
        assertEquals("2", row.get("audit_state"));
        assertEquals(6000000L, ((Number) row.get("eff_quota")).longValue());
        assertEquals(6000000L, ((Number) row.get("prov_quota")).longValue());
        assertEquals(5000000L, jdbc.queryForObject("SELECT eff_quota FROM smc_stock_quota_scm_info WHERE seq = ?", Long.class, base + 2));

        req.setScmCode(direct);
        // 99 yuan is 990000, below the 1000000 already used, so the change on the direct code is
        // refused with 18001.
        req.setUpperQuota("99");
        assertEquals("18001", msgCode(() -> updateScmQuota.updateCustomerCodeQuotaInfo(req)));
    }

    /**
     * Writes one header row, then each given row from row 1, into an in-memory xlsx. It uploads
     * the file under "quota" and returns what the file client returns, which the tests pass as the
     * file name.
     */
    private String upload(String name, String[]... rows) throws IOException {
        try (XSSFWorkbook workbook = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            Sheet sheet = workbook.createSheet();
            sheet.createRow(0).createCell(0).setCellValue("header");
            for (int r = 0; r < rows.length; r++) {
                Row row = sheet.createRow(r + 1);
                for (int c = 0; c < rows[r].length; c++) {
                    // numbers go in as number cells
                    if (rows[r][c].matches("[0-9.]+")) {
                        row.createCell(c).setCellValue(Double.parseDouble(rows[r][c]));
                    } else {
                        row.createCell(c).setCellValue(rows[r][c]);
                    }
                }
            }
            workbook.write(out);
            return fileClient.uploadFileByInputStream("quota", name, new ByteArrayInputStream(out.toByteArray()));
        }
    }

    @Test
    void importedShopAndCustomerCodeLimitsAreApplied() throws IOException {
        shopQuota(base, base, "2", 0);
        shopQuota(base + 1, base + 1, "2", 0);
        SmcUpdateImportShopQuotaInfoAbilityReqBO shops = new SmcUpdateImportShopQuotaInfoAbilityReqBO();
        shops.setFileName(upload("shops" + base + ".xlsx", new String[] {String.valueOf(base), "120.5"},
                new String[] {String.valueOf(base + 1), ""}));
        shops.setmUserLevel("1");
        shops.setmName("province");
        // The province user's import sets 120.5 yuan as 1205000 in both eff and corp quota of row
        // base. Row base + 1, whose amount is empty, keeps 5000000.
        assertEquals("0000", importShopQuota.updateImportShopQuotaInfo(shops).getRespCode());
        assertEquals(1205000L, jdbc.queryForObject("SELECT eff_quota FROM smc_stock_quota_info WHERE seq = ?", Long.class, base));
        assertEquals(1205000L, jdbc.queryForObject("SELECT corp_quota FROM smc_stock_quota_info WHERE seq = ?", Long.class, base));
        assertEquals(5000000L, jdbc.queryForObject("SELECT eff_quota FROM smc_stock_quota_info WHERE seq = ?", Long.class, base + 1));

        String scm = "S" + base;
        // The customer-code table is separate from the shop table, so reusing base as seq does not
        // clash. This file's columns are code, province, amount.
        scmQuota(base, scm);
        SmcUpdateImportCustomerCodeQuotaInfoAbilityReqBO codes = new SmcUpdateImportCustomerCodeQuotaInfoAbilityReqBO();
        codes.setFileName(upload("codes" + base + ".xlsx", new String[] {scm, prov, "250.5"}));
        codes.setmUserLevel("1");
        assertEquals("0000", importScmQuota.updateImportCustomerCodeQuotaInfo(codes).getRespCode());
        assertEquals(2505000L, jdbc.queryForObject("SELECT eff_quota FROM smc_stock_quota_scm_info WHERE seq = ?", Long.class, base));

        codes.setFileName(upload("codes" + base + ".csv", new String[] {scm, prov, "250"}));
        // The same kind of workbook bytes under a .csv name is refused with SmcBusinessException
        // and 8888.
        assertEquals("8888", assertThrows(SmcBusinessException.class, () -> importScmQuota.updateImportCustomerCodeQuotaInfo(codes)).getMsgCode());
    }
}
