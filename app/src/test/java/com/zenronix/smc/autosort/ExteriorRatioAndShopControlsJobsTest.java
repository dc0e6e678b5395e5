/*
 * Calls the exterior ratio and shop control ability services as Spring beans and checks both their
 * responses and the rows they leave, read back with JdbcTemplate. Every order id, material code,
 * warehouse id and shop id is built from base, so separate runs and tests work on their own rows.
 * The ratio tests insert nothing beforehand, because the request itself carries warehouse ids and
 * names. The shop control test first inserts organisations with shop() and, for the import,
 * uploads sheets through FileClient before naming them in a request.
 */
package com.zenronix.smc.autosort;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.smc.ability.ScmStockShopControlsAbilityService;
import com.zenronix.smc.ability.bo.ScmStockShopControlsBO;
import com.zenronix.smc.ability.bo.ScmStockShopControlsReqBO;
import com.zenronix.smc.ability.bo.ScmStockShopControlsRspBO;
import com.zenronix.smc.api.ability.QryMaterialExteriorRatioListAbilityService;
import com.zenronix.smc.api.ability.bo.AutoSortGoodsBO;
import com.zenronix.smc.api.ability.bo.MaterialExteriorBO;
import com.zenronix.smc.api.ability.bo.QryMaterialExteriorRatioAbilityReqBO;
import com.zenronix.smc.api.ability.bo.QryMaterialExteriorRatioListReqBO;
import com.zenronix.smc.api.ability.bo.SMaterialExteriorRatioExportBO;
import com.zenronix.smc.api.ability.bo.SMaterialExteriorRatioPrimaryBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The external distribution ratio jobs (a purchase order's split of a material over logical
 * warehouses: add, list, export, edit, delete) and the stock-in shop control jobs (add, list,
 * delete, import from a sheet).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ExteriorRatioAndShopControlsJobsTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private QryMaterialExteriorRatioListAbilityService ratios;
    @Autowired
    private ScmStockShopControlsAbilityService controls;
    @Autowired
    private FileClient fileClient;

    /**
     * Built the same way as in the auto-sort test, from the last 12 digits of nanoTime times 10,
     * so base+1 to base+4 stay within this test's block of ten. order and mat reuse it, e.g.
     * PO6789012345670 and ER6789012345670.
     */
    private final long base = System.nanoTime() % 1_000_000_000_000L * 10;
    private final String order = "PO" + base;
    private final String mat = "ER" + base;

    /**
     * A logical warehouse target named LW plus its id, with its share in whole percent and org id
     * wh+7, so a stored org id can be traced back to its warehouse: target(base+3, 80) yields org
     * base+10.
     */
    private static AutoSortGoodsBO target(long wh, int percent) {
        AutoSortGoodsBO bo = new AutoSortGoodsBO();
        bo.setStorehouseId(String.valueOf(wh));
        bo.setWhName("LW" + wh);
        bo.setSyncRatio(new BigDecimal(percent));
        bo.setOrgId(wh + 7);
        return bo;
    }

    /**
     * One material under order on real warehouse base with org 8; mName is the value the first
     * test expects in the creator column.
     */
    private QryMaterialExteriorRatioAbilityReqBO ratioReq(AutoSortGoodsBO... targets) {
        MaterialExteriorBO material = new MaterialExteriorBO();
        material.setMaterialCode(mat);
        material.setAutoSortGoodsBOS(Arrays.asList(targets));
        QryMaterialExteriorRatioAbilityReqBO req = new QryMaterialExteriorRatioAbilityReqBO();
        req.setPurOrderId(order);
        req.setRealOrgId(8L);
        req.setRealWhId(base);
        req.setRealWhName("WH" + base);
        req.setMaterialCode(mat);
        req.setMaterialExteriorBOList(Collections.singletonList(material));
        req.setmName("tester");
        return req;
    }

    /**
     * Filters by order only and asks for the first page of 10.
     */
    private QryMaterialExteriorRatioListReqBO listReq() {
        QryMaterialExteriorRatioListReqBO req = new QryMaterialExteriorRatioListReqBO();
        req.setPurOrderId(order);
        req.setPageNo(1);
        req.setPageSize(10);
        return req;
    }

    /**
     * Returns the order's rows with one valid flag, ordered by logical warehouse so that index 0
     * holds the lower id.
     */
    private List<Map<String, Object>> ratioRows(String valid) {
        return jdbc.queryForList("SELECT * FROM smc_s_material_exterior_ratio_primary WHERE pur_order_id = ? AND is_valid = ? ORDER BY logical_wh_id",
                order, valid);
    }

    @Test
    void orderRatiosAreAddedListedExportedEditedAndDeleted() {
        // The 60/40 split is stored as 0.6 and 0.4, while the list below returns it in percent
        // again.
        assertEquals("0000", ratios.addMaterialExteriorRatio(ratioReq(target(base + 1, 60), target(base + 2, 40))).getRespCode());
        List<Map<String, Object>> rows = ratioRows("1");
        assertEquals(2, rows.size());
        assertEquals(0, new BigDecimal("0.6").compareTo((BigDecimal) rows.get(0).get("sync_ratio")));
        assertEquals(base + 2, ((Number) rows.get(1).get("logical_wh_id")).longValue());
        assertEquals("tester", rows.get(0).get("creator"));
        // A second add for the same order and material is refused, and the message names the
        // material code.
        ZTBusinessException again = assertThrows(ZTBusinessException.class, () -> ratios.addMaterialExteriorRatio(ratioReq(target(base + 1, 100))));
        assertTrue(again.getMessage().contains(mat), again.getMessage());

        // listed by order and by today's creation date, with the split back in percent
        QryMaterialExteriorRatioListReqBO listReq = listReq();
        // Both dates are today's yyyy-MM-dd from LocalDate, so the rows just created fall inside
        // the range.
        listReq.setCrtTimeStart(LocalDate.now().toString());
        listReq.setCrtTimeEnd(LocalDate.now().toString());
        SmcRspPageBaseBO<SMaterialExteriorRatioPrimaryBO> page = ratios.scmStockExteriorRatioList(listReq);
        // The two target rows come back as one listed entry holding two targets, so recordsTotal
        // is 1.
        assertEquals(1, page.getRecordsTotal());
        SMaterialExteriorRatioPrimaryBO listed = page.getRows().get(0);
        assertEquals(String.valueOf(base), listed.getRealWhId());
        assertNotNull(listed.getCrtTimeStr());
        assertEquals(2, listed.getAutoSortGoodsBOs().size());
        assertEquals(0, new BigDecimal(40).compareTo(listed.getAutoSortGoodsBOs().get(1).getSyncRatio()));
        // The org id comes back unchanged: target base+2 was sent with org base+9.
        assertEquals(Long.valueOf(base + 2 + 7), listed.getAutoSortGoodsBOs().get(1).getOrgId());
        // The export is not filtered by date and gives one line per target; mergeColumn is the
        // order followed by the material.
        SmcRspPageBaseBO export = ratios.scmStockExteriorRatioListExport(listReq());
        assertEquals(2, export.getRows().size());
        SMaterialExteriorRatioExportBO line = (SMaterialExteriorRatioExportBO) export.getRows().get(0);
        assertEquals(order + mat, line.getMergeColumn());
        assertEquals("LW" + (base + 1), line.getLogicalWhName());

        // Editing to base+1 at 20 and base+3 at 80 replaces the valid rows: base+2 drops out, and
        // base+3 appears with ratio 0.8 and org base+10.
        assertEquals("0000", ratios.updateMaterialExteriorRatio(ratioReq(target(base + 1, 20), target(base + 3, 80))).getRespCode());
        rows = ratioRows("1");
        assertEquals(Arrays.asList(base + 1, base + 3), Arrays.asList(((Number) rows.get(0).get("logical_wh_id")).longValue(),
                ((Number) rows.get(1).get("logical_wh_id")).longValue()));
        assertEquals(0, new BigDecimal("0.8").compareTo((BigDecimal) rows.get(1).get("sync_ratio")));
        assertEquals(base + 3 + 7, ((Number) rows.get(1).get("logical_wh_org_id")).longValue());
        // The two earlier rows stay in the table with is_valid 0 instead of being removed.
        assertEquals(2, ratioRows("0").size());

        // The delete request names only the order and the material.
        QryMaterialExteriorRatioAbilityReqBO del = new QryMaterialExteriorRatioAbilityReqBO();
        del.setPurOrderId(order);
        del.setMaterialCode(mat);
        assertEquals("0000", ratios.deleteMaterialExteriorRatio(del).getRespCode());
        assertTrue(ratioRows("1").isEmpty());
        assertEquals(0, ratios.scmStockExteriorRatioList(listReq()).getRecordsTotal());
    }

    @Test
    void aSplitThatIsNotAHundredIsRefusedAndNothingIsWritten() {
        // Three refusals follow: 60 + 30 on add, a single 101 on update, and a valid 100 on add
        // without an order id; the final check finds no valid row written.
        ZTBusinessException refused = assertThrows(ZTBusinessException.class,
                () -> ratios.addMaterialExteriorRatio(ratioReq(target(base + 1, 60), target(base + 2, 30))));
        assertTrue(refused.getMessage().contains("总和不等于100"), refused.getMessage());
        assertThrows(ZTBusinessException.class, () -> ratios.updateMaterialExteriorRatio(ratioReq(target(base + 1, 101))));
        QryMaterialExteriorRatioAbilityReqBO noOrder = ratioReq(target(base + 1, 100));
        noOrder.setPurOrderId(null);
        assertThrows(ZTBusinessException.class, () -> ratios.addMaterialExteriorRatio(noOrder));
        assertTrue(ratioRows("1").isEmpty());
    }

    private void shop(long id) {
        // An organisation of type 5 with province P plus base, which the list is expected to echo
        // as provinceCode.
        jdbc.update("INSERT INTO auth_organisation (org_id, org_name, org_type, province_code) VALUES (?, ?, '5', ?)", id, "Shop" + id, "P" + base);
    }

    /**
     * With no ids the shop list is empty, which the delete and import calls below accept.
     */
    private ScmStockShopControlsReqBO shopsReq(Long... ids) {
        ScmStockShopControlsReqBO req = new ScmStockShopControlsReqBO();
        req.setShopIdList(Arrays.asList(ids));
        req.setPageNo(1);
        req.setPageSize(10);
        req.setmName("tester");
        return req;
    }

    /**
     * Writes a one-column xlsx with the header 门店id in row 1 and one id per row after it, so
     * sheet(x, y) puts y in row 3. The name includes the id count, so the sheets of 2, 3 and 1 ids
     * uploaded in one test get different names.
     */
    private String sheet(String... shopIds) throws IOException {
        try (XSSFWorkbook book = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            book.createSheet().createRow(0).createCell(0).setCellValue("门店id");
            for (int r = 0; r < shopIds.length; r++) {
                book.getSheetAt(0).createRow(r + 1).createCell(0).setCellValue(shopIds[r]);
            }
            book.write(out);
            String name = "shops" + base + "_" + shopIds.length + ".xlsx";
            // Uploaded under import; the request carries only the returned name.
            fileClient.uploadFileByInputStream("import", name, new ByteArrayInputStream(out.toByteArray()));
            return name;
        }
    }

    @Test
    void shopControlsAreAddedListedDeletedAndImported() throws IOException {
        // Three shops, of which only a and b are added, so the list over all three finds 2.
        long a = base + 1, b = base + 2, c = base + 3;
        shop(a);
        shop(b);
        shop(c);
        assertEquals("0000", controls.addStockShopContro(shopsReq(a, b)).getRespCode());
        ScmStockShopControlsRspBO page = controls.scmStockShopControList(shopsReq(a, b, c));
        assertEquals(2, page.getRecordsTotal());
        // The second row is expected to be a, carrying its organisation name, province, creator
        // and a formatted create time.
        ScmStockShopControlsBO row = page.getRows().get(1);
        assertEquals(a, row.getShopId());
        assertEquals("Shop" + a, row.getShopName());
        assertEquals("P" + base, row.getProvinceCode());
        assertEquals("tester", row.getCreator());
        assertNotNull(row.getCrtTimeStr());
        // scoped to the caller's org path by the shops' warehouses
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, shop_id, org_tree_path) VALUES (?, ?, ?)", b, b, "T" + base + "-2-");
        ScmStockShopControlsReqBO scoped = shopsReq(a, b, c);
        scoped.setmOrgPath("T" + base + "-2");
        ScmStockShopControlsRspBO scopedPage = controls.scmStockShopControList(scoped);
        // a has no warehouse row, so only b is left.
        assertEquals(1, scopedPage.getRecordsTotal());
        assertEquals(b, scopedPage.getRows().get(0).getShopId());

        // Deleting a switches its row to is_valid 0 and records the caller as updater rather than
        // removing it; b stays at 1.
        assertEquals("0000", controls.deleteStockShopContro(shopsReq(a)).getRespCode());
        assertEquals("0", jdbc.queryForObject("SELECT is_valid FROM smc_s_stock_shop_controls WHERE shop_id = ?", String.class, a));
        assertEquals("tester", jdbc.queryForObject("SELECT updater FROM smc_s_stock_shop_controls WHERE shop_id = ?", String.class, a));
        assertEquals("1", jdbc.queryForObject("SELECT is_valid FROM smc_s_stock_shop_controls WHERE shop_id = ?", String.class, b));
        // an empty shop list switches off no row
        assertEquals("0000", controls.deleteStockShopContro(shopsReq()).getRespCode());
        assertEquals("1", jdbc.queryForObject("SELECT is_valid FROM smc_s_stock_shop_controls WHERE shop_id = ?", String.class, b));

        // a sheet naming an unknown or a repeated shop is refused whole, naming the row
        ScmStockShopControlsReqBO imp = shopsReq();
        // Row 2 holds c and row 3 holds base+4, which has no organisation row, so the reply names
        // row 3.
        imp.setFileName(sheet(String.valueOf(c), String.valueOf(base + 4)));
        assertEquals("第3行，门店id不存在", controls.importStockShopContro(imp).getRespDesc());
        // c appears in rows 2 and 4, and the repeat is reported at row 4.
        imp.setFileName(sheet(String.valueOf(c), String.valueOf(a), String.valueOf(c)));
        assertEquals("第4行，门店id重复", controls.importStockShopContro(imp).getRespDesc());
        // A name starting with ../ is answered with 8888, and none of these refused imports has
        // written a row for c.
        imp.setFileName("../" + imp.getFileName());
        assertEquals("8888", controls.importStockShopContro(imp).getRespCode());
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM smc_s_stock_shop_controls WHERE shop_id = ?", Integer.class, c));
        imp.setFileName(sheet(String.valueOf(c)));
        // A sheet of c alone is accepted, and c's row takes its name from the organisation; with a
        // switched off, the list over a, b and c counts b and c, which gives 2.
        assertEquals("0000", controls.importStockShopContro(imp).getRespCode());
        assertEquals("Shop" + c, jdbc.queryForObject("SELECT shop_name FROM smc_s_stock_shop_controls WHERE shop_id = ? AND is_valid = '1'", String.class, c));
        assertEquals(2, controls.scmStockShopControList(shopsReq(a, b, c)).getRecordsTotal());
    }
}
