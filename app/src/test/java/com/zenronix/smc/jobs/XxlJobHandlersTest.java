/*
 * Spring Boot tests that start the application on a random port and drive the scheduled stock
 * jobs, either through the XXL-JOB executor's handler registry or by calling the ability services
 * directly. They then read the result tables back through JdbcTemplate. Each test seeds its own
 * warehouse, stock, external stock and list rows, keyed by the per-instance random base, so rows
 * left by other runs or tests do not match its queries. Where a job writes its rows from other
 * threads, the checks go through poll. Trader white-list rows are removed in finally blocks; the
 * other seeded rows stay in the database.
 */
package com.zenronix.smc.jobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ohaotian.plugin.file.LocalFileStore;
import com.xxl.job.core.context.XxlJobContext;
import com.xxl.job.core.executor.XxlJobExecutor;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.ability.SmcStockCompSendMsgAbilityService;
import com.zenronix.smc.ability.SmcStockLaQiByHotMatCodeAbilityService;
import com.zenronix.smc.ability.UploadStockHouseInfoAbilityService;
import com.zenronix.smc.ability.bo.SmcStockCompSendMsgReqBO;
import com.zenronix.smc.common.bo.SmcBatchCreateStockBo;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The XXL-JOB handlers registered at the start, and the jobs of the handlers whose providers hand on
 * to 005_smc's busi services: the trader stock audit, the stock comparison message, the stockhouse
 * daily upload and the two stock alignments (hot materials, trader white list).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class XxlJobHandlersTest {

    @Autowired
    private SmcStockCompSendMsgAbilityService stockCompSendMsgService;
    @Autowired
    private UploadStockHouseInfoAbilityService uploadStockHouseInfoService;
    @Autowired
    private SmcStockLaQiByHotMatCodeAbilityService laQiService;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Random ten-digit value in [1,000,000,000, 9,000,000,000). It is used as the storehouse id
     * and as the suffix of every seeded code, and offset by 1 to 4 for the stock and sku ids.
     * JUnit creates a new instance for each test method, so each test gets its own base.
     */
    private final long base = ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_000_000_000L);

    @Test
    void handlersAreRegisteredAtTheStart() {
        for (String name : List.of("logicalInventoryDistributionCheck", "logicalChannelInventoryCheck",
                "modifyFreezeListInvalidByJob", "pullStockSync", "insertSFreezeReportMon", "dealCalcInitialQuota",
                "tradeStockAudit", "stockCompSendMsg", "uploadStockHouseInfo", "stockLaQiByHotMatCode",
                "stockLaQiByUnifiedTrading")) {
            // loadJobHandler looks the name up in the executor's registry, so null means no
            // handler of that name was registered when the context started; the name doubles as
            // the failure message.
            assertNotNull(XxlJobExecutor.loadJobHandler(name), name);
        }
    }

    @Test
    void tradeStockAuditRecordsTheScmDifferenceOfAWhiteListedMaterial() throws Exception {
        // The factory, location and material codes share the base suffix, so the stockhouse row,
        // the SMC stock row and the external SCM stock row all refer to one another.
        String werks = "W" + base, lgort = "L" + base, mat = "TA" + base;
        // Active warehouse mapped to the SCM factory and location above; the difference row
        // checked later must carry this storehouse id and location.
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, status, scm_factory, scm_stock_addr, ec_deliver_flag)"
                + " VALUES (?,?,'1',?,?,'1')", base, "WH" + base, werks, lgort);
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, status, unsale_num, total_num) VALUES (?,?,?,?,'1',3,3)",
                base + 1, base, base + 2, mat);
        // SCM reports 10 available against 3 unsold in SMC, so the expected difference is 10 - 3 =
        // 7.
        jdbc.update("INSERT INTO ext_scm_stock (werks, lgort, matnr, available) VALUES (?,?,?,10)", werks, lgort, mat);
        // The finally block removes this white-list row even when an assertion fails, so the
        // material does not stay listed for later tests.
        jdbc.update("INSERT INTO nr_white_material_trader (material_code, is_valid) VALUES (?,'1')", mat);
        try {
            // triggered as the scheduler does, the job's parameter being the request
            XxlJobContext.setXxlJobContext(new XxlJobContext(base, "{\"werks\":\"" + werks + "\"}", null, 0, 1));
            // The difference row may still be absent when execute returns, so the lookup polls
            // instead of querying once.
            XxlJobExecutor.loadJobHandler("tradeStockAudit").execute();
            Map<String, Object> diff = poll("SELECT * FROM smc_scm_stock_diffe_info WHERE sale_org = ? AND material_code = ?", werks, mat);
            assertEquals(base, ((Number) diff.get("storehouse_id")).longValue());
            assertEquals(lgort, diff.get("scm_stock_addr"));
            assertEquals(10L, ((Number) diff.get("scm_stock_num")).longValue());
            assertEquals(3L, ((Number) diff.get("smc_stock_num")).longValue());
            assertEquals(7L, ((Number) diff.get("diff_num")).longValue());
            // The difference row carries the id of the task that produced it, and that task must
            // end in status "01".
            assertEquals("01", jdbc.queryForObject("SELECT opr_status FROM smc_scm_stock_diffe_task WHERE task_id = ?",
                    String.class, diff.get("task_id")));
        } finally {
            jdbc.update("DELETE FROM nr_white_material_trader WHERE material_code = ?", mat);
        }
    }

    @Test
    void stockCompSendMsgComparesTheProvincesPullWarehousesWithScm() {
        String prov = "P" + base, werks = "W" + base, lgort = "L" + base, mat = "CM" + base;
        // Seeds the province's two comparison dictionary entries, with codes 500 and 0; their
        // parent codes embed the province, so they cannot collide with another run's entries.
        jdbc.update("INSERT INTO smc_sys_dic_dictionary (p_code, code, title) VALUES (?, '500', 'num'), (?, '0', 'time')",
                "SMC_STOCK_COMP_NUM_" + prov, "SMC_STOCK_COMP_TIME_" + prov);
        // The warehouse has a province and is_pull_scmstock '1'; the request below names only the
        // province, not the warehouse.
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, status, prov_id, scm_factory, scm_stock_addr, is_pull_scmstock)"
                + " VALUES (?,?,'1',?,?,?,'1')", base, "WH" + base, prov, werks, lgort);
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, status, unsale_num, total_num) VALUES (?,?,?,?,'1',3,3)",
                base + 1, base, base + 2, mat);
        jdbc.update("INSERT INTO ext_scm_stock (werks, lgort, matnr, available) VALUES (?,?,?,10)", werks, lgort, mat);
        // a material whose difference the B2B orders' locks explain: scm 5 = unsold 3 + locked 2
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, status, unsale_num, total_num) VALUES (?,?,?,?,'1',3,3)",
                base + 3, base, base + 4, mat + "L");
        jdbc.update("INSERT INTO ext_scm_stock (werks, lgort, matnr, available) VALUES (?,?,?,5)", werks, lgort, mat + "L");
        jdbc.update("INSERT INTO nr_b2b_ware_material_lock (ware_id, material_code, lock_num) VALUES (?,?,2)", base, mat + "L");

        SmcStockCompSendMsgReqBO req = new SmcStockCompSendMsgReqBO();
        req.setProvId(prov);
        // "0000" is the response code these tests treat as success throughout.
        assertEquals("0000", stockCompSendMsgService.stockCompSendMsg(req).getRespCode());
        Map<String, Object> diff = jdbc.queryForMap("SELECT * FROM smc_scm_stock_diffe_info WHERE storehouse_id = ?", base);
        // Exactly one difference row is expected. The first material's 10 - 3 = 7 is recorded,
        // while the second material's 5 = 3 + 2 balances and yields none.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM smc_scm_stock_diffe_info WHERE storehouse_id = ?", Integer.class, base));
        assertEquals(mat, diff.get("material_code"));
        assertEquals(10L, ((Number) diff.get("scm_stock_num")).longValue());
        assertEquals(3L, ((Number) diff.get("smc_stock_num")).longValue());
        assertEquals(7L, ((Number) diff.get("diff_num")).longValue());
    }

    @Test
    void uploadStockHouseInfoStoresYesterdaysWarehouseFile() throws Exception {
        // INSERT IGNORE turns duplicate-key errors into skipped rows, so a rerun against the same
        // database does not fail when these export mapping rows already exist.
        jdbc.update("INSERT IGNORE INTO rpt_export_mapping (table_name, obj_name, head_name, default_flag, sort_no)"
                + " VALUES ('stockhouse_info_list', 'storehouseId', '仓库ID', '1', 1), ('stockhouse_info_list', 'storehouseName', '仓库名称', '1', 2)");
        // Only id, name and active status are set, which covers the two fields the mapping rows
        // export.
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, status) VALUES (?,?,'1')", base, "UP" + base);

        RspBaseBO rsp = uploadStockHouseInfoService.uploadStockHouseInfo();
        // The upload names its file after the previous day in yyyyMMdd form. The response
        // description and the CSV path must both contain that day string.
        String day = LocalDate.now().minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
        assertEquals("0000", rsp.getRespCode());
        assertTrue(rsp.getRespDesc().contains(day), rsp.getRespDesc());
        String csv = new String(Files.readAllBytes(LocalFileStore.resolve("upload/stockhouse/XLS_SHOP_WAREHOUSE_" + day + ".csv")),
                StandardCharsets.UTF_8);
        // The failure message is the CSV cut to its first 300 characters, so a large export does
        // not flood the report.
        assertTrue(csv.contains("UP" + base), csv.length() > 300 ? csv.substring(0, 300) : csv);
    }

    @Test
    void stockLaQiCreatesTheStockRowsOfHotAndWhiteListedMaterials() throws Exception {
        String prov = "P" + base, hot = "HM" + base, white = "WM" + base;
        // Active, pull-enabled warehouse in the province, with no stock row yet for either
        // material.
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, status, prov_id, is_pull_scmstock) VALUES (?,?,'1',?,'1')",
                base, "WH" + base, prov);
        jdbc.update("INSERT INTO smc_hot_mat_code (prov_id, material_code) VALUES (?,?)", prov, hot);
        SmcBatchCreateStockBo req = new SmcBatchCreateStockBo();
        req.setProvinceId(prov);

        // Aligning by hot materials must give the hot material an active stock row (status "1") on
        // this warehouse; the row is polled for because it may appear only after the call returns.
        assertEquals("0000", laQiService.stockLaQiByHotMatCode(req).getRespCode());
        assertEquals("1", poll("SELECT * FROM smc_stock_info WHERE storehouse_id = ? AND material_code = ?", base, hot).get("status"));

        jdbc.update("INSERT INTO nr_white_material_trader (material_code, is_valid) VALUES (?,'1')", white);
        try {
            // The same province request, now aligned by the trader white list, must create an
            // active stock row for the white-listed material as well.
            assertEquals("0000", laQiService.stockLaQiByUnifiedTrading(req).getRespCode());
            assertEquals("1", poll("SELECT * FROM smc_stock_info WHERE storehouse_id = ? AND material_code = ?", base, white).get("status"));
        } finally {
            jdbc.update("DELETE FROM nr_white_material_trader WHERE material_code = ?", white);
        }
    }

    /**
     * The row the job's worker threads write, waited for up to ten seconds.
     */
    private Map<String, Object> poll(String sql, Object... args) throws InterruptedException {
        // Returns the first row of the first non-empty result. When all 100 reads come back empty,
        // the test fails with the SQL in the message.
        for (int i = 0; i < 100; i++) {
            List<Map<String, Object>> rows = jdbc.queryForList(sql, args);
            if (!rows.isEmpty()) {
                return rows.get(0);
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no row for " + sql);
    }
}
