/*
 * Spring Boot integration tests for requirement orders (add, page, Excel import, delete, delivery
 * suggestion), stock-down record list and detail, and the IMSI/SN code index. Tests seed tables
 * through JdbcTemplate, build xlsx files in memory with POI and upload them through FileClient
 * before calling the import services, then read the tables or listings back. Keys, material codes
 * and file names carry the per-instance base so rows of other runs stay apart. A refused request
 * shows up either as respCode "9999" or as a thrown exception, depending on the service.
 */
package com.zenronix.smc.reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;
import com.zenronix.smc.ability.SmcImsiSnCodeIndexAbilityService;
import com.zenronix.smc.ability.StockDownRecordDetailService;
import com.zenronix.smc.ability.StockDownRecordListService;
import com.zenronix.smc.ability.bo.SmcQryImsiSnCodeIndexListReqBO;
import com.zenronix.smc.ability.bo.StockDownRecordListRspBO;
import com.zenronix.smc.api.ability.StockRequireManageAbilityService;
import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockChannelWhiteImportReqBO;
import com.zenronix.smc.api.ability.bo.SmcStockOverSoldNumUpdateReqBO;
import com.zenronix.smc.api.ability.bo.StockDeliverSuggestBO;
import com.zenronix.smc.api.ability.bo.StockDeliverSuggestRspBO;
import com.zenronix.smc.api.ability.bo.StockDownRecordDetailReqBO;
import com.zenronix.smc.api.ability.bo.StockDownRecordDetailRspBO;
import com.zenronix.smc.api.ability.bo.StockDownRecordListReqBO;
import com.zenronix.smc.api.ability.bo.StockRequireInfoBO;
import com.zenronix.smc.api.ability.bo.StockRequireInfoRspBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Headquarters requirement orders with their delivery suggestion, the warehouse stock-down records,
 * and the IMSI / SN code index of 005_smc.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class RequireAndDownRecordJobsTest {

    /** the general warehouse of the GENERAL_WAREHOUSE dictionary that these tests use */
    private static final long GENERAL_HOUSE = 930_000_000_001L;

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private FileClient fileClient;
    @Autowired
    private SmcDicDictionaryAtomService dictionary;
    @Autowired
    private StockRequireManageAbilityService requireService;
    @Autowired
    private StockDownRecordListService downListService;
    @Autowired
    private StockDownRecordDetailService downDetailService;
    @Autowired
    private SmcImsiSnCodeIndexAbilityService imsiSnService;

    /**
     * Below 10^12 and new for each test instance.
     */
    private final long base = System.nanoTime() % 1_000_000_000_000L;

    /**
     * Pads base to 14 digits behind the prefix; for example, base 42 with "RQ" gives
     * "RQ00000000000042".
     */
    private String material(String prefix) {
        return prefix + String.format("%014d", base);
    }

    /**
     * The three counts go in as the put-forward, guang and zhe numbers. The tests keep put equal
     * to guang plus zhe.
     */
    private StockRequireInfoBO require(String requireId, String material, long put, long guang, long zhe) {
        StockRequireInfoBO bo = new StockRequireInfoBO();
        bo.setRequireId(requireId);
        bo.setMaterialCode(material);
        bo.setSkuName("sku " + material);
        bo.setPutForwardNum(put);
        bo.setGuangRequireNum(guang);
        bo.setZheRequireNum(zhe);
        return bo;
    }

    /**
     * Writes firstRow header rows, then every value as a text cell, numbers included. It uploads
     * the workbook to dir and returns the given name, not what the client returns.
     */
    private String sheet(String dir, String name, int firstRow, String[]... rows) throws IOException {
        try (XSSFWorkbook book = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            XSSFSheet sheet = book.createSheet();
            for (int r = 0; r < firstRow; r++) {
                sheet.createRow(r).createCell(0).setCellValue("header");
            }
            for (int r = 0; r < rows.length; r++) {
                XSSFRow row = sheet.createRow(firstRow + r);
                for (int c = 0; c < rows[r].length; c++) {
                    row.createCell(c).setCellValue(rows[r][c]);
                }
            }
            book.write(out);
            fileClient.uploadFileByInputStream(dir, name, new ByteArrayInputStream(out.toByteArray()));
            return name;
        }
    }

    @Test
    void requireInfoIsAddedListedImportedAndDeleted() throws IOException {
        String m = material("RQ");
        String req = "RQ" + base;
        // An order whose 100 equals 60 plus 40 is accepted; the response code, not an exception,
        // reports a refusal.
        assertEquals("0000", requireService.addRequireInfo(Collections.singletonList(require(req, m, 100, 60, 40))).getRespCode());
        // the same order and material again is refused
        assertEquals("9999", requireService.addRequireInfo(Collections.singletonList(require(req, m, 1, 1, 0))).getRespCode());

        StockRequireInfoBO query = new StockRequireInfoBO();
        query.setMaterialCodeList(Collections.singletonList(m));
        // The page is filtered by the material list, and only the one order exists for this
        // material.
        RspPageBaseBO<StockRequireInfoRspBO> page = requireService.selectRequireInfoPage(query);
        assertEquals("0000", page.getRespCode());
        assertEquals(1, page.getRows().size());
        assertEquals(60L, page.getRows().get(0).getGuangRequireNum());

        // an import of a second order; a row whose parts do not add up fails the file
        jdbc.update("INSERT INTO nr_dmaterial (material_id, material_name) VALUES (?, 'm')", m);
        SmcStockChannelWhiteImportReqBO imp = new SmcStockChannelWhiteImportReqBO();
        // Two header rows, then the columns order id, material, sku name, put 10, guang 3, zhe 7.
        imp.setFileName(sheet("/import", "rq" + base + ".xlsx", 2, new String[] {req + "B", m, "sku", "10", "3", "7"}));
        assertEquals("0000", requireService.requireInfoImport(imp).getRespCode());
        // Ordered by id, the added order's zhe of 40 comes before the imported 7.
        assertEquals(Arrays.asList(40L, 7L), jdbc.queryForList("SELECT zhe_require_num FROM smc_stock_require_info WHERE material_code = ?"
                + " ORDER BY id", Long.class, m));
        imp.setFileName(sheet("/import", "rq" + base + "b.xlsx", 2, new String[] {req + "C", m, "sku", "10", "3", "6"}));
        // 3 + 6 = 9 against a put of 10.
        assertThrows(Exception.class, () -> requireService.requireInfoImport(imp));

        StockRequireInfoBO delete = new StockRequireInfoBO();
        // Deletes every row of the material by id. An empty request is then refused with 9999.
        delete.setIdList(jdbc.queryForList("SELECT id FROM smc_stock_require_info WHERE material_code = ?", Long.class, m));
        assertEquals("0000", requireService.deleteRequireInfoBatch(delete).getRespCode());
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM smc_stock_require_info WHERE material_code = ?", Integer.class, m));
        assertEquals("9999", requireService.deleteRequireInfoBatch(new StockRequireInfoBO()).getRespCode());
    }

    @Test
    void requireInfoWithAnUnpaddedCodeIsRefusedWhenStoredPadded() {
        // A 16-digit code; for example, base 42 gives "0000000000000042".
        String m = String.format("%016d", base);
        String req = "RP" + base;
        assertEquals("0000", requireService.addRequireInfo(Collections.singletonList(require(req, m, 10, 6, 4))).getRespCode());
        // stored as "00" + m; the same order and unpadded material again is refused
        assertEquals("9999", requireService.addRequireInfo(Collections.singletonList(require(req, m, 1, 1, 0))).getRespCode());
        // Only the first add reached the table.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM smc_stock_require_info WHERE require_id = ?", Integer.class, req));
    }

    @Test
    void deliverSuggestSharesTheStockByTheBranchesDemand() {
        // Registers the general warehouse in the GENERAL_WAREHOUSE dictionary and calls
        // overRideVale for that code. INSERT IGNORE leaves an existing entry in place.
        jdbc.update("INSERT IGNORE INTO smc_sys_dic_dictionary (p_code, code, title) VALUES ('GENERAL_WAREHOUSE', ?, 'general')",
                String.valueOf(GENERAL_HOUSE));
        SmcDicDictionaryAbilityReqBO reload = new SmcDicDictionaryAbilityReqBO();
        reload.setPCode("GENERAL_WAREHOUSE");
        dictionary.overRideVale(reload);
        jdbc.update("INSERT IGNORE INTO smc_stockhouse_info (storehouse_id, storehouse_name, company_id, status) VALUES (?, 'general', '1', '1')",
                GENERAL_HOUSE);
        String m = material("DS");
        // 50 pending in the general warehouse for the material.
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, material_code, sku_name, chan_pending_num, status) VALUES (?, ?, ?, 'sku', 50, '1')",
                base, GENERAL_HOUSE, m);
        // Two relations from the general warehouse to logical warehouses holding 20 and 10. They
        // show up as guang total deliver 20 and zhe total deliver 10.
        jdbc.update("INSERT INTO smc_stock_real_logical_relation (realtion_id, real_wh_id, logical_wh_id, mat_code, total_num, is_valid) VALUES"
                + " (?, ?, 12000000000002, ?, 20, '1'), (?, ?, 12000000000003, ?, 10, '1')", base, GENERAL_HOUSE, m, base + 1, GENERAL_HOUSE, m);
        // The demand splits 60 to guang and 40 to zhe out of 100.
        assertEquals("0000", requireService.addRequireInfo(Collections.singletonList(require("DS" + base, m, 100, 60, 40))).getRespCode());

        StockDeliverSuggestBO req = new StockDeliverSuggestBO();
        req.setStorehouseIdList(Collections.singletonList(String.valueOf(GENERAL_HOUSE)));
        req.setMaterialCodeList(Collections.singletonList(m));
        RspPageBaseBO<StockDeliverSuggestRspBO> rsp = requireService.selectDeliverSuggestPage(req);
        assertEquals("0000", rsp.getRespCode());
        assertEquals(1, rsp.getRows().size());
        StockDeliverSuggestRspBO row = rsp.getRows().get(0);
        assertEquals("50", row.getChanPendingTotalNum());
        assertEquals("20", row.getGuangTotalDeliverNum());
        // (50 + 20 + 10) * 60 / 100 - 20 and (50 + 20 + 10) * 40 / 100 - 10
        assertEquals("28", row.getGuangSuggestDeliverNum());
        assertEquals("22", row.getZheSuggestDeliverNum());

        // flag "1" keeps only materials with a pending number above 0
        String idle = material("DT");
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, material_code, sku_name, chan_pending_num, status) VALUES (?, ?, ?, 'sku', 0, '1')",
                base + 1, GENERAL_HOUSE, idle);
        req.setMaterialCodeList(Arrays.asList(m, idle));
        // Without the flag, both materials are listed, including the idle one with 0 pending.
        assertEquals(2, requireService.selectDeliverSuggestPage(req).getRows().size());
        req.setPositiveNumflag("1");
        List<StockDeliverSuggestRspBO> positive = requireService.selectDeliverSuggestPage(req).getRows();
        assertEquals(1, positive.size());
        assertEquals(m, positive.get(0).getMaterialCode());

        StockDeliverSuggestBO numReq = new StockDeliverSuggestBO();
        numReq.setMaterialCodeList(Collections.singletonList(m));
        // Totals for the material: put forward 100 and zhe delivered 10. A request without
        // materials is refused with 9999.
        StockDeliverSuggestRspBO num = requireService.selectDeliverSuggestRequireNum(numReq).getRows().get(0);
        assertEquals("100", num.getPutForwardTotalNum());
        assertEquals("10", num.getZheTotalDeliverNum());
        assertEquals("9999", requireService.selectDeliverSuggestRequireNum(new StockDeliverSuggestBO()).getRespCode());
    }

    @Test
    void stockDownRecordsAreListedAndShownWithTheirDetails() {
        // Prefix of the warehouse's org path; the list filters by it, so only this test's
        // warehouse shows.
        String tree = "DR" + base + "-";
        long house = base;
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, company_name, org_tree_path, status) VALUES (?, ?, 'co', ?, '1')",
                house, "down " + base, tree + "1");
        // One record of sync type "1" with 8 handled, then two detail lines of 5 and 3.
        jdbc.update("INSERT INTO smc_stock_down_record (record_id, sync_wh_type, oper_type, wh_id, handing_num, creator, creator_name, crt_time)"
                + " VALUES (?, '1', '1', ?, 8, 7, 'tester', NOW())", base, house);
        jdbc.update("INSERT INTO smc_stock_down_record_detail (detail_id, record_id, wh_id, mat_code, handing_num) VALUES (?, ?, ?, 'DRM1', 5),"
                + " (?, ?, ?, 'DRM2', 3)", base, base, house, base + 1, base, house);
        // Only DRM1 has a stock row, which supplies the sku name of the first detail line.
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, material_code, sku_id, sku_name, status) VALUES (?, ?, 'DRM1', 77, 'sku one', '1')",
                base, house);

        StockDownRecordListReqBO list = new StockDownRecordListReqBO();
        list.setSyncWhType("1");
        list.setmOrgPath(tree);
        list.setPageNo(1);
        list.setPageSize(10);
        StockDownRecordListRspBO rows = downListService.qryStockDownRecordList(list);
        assertEquals("0000", rows.getRespCode());
        assertEquals(1, rows.getRows().size());
        // The list fills in the warehouse name from smc_stockhouse_info.
        assertEquals("down " + base, rows.getRows().get(0).getWhName());
        assertEquals(8L, rows.getRows().get(0).getHandingNum());

        StockDownRecordDetailReqBO detail = new StockDownRecordDetailReqBO();
        detail.setSyncWhType("1");
        detail.setRecordId(base);
        StockDownRecordDetailRspBO rsp = downDetailService.qryStockDownRecordDetail(detail);
        assertEquals("0000", rsp.getRespCode());
        assertEquals(house, rsp.getWhId());
        // Detail lines come back in the order DRM1, DRM2.
        assertEquals(Arrays.asList("DRM1", "DRM2"), rsp.getStockDownRecordDetailBOS().stream().map(d -> d.getMatCode()).collect(Collectors.toList()));
        assertEquals("sku one", rsp.getStockDownRecordDetailBOS().get(0).getSkuName());

        // a record of the other warehouse type is not found
        detail.setSyncWhType("2");
        assertThrows(ZTBusinessException.class, () -> downDetailService.qryStockDownRecordDetail(detail));
    }

    @Test
    void imsiSnCodeIndexIsImportedAndQueried() throws IOException {
        String imsi1 = "IS" + base + "1";
        String imsi2 = "IS" + base + "2";
        SmcStockOverSoldNumUpdateReqBO req = new SmcStockOverSoldNumUpdateReqBO();
        // Root directory and one header row; the second SN has spaces around it.
        req.setFileName(sheet("", "imsisn" + base + ".xlsx", 1, new String[] {imsi1, "SN" + base + "1"}, new String[] {imsi2, " SN" + base + "2 "}));
        req.setmUserId(7L);
        assertEquals("0000", imsiSnService.insertImsiSnCodeIndexBatch(req).getRespCode());
        // The SN is stored with the spaces trimmed.
        assertEquals("SN" + base + "2", jdbc.queryForObject("SELECT sn_code FROM smc_imsi_sn_code_index WHERE imsi = ?", String.class, imsi2));

        SmcQryImsiSnCodeIndexListReqBO qry = new SmcQryImsiSnCodeIndexListReqBO();
        // Querying by both IMSIs gives two rows; querying by the SN code alone gives one.
        qry.setImsis(Arrays.asList(imsi1, imsi2));
        qry.setPageNo(1);
        qry.setPageSize(10);
        SmcRspPageBaseBO page = imsiSnService.qryImsiSnCodeIndexList(qry);
        assertEquals("0000", page.getRespCode());
        assertEquals(2, page.getRows().size());
        qry.setImsis(null);
        qry.setSnCode("SN" + base + "1");
        assertEquals(1, imsiSnService.qryImsiSnCodeIndexList(qry).getRows().size());

        // a row without SN code fails the file and writes nothing
        req.setFileName(sheet("", "imsisn" + base + "b.xlsx", 1, new String[] {"IS" + base + "3", "SN"}, new String[] {"IS" + base + "4", ""}));
        assertThrows(SmcBusinessException.class, () -> imsiSnService.insertImsiSnCodeIndexBatch(req));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM smc_imsi_sn_code_index WHERE imsi = ?", Integer.class, "IS" + base + "3"));

        // The returned path matches a file under static on the test classpath.
        assertEquals("/templates/imsi-sn-code-import.xlsx", imsiSnService.getImsiSnCodeIndexTemp().getFilePath());
        assertTrue(getClass().getResource("/static/templates/imsi-sn-code-import.xlsx") != null);
    }
}
