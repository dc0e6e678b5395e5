/*
 * Runs the application and checks the two batch revocation jobs end to end. Each test inserts
 * logical, channel or real warehouse stock rows with JdbcTemplate, builds an XLSX sheet of
 * revocation rows, uploads it through FileClient, and passes only its file name to the service.
 * Afterwards the stock counters in the affected tables are read back through num. A row whose
 * number is text or more than is available is expected in errorInfoList while the call still
 * returns 0000 and the other rows are applied.
 */
package com.zenronix.smc.logical;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.cmdc.smc.sc.api.bo.ScLogicalInventoryVerificationBO;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.smc.ability.BatchDownAbilityService;
import com.zenronix.smc.ability.ScLogicalInventoryVerificationAbilityService;
import com.zenronix.smc.ability.bo.BatchDownRspBO;
import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityReqBO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.ThreadLocalRandom;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * BatchDownAbilityService: an uploaded sheet of revocations, channel -> logical warehouse
 * (batchChannelDown) and logical -> real warehouse (batchLogicalDown); rows asking for more than
 * can be revoked are reported and left alone.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BatchDownJobsTest {

    @Autowired
    private BatchDownAbilityService service;
    @Autowired
    private FileClient fileClient;
    @Autowired
    private ScLogicalInventoryVerificationAbilityService verificationService;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Random per test instance. Each test multiplies it by 10 and adds its own digit from 0 to 8,
     * so ids of different tests differ and stay near 9 * 10^10 at most, far inside long range.
     */
    private final long base = ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_000_000_000L);

    /** Sheet rows after the two-row header: company, warehouse id, name, material, target warehouse id, name, number. */
    private SmcStoreHouseImportAbilityReqBO sheet(Object[]... rows) throws Exception {
        try (XSSFWorkbook book = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            XSSFSheet sheet = book.createSheet();
            // Rows 0 and 1 are the two header rows, so data rows start at index 2.
            sheet.createRow(0).createCell(0).setCellValue("批量撤回");
            sheet.createRow(1).createCell(0).setCellValue("公司名称");
            for (int r = 0; r < rows.length; r++) {
                XSSFRow row = sheet.createRow(r + 2);
                for (int c = 0; c < rows[r].length; c++) {
                    // Every value, numbers included, is written as a text cell. A 9 and the word
                    // two reach the service the same way, and only parsing tells them apart.
                    row.createCell(c).setCellValue(String.valueOf(rows[r][c]));
                }
            }
            book.write(out);
            // The name includes base and the row count, so other tests upload under other names.
            // The request carries only this name, not the content.
            String name = "down" + base + "_" + rows.length + ".xlsx";
            fileClient.uploadFileByInputStream("import", name, new ByteArrayInputStream(out.toByteArray()));
            SmcStoreHouseImportAbilityReqBO req = new SmcStoreHouseImportAbilityReqBO();
            req.setFileName(name);
            return req;
        }
    }

    /**
     * Creates a logical warehouse with org id lw + 5 and one logical stock row with id lw + 1.
     * That row's total, available and ec available all equal total, and its pending number is
     * pending.
     */
    private void logicalWh(long lw, String mat, long total, long pending) {
        jdbc.update("INSERT INTO smc_stockhouse_logical_info (logical_wh_id, logical_wh_name, logical_wh_org_id, logical_wh_status, is_share) VALUES (?,?,?,'00','00')",
                lw, "LW" + lw, lw + 5);
        jdbc.update("INSERT INTO smc_stock_logical_info (logical_stock_id, logical_wh_id, org_id, mat_code, total_num, avalible_num, ec_avalible_num, pending_num, is_valid)"
                + " VALUES (?,?,?,?,?,?,?,?,'1')", lw + 1, lw, lw + 5, mat, total, total, total, pending);
    }

    private long num(String sql, Object... args) {
        return jdbc.queryForObject(sql, Long.class, args);
    }

    @Test
    void channelDownReturnsChannelStockToTheLogicalPending() throws Exception {
        long lw = base * 10, cw = base * 10 + 1;
        String mat = "D" + base;
        logicalWh(lw, mat, 5, 0);
        jdbc.update("INSERT INTO smc_stockhouse_channel_info (channel_wh_id, channel_wh_name, channel_wh_org_id, channel_wh_type, channel_wh_status) VALUES (?,?,?,'01','00')",
                cw, "CW" + cw, cw + 5);
        // Channel stock of 5 linked to logical stock lw + 1; the sync rule at ratio 1 ties the
        // channel warehouse to the logical one.
        jdbc.update("INSERT INTO smc_stock_channel_info (channel_stock_id, channel_wh_id, logical_stock_id, logical_wh_id, org_id, mat_code, total_num, avalible_num, ec_avalible_num)"
                + " VALUES (?,?,?,?,?,?,5,5,5)", cw + 2, cw, lw + 1, lw, cw + 5, mat);
        jdbc.update("INSERT INTO smc_stockhouse_logical_channel_sync_rule (logical_wh_id, logical_org_id, channel_wh_id, channel_org_id, sync_ratio, relationship_type, is_valid)"
                + " VALUES (?,?,?,?,1,'0','1')", lw, lw + 5, cw, cw + 5);

        // The check covers all stored stock, so its description is captured before the job and
        // compared afterwards rather than asserted absolutely.
        String channelCheck = verificationService.logicalChannelInventoryCheck(new ScLogicalInventoryVerificationBO()).getRespDesc();

        // The row of 2 fits within the channel's 5 and is applied. The row of 9 exceeds what is
        // left and is the one reported error.
        BatchDownRspBO rsp = service.batchChannelDown(sheet(
                new Object[] {"C", cw, "CW", mat, lw, "LW", 2},
                new Object[] {"C", cw, "CW", mat, lw, "LW", 9}));
        assertEquals("0000", rsp.getRespCode(), rsp.getRespDesc());
        assertEquals(1, rsp.getErrorInfoList().size(), String.valueOf(rsp.getErrorInfoList()));
        // Worked result: channel ec available 5 - 2 = 3, and the 2 revoked units appear as logical
        // pending 0 + 2 = 2.
        assertEquals(3L, num("SELECT ec_avalible_num FROM smc_stock_channel_info WHERE channel_wh_id = ?", cw));
        assertEquals(2L, num("SELECT pending_num FROM smc_stock_logical_info WHERE logical_wh_id = ?", lw));
        // the logical stock still agrees with its channels
        assertEquals(channelCheck, verificationService.logicalChannelInventoryCheck(new ScLogicalInventoryVerificationBO()).getRespDesc());

        SmcStoreHouseImportAbilityReqBO bad = new SmcStoreHouseImportAbilityReqBO();
        bad.setFileName("../x.xlsx");
        // A file name that climbs out of its folder is answered with respCode 8888.
        assertEquals("8888", service.batchChannelDown(bad).getRespCode());
    }

    @Test
    void logicalDownReturnsLogicalPendingToTheRealWarehouse() throws Exception {
        long lw = base * 10 + 2, wh = base * 10 + 3;
        String mat = "E" + base;
        // Logical stock of 4, all pending. Real stock has total 10 and nothing channel-pending,
        // and the relation records 4 available for the pair.
        logicalWh(lw, mat, 4, 4);
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, status) VALUES (?,?,'1')", wh, "WH" + wh);
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, status, unsale_num, total_num, chan_pending_num) VALUES (?,?,?,?,'1',10,10,0)",
                wh + 1, wh, wh + 2, mat);
        jdbc.update("INSERT INTO smc_stock_real_logical_relation (realtion_id, real_wh_id, logical_wh_id, mat_code, avalible_num, total_num, is_valid) VALUES (?,?,?,?,4,4,'1')",
                wh + 3, wh, lw, mat);

        // Revoking 3 brings logical pending, total and ec available to 4 - 3 = 1. It also raises
        // chan_pending_num from 0 to 3 and lowers the relation's available number from 4 to 1.
        BatchDownRspBO rsp = service.batchLogicalDown(sheet(new Object[] {"C", lw, "LW", mat, wh, "WH", 3}));
        assertEquals("0000", rsp.getRespCode(), rsp.getRespDesc());
        assertEquals(0, rsp.getErrorInfoList().size(), String.valueOf(rsp.getErrorInfoList()));
        assertEquals(1L, num("SELECT pending_num FROM smc_stock_logical_info WHERE logical_wh_id = ?", lw));
        assertEquals(1L, num("SELECT total_num FROM smc_stock_logical_info WHERE logical_wh_id = ?", lw));
        assertEquals(1L, num("SELECT ec_avalible_num FROM smc_stock_logical_info WHERE logical_wh_id = ?", lw));
        assertEquals(3L, num("SELECT chan_pending_num FROM smc_stock_info WHERE storehouse_id = ?", wh));
        assertEquals(1L, num("SELECT avalible_num FROM smc_stock_real_logical_relation WHERE realtion_id = ?", wh + 3));
    }

    @Test
    void aChannelRowWithATextNumberIsReportedAndTheOthersRevoked() throws Exception {
        long lw = base * 10 + 4, cw = base * 10 + 5;
        String mat = "F" + base;
        logicalWh(lw, mat, 5, 0);
        jdbc.update("INSERT INTO smc_stockhouse_channel_info (channel_wh_id, channel_wh_name, channel_wh_org_id, channel_wh_type, channel_wh_status) VALUES (?,?,?,'01','00')",
                cw, "CW" + cw, cw + 5);
        jdbc.update("INSERT INTO smc_stock_channel_info (channel_stock_id, channel_wh_id, logical_stock_id, logical_wh_id, org_id, mat_code, total_num, avalible_num, ec_avalible_num)"
                + " VALUES (?,?,?,?,?,?,5,5,5)", cw + 2, cw, lw + 1, lw, cw + 5, mat);
        jdbc.update("INSERT INTO smc_stockhouse_logical_channel_sync_rule (logical_wh_id, logical_org_id, channel_wh_id, channel_org_id, sync_ratio, relationship_type, is_valid)"
                + " VALUES (?,?,?,?,1,'0','1')", lw, lw + 5, cw, cw + 5);

        // The text two is reported, while the second row still runs and takes the channel from 5
        // to 3.
        BatchDownRspBO rsp = service.batchChannelDown(sheet(
                new Object[] {"C", cw, "CW", mat, lw, "LW", "two"},
                new Object[] {"C", cw, "CW", mat, lw, "LW", 2}));
        assertEquals("0000", rsp.getRespCode(), rsp.getRespDesc());
        assertEquals(1, rsp.getErrorInfoList().size(), String.valueOf(rsp.getErrorInfoList()));
        assertEquals(3L, num("SELECT ec_avalible_num FROM smc_stock_channel_info WHERE channel_wh_id = ?", cw));
    }

    @Test
    void logicalRowsOfOneRealWarehouseAreEachCheckedAgainstTheirOwnRelation() throws Exception {
        long lw1 = base * 10 + 6, lw2 = base * 10 + 7, wh = base * 10 + 8;
        String mat = "G" + base;
        // Both logical warehouses hold 4 pending, and each has its own relation of 4 to the same
        // real warehouse.
        logicalWh(lw1, mat, 4, 4);
        logicalWh(lw2, mat, 4, 4);
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, status) VALUES (?,?,'1')", wh, "WH" + wh);
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, status, unsale_num, total_num, chan_pending_num) VALUES (?,?,?,?,'1',10,10,0)",
                wh + 1, wh, wh + 2, mat);
        jdbc.update("INSERT INTO smc_stock_real_logical_relation (realtion_id, real_wh_id, logical_wh_id, mat_code, avalible_num, total_num, is_valid) VALUES (?,?,?,?,4,4,'1'), (?,?,?,?,4,4,'1')",
                wh + 3, wh, lw1, mat, wh + 4, wh, lw2, mat);

        // Each 3 fits its own relation of 4, so both rows apply and chan_pending_num rises to 0 +
        // 3 + 3 = 6. The text one is the single error, and lw2 pending ends at 4 - 3 = 1.
        BatchDownRspBO rsp = service.batchLogicalDown(sheet(
                new Object[] {"C", lw1, "LW", mat, wh, "WH", 3},
                new Object[] {"C", lw2, "LW", mat, wh, "WH", 3},
                new Object[] {"C", lw2, "LW", mat, wh, "WH", "one"}));
        assertEquals("0000", rsp.getRespCode(), rsp.getRespDesc());
        assertEquals(1, rsp.getErrorInfoList().size(), String.valueOf(rsp.getErrorInfoList()));
        assertEquals(6L, num("SELECT chan_pending_num FROM smc_stock_info WHERE storehouse_id = ?", wh));
        assertEquals(1L, num("SELECT pending_num FROM smc_stock_logical_info WHERE logical_wh_id = ?", lw2));
    }
}
