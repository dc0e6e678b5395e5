/*
 * Spring Boot integration tests for the quota listings. Each test seeds smc_stock_quota_info and
 * related rows through JdbcTemplate under its own province and org path, calls one query service,
 * and checks the rows it returns. Amounts are stored multiplied by 10000 and come back as text
 * with four decimals, so 1234500 reads "123.4500". Dictionary rows are inserted, and overRideVale
 * is called for their pCode, before listings that show busi types or audit state text.
 */
package com.zenronix.smc.quota;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.zenronix.smc.api.ability.SmcQryQuotaAuditInfoAbilityService;
import com.zenronix.smc.api.ability.SmcQryShopQuotaInfoAbilityService;
import com.zenronix.smc.api.ability.SmcQryShopUsedQuotaAuditInfoAbilityService;
import com.zenronix.smc.api.ability.SmcQryShopUsedQuotaInfoAbilityService;
import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryQuotaAuditInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryQuotaAuditInfoAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcQryShopQuotaInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryShopQuotaInfoAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcQryShopUsedQuotaAuditInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryShopUsedQuotaAuditInfoAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcQryShopUsedQuotaInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryShopUsedQuotaInfoAbilityRspBO;
import com.zenronix.smc.api.common.bo.SmcQuotaInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockUsedQuotaHisInfoBO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The four quota listings: pending quota changes of a province, the shops' quotas (busi types of
 * the dictionary, audit state text), and the shops' used-quota adjustments (all, and pending only).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class QuotaQueryJobsTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SmcDicDictionaryAtomService dict;
    @Autowired
    private SmcQryQuotaAuditInfoAbilityService qryQuotaAudit;
    @Autowired
    private SmcQryShopQuotaInfoAbilityService qryShopQuota;
    @Autowired
    private SmcQryShopUsedQuotaInfoAbilityService qryShopUsedQuota;
    @Autowired
    private SmcQryShopUsedQuotaAuditInfoAbilityService qryShopUsedQuotaAudit;

    /**
     * New for each test instance, so keys built from it keep rows of different tests and runs
     * apart.
     */
    private final long base = System.nanoTime() % 1_000_000_000_000L;
    private final String prov = "Q" + (base % 1_000_000_000L);
    /**
     * Each seeded row's org_tree_path is this path plus its shop id, so this test's rows lie under
     * a caller whose org path is this path.
     */
    private final String path = "/qq" + base + "/";

    private void quota(long seq, long shopId, String busiCode, String state, String auditState, Long currentAudit, long used) {
        // Every row starts with 500 yuan (5000000) as eff and corp quota, effective type "1" and
        // audit quota type "2". currentAudit may be null for rows not waiting, and used is in the
        // same x10000 scale.
        jdbc.update("INSERT INTO smc_stock_quota_info (seq, shop_id, prov_id, busi_code, state, audit_state, eff_quota_type,"
                        + " eff_quota, used_quota, corp_quota, audit_quota_type, current_audit_quota, org_tree_path, update_date)"
                        + " VALUES (?, ?, ?, ?, ?, ?, '1', 5000000, ?, 5000000, '2', ?, ?, NOW())",
                seq, shopId, prov, busiCode, state, auditState, used, currentAudit, path + shopId);
    }

    private void dictRow(String pCode, String code, String title) {
        // INSERT IGNORE skips a row that would duplicate a unique key. overRideVale is then called
        // for the pCode so the dictionary service is updated before the listing runs.
        jdbc.update("INSERT IGNORE INTO smc_sys_dic_dictionary (p_code, code, title) VALUES (?, ?, ?)", pCode, code, title);
        SmcDicDictionaryAbilityReqBO req = new SmcDicDictionaryAbilityReqBO();
        req.setPCode(pCode);
        dict.overRideVale(req);
    }

    @Test
    void pendingQuotasOfTheCallersProvince() {
        // Only row base is pending (audit state "0"), with 1234500 waiting. Row base + 1 is in
        // effect and must not be listed.
        quota(base, base, "01", "1", "0", 1234500L, 0);
        quota(base + 1, base + 1, "01", "1", "2", null, 0);
        SmcQryQuotaAuditInfoAbilityReqBO req = new SmcQryQuotaAuditInfoAbilityReqBO();
        req.setmProvince(prov);
        req.setmOrgPath(path);
        req.setPageNo(1);
        req.setPageSize(10);
        SmcQryQuotaAuditInfoAbilityRspBO rsp = qryQuotaAudit.qryQuotaAuditInfo(req);
        assertEquals("0000", rsp.getRespCode());
        assertEquals(1, rsp.getRows().size());
        SmcQuotaInfoBO row = rsp.getRows().get(0);
        assertEquals(String.valueOf(base), row.getShopId());
        // 1234500 / 10000 = 123.45, shown with four decimals; the eff quota 5000000 shows as
        // "500.0000".
        assertEquals("123.4500", row.getCurrentAuditQuotaStr());
        assertEquals("500.0000", row.getEffQuotaStr());
        assertEquals(1, rsp.getRecordsTotal());
    }

    @Test
    void shopQuotasKeepTheDictionaryBusiTypesAndNameTheAuditState() {
        dictRow("QUOTA_BUSI_TYPE_FOR_SHOP_QRY", "01", "自营厅");
        dictRow("UAC_AUDIT_STATUS", "0", "待审批");
        // Row base is kept. Row base + 1 has busi code "zz", which is not under
        // QUOTA_BUSI_TYPE_FOR_SHOP_QRY, and row base + 2 has state "0", so both drop out.
        quota(base, base, "01", "1", "0", 300000L, 100L);
        quota(base + 1, base + 1, "zz", "1", "2", null, 0);
        quota(base + 2, base + 2, "01", "0", "2", null, 0);
        SmcQryShopQuotaInfoAbilityReqBO req = new SmcQryShopQuotaInfoAbilityReqBO();
        req.setmOrgPath(path);
        req.setPageNo(1);
        req.setPageSize(10);
        SmcQryShopQuotaInfoAbilityRspBO rsp = qryShopQuota.qryShopQuotaInfo(req);
        assertEquals("0000", rsp.getRespCode());
        assertEquals(1, rsp.getRows().size());
        SmcQuotaInfoBO row = rsp.getRows().get(0);
        assertEquals(String.valueOf(base), row.getShopId());
        // The expected text is read back from the dictionary rather than written literally,
        // because the insert is skipped when a matching row already exists.
        assertEquals(dict.queryDictByPcode("UAC_AUDIT_STATUS").getStrMap().get("0"), row.getAuditStateStr());
        // used_quota 100 divided by 10000 gives "0.0100".
        assertEquals("0.0100", row.getUsedQuotaStr());
        assertNull(row.getShopQuotaStr());
    }

    @Test
    void usedQuotaAdjustmentsAllAndPendingOnly() {
        dictRow("UAC_AUDIT_STATUS", "0", "待审批");
        long shop = base;
        // The shop has 7 yuan (70000) used. The two history rows are a pending +2 yuan now and an
        // approved -1 yuan a day earlier.
        quota(base, shop, "01", "1", "2", null, 70000L);
        jdbc.update("INSERT INTO smc_stock_used_quota_his_info (seq, shop_id, prov_id, audit_state, change_quota, create_date, org_tree_path)"
                + " VALUES (?, ?, ?, '0', 20000, NOW(), ?), (?, ?, ?, '2', -10000, NOW() - INTERVAL 1 DAY, ?)",
                base, shop, prov, path + shop, base + 1, shop, prov, path + shop);

        SmcQryShopUsedQuotaInfoAbilityReqBO all = new SmcQryShopUsedQuotaInfoAbilityReqBO();
        all.setShopId(shop);
        all.setPageNo(1);
        all.setPageSize(10);
        SmcQryShopUsedQuotaInfoAbilityRspBO allRsp = qryShopUsedQuota.qryShopUsedQuotaInfo(all);
        assertEquals("0000", allRsp.getRespCode());
        assertEquals(2, allRsp.getRows().size());
        // The later create_date comes first, so row 0 is the pending +20000. Its used quota text
        // shows the shop's 70000.
        SmcStockUsedQuotaHisInfoBO newest = allRsp.getRows().get(0);
        assertEquals("2.0000", newest.getChangeQuotaStr());
        assertEquals("7.0000", newest.getUsedQuotaStr());
        assertEquals(dict.queryDictByPcode("UAC_AUDIT_STATUS").getStrMap().get("0"), newest.getAuditStateStr());
        assertEquals("-1.0000", allRsp.getRows().get(1).getChangeQuotaStr());

        SmcQryShopUsedQuotaAuditInfoAbilityReqBO pending = new SmcQryShopUsedQuotaAuditInfoAbilityReqBO();
        pending.setShopId(shop);
        pending.setPageNo(1);
        pending.setPageSize(10);
        // The pending-only listing keeps just the row with audit state "0".
        SmcQryShopUsedQuotaAuditInfoAbilityRspBO pendingRsp = qryShopUsedQuotaAudit.qryShopUsedQuotaAuditInfo(pending);
        assertEquals("0000", pendingRsp.getRespCode());
        assertEquals(1, pendingRsp.getRows().size());
        assertEquals("0", pendingRsp.getRows().get(0).getAuditState());
        assertEquals("2.0000", pendingRsp.getRows().get(0).getChangeQuotaStr());
    }
}
