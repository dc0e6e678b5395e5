/*
 * Runs the freeze-list and monthly report services inside a booted application against its
 * database, with random-port web setup. Helpers seed whitelist and logical stock rows through
 * JdbcTemplate and build lock requests. The assertions then read smc_freeze_list and
 * share_frozen_num directly to check what each service call did. Every key is derived from a
 * per-instance `base`, and each method uses its own offset of it as the warehouse id, so runs and
 * methods do not see each other's rows.
 */
package com.zenronix.smc.lists;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ohaotian.plugin.file.FileClient;
import com.zenronix.smc.ability.FreezeListAbilityService;
import com.zenronix.smc.ability.SFreezeReportMonAbilityService;
import com.zenronix.smc.ability.bo.FreezeListBO;
import com.zenronix.smc.ability.bo.FreezeListImportReqBO;
import com.zenronix.smc.ability.bo.FreezeListImportRspBO;
import com.zenronix.smc.ability.bo.FreezeListInvalidReqBO;
import com.zenronix.smc.ability.bo.FreezeListReqBO;
import com.zenronix.smc.ability.bo.FreezeListSelectReqBO;
import com.zenronix.smc.ability.bo.SFreezeReportMonListBO;
import com.zenronix.smc.ability.bo.SFreezeReportMonListReqBO;
import com.zenronix.smc.exception.SmcBusinessException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Shared stock locks (freeze list: add, query, edit, link to an order, invalidate by hand and by
 * job, import) and the monthly freeze report of 005_smc.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class FreezeListJobsTest {

    /**
     * One hour in milliseconds, used to place lock end times relative to now.
     */
    private static final long HOUR = 3_600_000L;

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private FreezeListAbilityService freezeService;
    @Autowired
    private SFreezeReportMonAbilityService reportService;
    @Autowired
    private FileClient fileClient;

    /**
     * Up to 12 digits taken from the nano clock. It serves as the warehouse id, and times 10 plus
     * a one-digit suffix as material numbers.
     */
    private final long base = System.nanoTime() % 1_000_000_000_000L;

    /** A white-listed material with 100 available in the logical warehouse. */
    private String stock(long lw, long suffix) {
        // Gives an 18-character code of "00" plus 16 zero-padded digits. For example, base 123
        // with suffix 1 gives "000000000000001231".
        String mat = String.format("00%016d", base * 10 + suffix);
        // Whitelisting is what makes the material lockable; a material left out of this table is
        // refused with 0001.
        jdbc.update("INSERT INTO smc_material_sales_white (material_id) VALUES (?)", mat);
        // Starts each material with 100 available and nothing share-frozen, which the quantity
        // checks below count from.
        jdbc.update("INSERT INTO smc_stock_logical_info (logical_wh_id, mat_code, avalible_num, share_frozen_num) VALUES (?, ?, 100, 0)", lw, mat);
        return mat;
    }

    /**
     * Builds an add request for org "1" and user 7. A null end date is passed when the request is
     * reused for order linking.
     */
    private FreezeListReqBO lock(long lw, String mat, long num, Date end) {
        FreezeListReqBO req = new FreezeListReqBO();
        req.setLogicalWhId(lw);
        req.setMaterialId(mat);
        req.setFreezeNum(num);
        req.setLoseEffectTime(end);
        req.setmOrgId("1");
        req.setmUserId(7L);
        return req;
    }

    /**
     * Reads the share-frozen total that adding a lock raises and that linking, invalidating or
     * expiring lowers.
     */
    private long shared(long lw, String mat) {
        return jdbc.queryForObject("SELECT share_frozen_num FROM smc_stock_logical_info WHERE logical_wh_id = ? AND mat_code = ?", Long.class, lw, mat);
    }

    /**
     * Returns the newest lock of the pair by freeze_id. After a second lock is added this is the
     * new one, which relies on ids growing.
     */
    private Map<String, Object> freeze(long lw, String mat) {
        return jdbc.queryForMap("SELECT * FROM smc_freeze_list WHERE logical_wh_id = ? AND material_id = ? ORDER BY freeze_id DESC LIMIT 1", lw, mat);
    }

    @Test
    void lockQueryEditLinkOrderAndInvalidate() {
        long lw = base;
        String mat = stock(lw, 1);
        Date end = new Date(System.currentTimeMillis() + 2 * HOUR);
        // A 30-unit lock with an end two hours ahead is accepted. It is stored as status 01 and
        // keeps the available 100, while share_frozen_num goes from 0 to 30.
        assertEquals("0000", freezeService.insertFreezeList(lock(lw, mat, 30, end)).getRespCode());
        Map<String, Object> row = freeze(lw, mat);
        assertEquals("01", row.get("freeze_status"));
        assertEquals(100L, ((Number) row.get("avalible_num")).longValue());
        assertEquals(30L, shared(lw, mat));
        long id = ((Number) row.get("freeze_id")).longValue();

        FreezeListSelectReqBO query = new FreezeListSelectReqBO();
        query.setMaterialIds(Collections.singletonList(mat));
        query.setPageNo(1);
        query.setPageSize(10);
        // Filtering by the one material finds exactly the lock just made.
        List<FreezeListBO> rows = freezeService.qryFreezeList(query).getRows();
        assertEquals(1, rows.size());
        assertEquals(id, rows.get(0).getFreezeId());
        assertEquals(30L, rows.get(0).getFreezeNum());

        FreezeListReqBO edit = new FreezeListReqBO();
        edit.setFreezeId(id);
        // The effect time is sent back unchanged, and the end moves to effect time plus 5 hours.
        edit.setEffectTime((Date) row.get("effect_time"));
        edit.setLoseEffectTime(new Date(((Date) row.get("effect_time")).getTime() + 5 * HOUR));
        edit.setRemark("r" + base);
        assertEquals("0000", freezeService.modifyFreezeList(edit).getRespCode());
        assertEquals("r" + base, freeze(lw, mat).get("remark"));
        // Compares milliseconds so the Date sent and the timestamp read back match by instant.
        assertEquals(edit.getLoseEffectTime().getTime(), ((Date) freeze(lw, mat).get("lose_effect_time")).getTime());

        // linking an order gives the locked quantity back and records what the order took
        jdbc.update("INSERT INTO ext_b2b_order_material (sys_order_code, material_code, sale_num, scm_channel) VALUES (?, ?, 25, ?)", "O" + base, mat, "SC" + base);
        // Reuses the lock builder for warehouse, material and user. The freeze status "01" is the
        // one the caller last saw, and the order list holds the single order code.
        FreezeListReqBO link = lock(lw, mat, 30, null);
        link.setFreezeId(id);
        link.setFreezeStatus("01");
        link.setOrderIdList("O" + base);
        assertEquals("0000", freezeService.modifyFreezeListLinkOrder(link).getRespCode());
        row = freeze(lw, mat);
        // The order's sale_num of 25 and its scm_channel are copied onto the lock. Its status
        // becomes 04 and the 30 frozen units are released to 0.
        assertEquals("04", row.get("freeze_status"));
        assertEquals(25L, ((Number) row.get("order_material_num")).longValue());
        assertEquals("SC" + base, row.get("order_scm_customer_no"));
        assertEquals(0L, shared(lw, mat));
        // linking it again, with the status the caller last saw, gives nothing back a second time
        assertEquals("0000", freezeService.modifyFreezeListLinkOrder(link).getRespCode());
        assertEquals(0L, shared(lw, mat));

        // invalidating by hand releases the lock (status 02)
        assertEquals("0000", freezeService.insertFreezeList(lock(lw, mat, 20, end)).getRespCode());
        assertEquals(20L, shared(lw, mat));
        FreezeListInvalidReqBO invalid = new FreezeListInvalidReqBO();
        long second = ((Number) freeze(lw, mat).get("freeze_id")).longValue();
        invalid.setFreezeIds(Collections.singletonList(second));
        // The call-method value "01" is passed as the hand invalidation call.
        invalid.setCallMethod("01");
        assertEquals("0000", freezeService.modifyFreezeListInvalid(invalid).getRespCode());
        assertEquals("02", freeze(lw, mat).get("freeze_status"));
        assertEquals(0L, shared(lw, mat));

        // the job lets lapsed locks expire (status 03) and releases them
        jdbc.update("INSERT INTO smc_freeze_list (logical_wh_id, material_id, freeze_num, effect_time, lose_effect_time, freeze_status)"
                + " VALUES (?, ?, 15, ?, ?, '01')", lw, mat, new Date(System.currentTimeMillis() - 3 * HOUR), new Date(System.currentTimeMillis() - HOUR));
        // The raw insert does not touch share_frozen_num, so it is set to 15 here for the job to
        // release.
        jdbc.update("UPDATE smc_stock_logical_info SET share_frozen_num = 15 WHERE logical_wh_id = ? AND mat_code = ?", lw, mat);
        freezeService.modifyFreezeListInvalidByJob();
        assertEquals("03", freeze(lw, mat).get("freeze_status"));
        assertEquals(0L, shared(lw, mat));
    }

    @Test
    void lockRulesWhitelistTimeWindowAndStock() {
        // Offset 1 keeps this method's warehouse apart from the other methods.
        long lw = base + 1;
        String mat = stock(lw, 2);
        Date end = new Date(System.currentTimeMillis() + HOUR);
        // Suffix 3 is never whitelisted, so this material is refused.
        String notWhite = String.format("00%016d", base * 10 + 3);
        assertEquals("0001", assertThrows(SmcBusinessException.class, () -> freezeService.insertFreezeList(lock(lw, notWhite, 1, end))).getMsgCode());
        // An end 26 hours ahead is refused, while ends one and two hours ahead are accepted in
        // these methods.
        Date tooLate = new Date(System.currentTimeMillis() + 26 * HOUR);
        assertEquals("0001", assertThrows(SmcBusinessException.class, () -> freezeService.insertFreezeList(lock(lw, mat, 1, tooLate))).getMsgCode());
        Date before = new Date(System.currentTimeMillis() - 2 * HOUR);
        assertEquals("0001", assertThrows(SmcBusinessException.class, () -> freezeService.insertFreezeList(lock(lw, mat, 1, before))).getMsgCode());
        // no stock row in another warehouse; existing locks count against the available stock
        assertEquals("9999", assertThrows(SmcBusinessException.class, () -> freezeService.insertFreezeList(lock(lw + 7, mat, 1, end))).getMsgCode());
        // 80 of the 100 fit. The next 30 exceed the remaining 20 and are refused.
        assertEquals("0000", freezeService.insertFreezeList(lock(lw, mat, 80, end)).getRespCode());
        assertEquals("9999", assertThrows(SmcBusinessException.class, () -> freezeService.insertFreezeList(lock(lw, mat, 30, end))).getMsgCode());
        // The refused requests left the total at 80 and added no lock rows.
        assertEquals(80L, shared(lw, mat));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM smc_freeze_list WHERE logical_wh_id = ?", Integer.class, lw));
    }

    /**
     * Writes a title row and a one-cell header row, then each given row from row 2 on. The column
     * order used here is warehouse, end time, customer, material, quantity and remark. The file is
     * stored under "import", and its name is returned for the import request.
     */
    private String upload(String name, String[]... rows) throws Exception {
        try (XSSFWorkbook book = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            XSSFSheet sheet = book.createSheet();
            sheet.createRow(0).createCell(0).setCellValue("共享锁定配置");
            sheet.createRow(1).createCell(0).setCellValue("逻辑仓ID");
            for (int r = 0; r < rows.length; r++) {
                XSSFRow row = sheet.createRow(r + 2);
                for (int c = 0; c < rows[r].length; c++) {
                    row.createCell(c).setCellValue(rows[r][c]);
                }
            }
            book.write(out);
            fileClient.uploadFileByInputStream("import", name, new ByteArrayInputStream(out.toByteArray()));
            return name;
        }
    }

    @Test
    void importLocksFromExcel() throws Exception {
        long lw = base + 2;
        String mat1 = stock(lw, 4);
        String mat2 = stock(lw, 5);
        // The "HH:00:00" pattern cuts the minutes, so the end lands between two and three hours
        // ahead, inside the allowed window.
        String end = new SimpleDateFormat("yyyy-MM-dd HH:00:00").format(new Date(System.currentTimeMillis() + 3 * HOUR));
        FreezeListImportReqBO req = new FreezeListImportReqBO();
        req.setmOrgId("1");
        req.setmUserId(7L);
        req.setFileName(upload(base + "f.xlsx",
                new String[] {String.valueOf(lw), end, "C1", mat1, "10", "r1"},
                new String[] {String.valueOf(lw), end, "C2", mat2, "20", "r2"}));
        FreezeListImportRspBO rsp = freezeService.insertBatchByImport(req);
        assertEquals("0000", rsp.getRespCode(), rsp.getRespDesc());
        assertEquals(10L, shared(lw, mat1));
        assertEquals(20L, shared(lw, mat2));
        // The customer column is stored as scm_customer_no, and imported locks start at status 01.
        assertEquals("C2", freeze(lw, mat2).get("scm_customer_no"));
        assertEquals("01", freeze(lw, mat2).get("freeze_status"));

        // a repeated material, a path outside the import folder
        req.setFileName(upload(base + "g.xlsx",
                new String[] {String.valueOf(lw), end, "C1", mat1, "1", ""},
                new String[] {String.valueOf(lw), end, "C1", mat1, "1", ""}));
        rsp = freezeService.insertBatchByImport(req);
        // The two identical material rows make the whole import fail with 8888, naming the
        // duplicate in its description.
        assertEquals("8888", rsp.getRespCode());
        assertTrue(rsp.getRespDesc().contains("重复"), rsp.getRespDesc());
        req.setFileName("../" + base + "f.xlsx");
        assertEquals("8888", freezeService.insertBatchByImport(req).getRespCode());
        // Neither refused import changed the first material's 10 frozen units.
        assertEquals(10L, shared(lw, mat1));
    }

    @Test
    void monthlyReportCountsLastMonthsLocks() {
        long lw = base + 3;
        // No stock or whitelist row is needed because the report reads smc_freeze_list directly.
        String mat = String.format("00%016d", base * 10 + 6);
        jdbc.update("INSERT INTO smc_stockhouse_logical_info (logical_wh_id, logical_wh_name) VALUES (?, ?)", lw, "逻辑仓" + lw);
        // Day 10 of last month always lies inside that month, whatever today's day is.
        LocalDate lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(10);
        for (long num : new long[] {5, 7}) {
            jdbc.update("INSERT INTO smc_freeze_list (org_id, logical_wh_id, material_id, freeze_num, freeze_status, create_time) VALUES (1, ?, ?, ?, '03', ?)",
                    lw, mat, num, java.sql.Date.valueOf(lastMonth));
        }
        // A lock created now belongs to the current month, so its 100 units stay out of last
        // month's figures.
        jdbc.update("INSERT INTO smc_freeze_list (org_id, logical_wh_id, material_id, freeze_num, freeze_status, create_time) VALUES (1, ?, ?, 100, '01', NOW())", lw, mat);
        reportService.insertSFreezeReportMon();

        SFreezeReportMonListReqBO req = new SFreezeReportMonListReqBO();
        req.setLogicalWhId(lw);
        req.setPageNo(1);
        req.setPageSize(10);
        List<SFreezeReportMonListBO> rows = reportService.qrySFreezeReportMonPage(req).getRows();
        assertEquals(1, rows.size());
        // The month id is the yyyyMM form of last month read as a number.
        assertEquals(Long.valueOf(lastMonth.format(DateTimeFormatter.ofPattern("yyyyMM"))), rows.get(0).getMonthId());
        assertEquals(2L, rows.get(0).getFreezeCount());
        // Two locks counted, 5 + 7 = 12 units, joined with the warehouse name from
        // smc_stockhouse_logical_info.
        assertEquals(12L, rows.get(0).getFreezeNum());
        assertEquals("逻辑仓" + lw, rows.get(0).getLogicalWhName());
    }
}
