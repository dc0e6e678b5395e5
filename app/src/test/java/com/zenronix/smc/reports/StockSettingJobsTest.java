/*
 * Exercises four stock-setting services inside a running Spring Boot context: each test writes its
 * rows straight into the stock tables through JdbcTemplate, calls the service, then checks the
 * response code and reads the outcome back by SQL. The helpers house, stock and num insert a
 * warehouse, insert a stock row and read one numeric column. overSell and sheet build the direct
 * request and the spreadsheet request of the oversell service. Every key and code is derived from
 * base, so each test works on rows that other runs are not expected to share.
 */
package com.zenronix.smc.reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ohaotian.plugin.file.FileClient;
import com.zenronix.smc.ability.BatchStoreAbilitiyService;
import com.zenronix.smc.ability.SmcQryZJFeeStoreNumAbilityService;
import com.zenronix.smc.ability.SmcUpdateOverSellNumAbilityService;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteImportAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryZJFeeStoreNumAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryZJFeeStoreNumAbilityRspBO;
import com.zenronix.smc.ability.bo.SmcUpdateOverSellNumMaterialBO;
import com.zenronix.smc.ability.bo.SmcUpdateOverSellNumReqBO;
import com.zenronix.smc.ability.bo.UpdateOverSellNumImportRspBO;
import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityReqBO;
import com.zenronix.smc.common.bo.SmcBatchCreateStockBo;
import com.zenronix.smc.common.bo.SmcFeeMaterialBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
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
 * Stock setting jobs of 005_smc: batch creation of stock rows for a province's pull warehouses,
 * the oversell number of a warehouse (direct and by Excel import), and the fee stock of an org tree.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class StockSettingJobsTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private FileClient fileClient;
    @Autowired
    private SmcDicDictionaryAtomService dictionary;
    @Autowired
    private BatchStoreAbilitiyService batchStoreService;
    @Autowired
    private SmcUpdateOverSellNumAbilityService overSellService;
    @Autowired
    private SmcQryZJFeeStoreNumAbilityService feeService;

    /**
     * Taken once per test instance, and JUnit Jupiter by default makes a new instance for each
     * test method. The value stays within 10^12 in size, so base * 10 + k for k from 1 to 9 still
     * fits a long and gives each test its own warehouse, stock and bill ids.
     */
    private final long base = System.nanoTime() % 1_000_000_000_000L;

    /**
     * Inserts an active warehouse flagged as pulling SCM stock, with company and shop ids equal to
     * its own id. ecDeliverFlag is passed through so a test can make a warehouse that the oversell
     * service accepts ('1') or refuses ('0').
     */
    private void house(long id, String provId, String orgTreePath, String ecDeliverFlag) {
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, company_id, shop_id, prov_id, org_tree_path, status,"
                + " is_pull_scmstock, ec_deliver_flag, auto_sync_flag) VALUES (?, ?, ?, ?, ?, ?, '1', '1', ?, '0')",
                id, "house " + id, String.valueOf(id), id, provId, orgTreePath, ecDeliverFlag);
    }

    /**
     * Inserts an active stock row whose total_num equals unsale and whose chan_pending_num equals
     * overSell, with lock and transit at zero. For example, stock(id, h, m, 3, 5) gives unsale 3,
     * total 3, oversell 5 and pending 5.
     */
    private void stock(long stockId, long houseId, String material, long unsale, long overSell) {
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, material_code, unsale_num, lock_num, trans_num, total_num,"
                + " over_sell_num, chan_pending_num, status) VALUES (?, ?, ?, ?, 0, 0, ?, ?, ?, '1')",
                stockId, houseId, material, unsale, unsale, overSell, overSell);
    }

    /**
     * column is pasted into the SQL text, so callers pass only fixed column names. queryForObject
     * throws when no row, or more than one row, matches the warehouse and material.
     */
    private long num(String column, long houseId, String material) {
        return jdbc.queryForObject("SELECT " + column + " FROM smc_stock_info WHERE storehouse_id = ? AND material_code = ?",
                Long.class, houseId, material);
    }

    /**
     * Builds a request for one material. As the assertions below show, operateType '01' raises the
     * oversell number by updateNum and '02' lowers it.
     */
    private SmcUpdateOverSellNumReqBO overSell(long houseId, String type, String material, long num) {
        SmcUpdateOverSellNumMaterialBO item = new SmcUpdateOverSellNumMaterialBO();
        item.setMaterialCode(material);
        item.setUpdateNum(num);
        SmcUpdateOverSellNumReqBO req = new SmcUpdateOverSellNumReqBO();
        req.setStorehouseId(houseId);
        req.setOperateType(type);
        // Wrapped in an ArrayList because Collections.singletonList is immutable, and one test
        // appends a second material to the list.
        req.setMaterialAndNumList(new ArrayList<>(Collections.singletonList(item)));
        req.setmName("tester");
        return req;
    }

    /** Stores a sheet whose data rows start at row index firstRow, in the file store folder dir. */
    private String sheet(String dir, String name, int firstRow, String[]... rows) throws IOException {
        try (XSSFWorkbook book = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            XSSFSheet sheet = book.createSheet();
            // Rows 0 to firstRow - 1 each get a single 'header' cell. With firstRow 2, as the
            // import test uses, the one data row lands at index 2.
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
            // The workbook is serialized in memory and uploaded under dir/name. The import request
            // then carries the plain name, not the value the upload returns.
            fileClient.uploadFileByInputStream(dir, name, new ByteArrayInputStream(out.toByteArray()));
            return name;
        }
    }

    /**
     * Sets up two pull warehouses in one province and one existing stock row (h1, m1, 7 unsale).
     * Asking for a space-padded m1 plus m2 should add the three missing warehouse-material pairs
     * and keep the existing row.
     */
    @Test
    void batchCreateStoreInfoAddsMissingPairsOfTheProvincesPullWarehouses() {
        String prov = "P" + base;
        long h1 = base * 10 + 1;
        long h2 = base * 10 + 2;
        house(h1, prov, "BS" + base, "1");
        house(h2, prov, "BS" + base, "1");
        String m1 = "BS" + base + "A";
        String m2 = "BS" + base + "B";
        stock(base * 10 + 3, h1, m1, 7, 0);

        SmcBatchCreateStockBo req = new SmcBatchCreateStockBo();
        req.setProvinceId(prov);
        // m1 is padded with spaces. The count of four below, not five, shows the padded code was
        // matched to the existing m1 row.
        req.setMaterialCodeList(Arrays.asList(" " + m1 + " ", m2));
        assertEquals("0000", batchStoreService.batchCreateStoreInfo(req).getCode());

        List<Map<String, Object>> rows = jdbc.queryForList("SELECT storehouse_id, material_code, unsale_num, status FROM smc_stock_info"
                + " WHERE storehouse_id IN (?, ?) ORDER BY storehouse_id, material_code", h1, h2);
        // Rows are sorted by warehouse, then code. Row 0 is h1/m1, still at 7; row 3 is h2/m2,
        // newly created and active.
        assertEquals(4, rows.size());
        assertEquals(7L, ((Number) rows.get(0).get("unsale_num")).longValue());
        assertEquals(m2, rows.get(3).get("material_code"));
        assertEquals("1", rows.get(3).get("status"));

        // a province without pull warehouses, or no material at all, writes nothing
        req.setProvinceId("none" + base);
        assertEquals("9999", batchStoreService.batchCreateStoreInfo(req).getCode());
        req.setMaterialCodeList(Collections.emptyList());
        assertEquals("9999", batchStoreService.batchCreateStoreInfo(req).getCode());
    }

    @Test
    void updateOverSellNumRaisesAndLowersTheOversellAndPendingNumbers() {
        long h = base * 10 + 4;
        house(h, "P" + base, "OS" + base, "1");
        // Each code is 'OS' or 'OT' followed by base zero-padded to 14 digits.
        String existing = "OS" + String.format("%014d", base);
        String added = "OT" + String.format("%014d", base);
        stock(base * 10 + 5, h, existing, 3, 5);

        SmcUpdateOverSellNumReqBO up = overSell(h, "01", existing, 4);
        // Appends a second material that has no stock row, so one call both raises an existing row
        // and creates a new one.
        up.getMaterialAndNumList().add(new SmcUpdateOverSellNumMaterialBO());
        up.getMaterialAndNumList().get(1).setMaterialCode(added);
        up.getMaterialAndNumList().get(1).setUpdateNum(6L);
        // Raising by 4 takes 5 to 9 in both over_sell_num and chan_pending_num. The new material
        // starts at its 6 in both columns.
        assertEquals("0000", overSellService.updateOverSellNum(up).getRespCode());
        assertEquals(9, num("over_sell_num", h, existing));
        assertEquals(9, num("chan_pending_num", h, existing));
        assertEquals(6, num("over_sell_num", h, added));
        assertEquals(6, num("chan_pending_num", h, added));
        // Each raised material leaves one bill detail of object type '19' that holds the amount
        // added (4 and 6 here), not the resulting total.
        assertEquals(Arrays.asList(4L, 6L), jdbc.queryForList("SELECT bill_detail_num FROM smc_bill_detail_info WHERE storehouse_id = ?"
                + " AND object_type = '19' ORDER BY bill_detail_num", Long.class, h));

        // a decrease beyond the stored number is refused; one to zero is taken
        assertEquals("9999", overSellService.updateOverSellNum(overSell(h, "02", existing, 10)).getRespCode());
        assertEquals(9, num("over_sell_num", h, existing));
        // Lowering by exactly 9 reaches 0, leaves unsale_num at 3, and writes one type '23' bill
        // detail for the 9 removed.
        assertEquals("0000", overSellService.updateOverSellNum(overSell(h, "02", existing, 9)).getRespCode());
        assertEquals(0, num("over_sell_num", h, existing));
        assertEquals(3, num("unsale_num", h, existing));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM smc_bill_detail_info WHERE storehouse_id = ? AND object_type = '23'"
                + " AND bill_detail_num = 9", Integer.class, h));

        // a warehouse not for e-commerce delivery, or an unknown operation, is refused
        long plain = base * 10 + 6;
        // Same province and tree as h, but ec_deliver_flag is '0'.
        house(plain, "P" + base, "OS" + base, "0");
        assertEquals("9999", overSellService.updateOverSellNum(overSell(plain, "01", existing, 1)).getRespCode());
        // '03' is neither the raise code nor the lower code.
        assertEquals("9999", overSellService.updateOverSellNum(overSell(h, "03", existing, 1)).getRespCode());
    }

    @Test
    void importUpdateOverSellNumAppliesEachRowOfTheSheet() throws IOException {
        long h = base * 10 + 7;
        house(h, "P" + base, "OI" + base, "1");
        String material = "OI" + String.format("%014d", base);
        stock(base * 10 + 8, h, material, 0, 2);

        SmcPrMaterialSalesWhiteImportAbilityReqBO req = new SmcPrMaterialSalesWhiteImportAbilityReqBO();
        // Two header rows come first, then one data row: sequence, warehouse id, warehouse name,
        // material, the label '增加' and the amount 5. Applied to the stored 2, this gives 7.
        req.setFileName(sheet("/import/updateOverSellNum", "os" + base + ".xlsx", 2,
                new String[] {"1", String.valueOf(h), "house", material, "增加", "5"}));
        req.setmName("tester");
        UpdateOverSellNumImportRspBO rsp = overSellService.importUpdateOverSellNum(req);
        assertEquals("0000", rsp.getRespCode());
        assertEquals(1, rsp.getSuccessList().size());
        assertEquals(7, num("over_sell_num", h, material));

        // a bad operation label fails the whole file
        req.setFileName(sheet("/import/updateOverSellNum", "os" + base + "b.xlsx", 2,
                new String[] {"1", String.valueOf(h), "house", material, "加", "5"}));
        // The second file differs only in its label. The service throws instead of answering a
        // failure code, and the stored 7 stays unchanged.
        assertThrows(SmcBusinessException.class, () -> overSellService.importUpdateOverSellNum(req));
        assertEquals(7, num("over_sell_num", h, material));
    }

    @Test
    void qryStoreNumPricesTheRemainingAndSoldFeeStock() {
        // INSERT IGNORE skips rows whose key already exists, so a rerun does not fail on
        // dictionary rows left by an earlier run. The two titles equal the material codes stocked
        // below.
        jdbc.update("INSERT IGNORE INTO smc_sys_dic_dictionary (p_code, code, title) VALUES ('TX_FEE_TYPE', 'TX_FEE_TYPE', 'ZJFEETX000000001'),"
                + " ('ZD_FEE_TYPE', 'ZD_FEE_TYPE', 'ZJFEEZD000000001')");
        // overRideVale is called for the two fee-type codes and the two unit-price codes after the
        // rows above are written and before the query.
        for (String pCode : new String[] {"TX_FEE_TYPE", "ZD_FEE_TYPE", "TX_UNIT_PRICE", "ZD_UNIT_PRICE"}) {
            SmcDicDictionaryAbilityReqBO reload = new SmcDicDictionaryAbilityReqBO();
            reload.setPCode(pCode);
            dictionary.overRideVale(reload);
        }
        // The warehouse path is the tree plus '1', so it lies beneath the queried path rather than
        // being equal to it.
        String tree = "ZJ" + base + "-";
        long h = base * 10 + 9;
        house(h, "P" + base, tree + "1", "1");
        stock(base * 10 + 1, h, "ZJFEETX000000001", 1234, 0);
        stock(base * 10 + 2, h, "ZJFEEZD000000001", 5, 0);
        // Three bills of the TX material: a type '10' of 30 and a type '09' of 5 inside the
        // queried day, and a type '10' of 99 one second after it.
        String day = "2001-02-03";
        jdbc.update("INSERT INTO smc_bill_detail_info (seq, object_type, storehouse_id, material_code, bill_detail_num, create_time) VALUES"
                + " (?, '10', ?, 'ZJFEETX000000001', 30, ?), (?, '09', ?, 'ZJFEETX000000001', 5, ?), (?, '10', ?, 'ZJFEETX000000001', 99, ?)",
                base * 10 + 3, h, day + " 10:00:00", base * 10 + 4, h, day + " 23:00:00", base * 10 + 5, h, "2001-02-04 00:00:01");

        SmcQryZJFeeStoreNumAbilityReqBO req = new SmcQryZJFeeStoreNumAbilityReqBO();
        req.setOrgTreePath(tree);
        req.setQryDate(day);
        SmcQryZJFeeStoreNumAbilityRspBO rsp = feeService.qryStoreNum(req);
        assertEquals("0000", rsp.getRespCode());
        assertEquals(2, rsp.getFeeList().size());
        for (SmcFeeMaterialBO fee : rsp.getFeeList()) {
            // 123.40 is the 1234 in stock at a tenth each. 2.50 is 30 less 5 at the same rate, so
            // the next day's 99 is left out.
            if ("2".equals(fee.getFeeType())) {
                assertEquals(new BigDecimal("123.40"), fee.getFeeBalance());
                assertEquals(new BigDecimal("2.50"), fee.getSaleFee());
            } else {
                assertEquals("1", fee.getFeeType());
                // Compared with compareTo, since BigDecimal.equals also compares scale and 5 would
                // not equal 5.00.
                assertEquals(0, new BigDecimal(5).compareTo(fee.getFeeBalance()));
                assertEquals(BigDecimal.ZERO, fee.getSaleFee());
            }
        }

        // An empty date is refused by throwing an exception with message code '0001', not by a
        // response code.
        req.setQryDate("");
        SmcBusinessException e = assertThrows(SmcBusinessException.class, () -> feeService.qryStoreNum(req));
        assertEquals("0001", e.getMsgCode());
    }
}
