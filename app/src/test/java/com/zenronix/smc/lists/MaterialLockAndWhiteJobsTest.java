/*
 * Drives the material lock service and the material sales white-list service against the database,
 * including their Excel imports. Workbooks are built in memory with Apache POI and uploaded
 * through FileClient. The import requests then refer to them by file name. Lock checks read the
 * lock table by organization in id order, so rows keep their positions across steps, and
 * white-list checks read the operation log per material. Each test runs its steps in sequence,
 * each step relying on the rows the earlier ones left.
 */
package com.zenronix.smc.lists;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ohaotian.plugin.file.FileClient;
import com.zenronix.smc.ability.ProvinceMatCodeLockAbilityService;
import com.zenronix.smc.ability.SmcPrMaterialSalesWhiteAbilityService;
import com.zenronix.smc.ability.bo.MaterialSalesWhiteImportRspBO;
import com.zenronix.smc.ability.bo.ProvinceMatCodeLockBO;
import com.zenronix.smc.ability.bo.ProvinceMatCodeLockReqBO;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteImportAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteListBO;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteListReqBO;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteReqBO;
import com.zenronix.smc.ability.bo.SmcPrMaterialSalesWhiteRspBO;
import com.zenronix.smc.api.ability.bo.SmcStockChannelWhiteImportReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.exception.SmcBusinessException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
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
 * Province / shop material locks (JD instant delivery) and the shared-material sales white list
 * of 005_smc, each with its Excel import.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MaterialLockAndWhiteJobsTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private ProvinceMatCodeLockAbilityService lockService;
    @Autowired
    private SmcPrMaterialSalesWhiteAbilityService whiteService;
    @Autowired
    private FileClient fileClient;

    /**
     * Up to twelve digits from the nanosecond clock, shared by the shop, province and material
     * codes of one test.
     */
    private final long base = System.nanoTime() % 1_000_000_000_000L;

    private String mat(int n) {
        // Pads base * 10 + n to 16 digits after a "00" prefix, giving an 18-character code; for
        // base 123 and n 4 the result is "00" followed by "0000000000001234". Because base stays
        // below 10^12, base * 10 + n fits in 16 digits.
        return String.format("00%016d", base * 10 + n);
    }

    /**
     * Writes headerRows placeholder rows, then each data row starting at column 0. It serializes
     * the workbook to bytes and uploads it into the "import" directory, returning the name that
     * the import requests pass as their file name.
     */
    private String upload(String name, int headerRows, String[]... rows) throws Exception {
        try (XSSFWorkbook book = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            XSSFSheet sheet = book.createSheet();
            for (int h = 0; h < headerRows; h++) {
                sheet.createRow(h).createCell(0).setCellValue("表头");
            }
            for (int r = 0; r < rows.length; r++) {
                XSSFRow row = sheet.createRow(r + headerRows);
                for (int c = 0; c < rows[r].length; c++) {
                    row.createCell(c).setCellValue(rows[r][c]);
                }
            }
            book.write(out);
            fileClient.uploadFileByInputStream("import", name, new ByteArrayInputStream(out.toByteArray()));
            return name;
        }
    }

    private static ProvinceMatCodeLockBO lock(Long org, String prov, String mat, Long num, String type) {
        ProvinceMatCodeLockBO bo = new ProvinceMatCodeLockBO();
        bo.setOrgId(org);
        bo.setProvinceCode(prov);
        bo.setMaterialCode(mat);
        bo.setLockNum(num);
        bo.setLockType(type);
        return bo;
    }

    private ProvinceMatCodeLockReqBO lockReq(ProvinceMatCodeLockBO... bos) {
        ProvinceMatCodeLockReqBO req = new ProvinceMatCodeLockReqBO();
        req.setProvinceMatCodeLockBOS(Arrays.asList(bos));
        req.setmUserId(7L);
        return req;
    }

    private List<Map<String, Object>> locks(long org) {
        // Rows of one organization in id order, so index 0 is the first lock added and index 2 is
        // the imported one.
        return jdbc.queryForList("SELECT id, material_code, lock_num, lock_type, province_code, is_valid FROM smc_province_mat_code_lock_info WHERE org_id = ? ORDER BY id", org);
    }

    @Test
    void provinceMaterialLockAddListDeleteImport() throws Exception {
        long org = base;
        String prov = "P" + base;
        jdbc.update("INSERT INTO smc_organization (org_id, title, province_code) VALUES (?, ?, ?)", org, "门店" + base, prov);
        // Two locks for the new shop. mat(1) has no province code, type "1" and quantity 5; mat(2)
        // has the province, type "0" and quantity 3.
        assertEquals("0000", lockService.addProvinceMatCodeLock(lockReq(lock(org, null, mat(1), 5L, "1"), lock(org, prov, mat(2), 3L, "0"))).getRespCode());
        List<Map<String, Object>> rows = locks(org);
        assertEquals(2, rows.size());
        assertEquals(5L, ((Number) rows.get(0).get("lock_num")).longValue());
        // A newly added lock starts with is_valid "1".
        assertEquals("1", rows.get(0).get("is_valid"));

        // the same shop, material and lock type twice; a missing quantity
        assertEquals("9999", assertThrows(SmcBusinessException.class, () -> lockService.addProvinceMatCodeLock(lockReq(lock(org, null, mat(1), 1L, "1")))).getMsgCode());
        assertEquals("0001", assertThrows(SmcBusinessException.class, () -> lockService.addProvinceMatCodeLock(lockReq(lock(org, null, mat(3), null, "1")))).getMsgCode());

        ProvinceMatCodeLockReqBO query = new ProvinceMatCodeLockReqBO();
        query.setMatCodes(Arrays.asList(mat(1), mat(2)));
        query.setPageNo(1);
        query.setPageSize(10);
        // Filtering by material codes alone finds both locks.
        List<?> listed = lockService.qryProvinceMatCodeLockList(query).getRows();
        assertEquals(2, listed.size());

        ProvinceMatCodeLockReqBO del = new ProvinceMatCodeLockReqBO();
        del.setIds(Collections.singletonList(((Number) rows.get(0).get("id")).longValue()));
        assertEquals("0000", lockService.deleteProvinceMatCodeLock(del).getRespCode());
        // Delete keeps the row and sets is_valid to "0", after which the list shows only 1 of the
        // 2 locks.
        assertEquals("0", locks(org).get(0).get("is_valid"));
        assertEquals(1, lockService.qryProvinceMatCodeLockList(query).getRows().size());

        SmcStockChannelWhiteImportReqBO imp = new SmcStockChannelWhiteImportReqBO();
        imp.setmUserId(7L);
        // One header row, then a data row whose second cell is the shop's title, followed by
        // material and quantity; the import has to resolve that title to this organization.
        imp.setFileName(upload(base + "p.xlsx", 1, new String[] {"门店", "门店" + base, mat(4), "4"}));
        SmcRspBaseBO rsp = lockService.importProvinceMatCodeLock(imp);
        assertEquals("0000", rsp.getRespCode(), rsp.getRespDesc());
        Map<String, Object> imported = locks(org).get(2);
        assertEquals(mat(4), imported.get("material_code"));
        // The imported row gets the organization's province code and lock type "1".
        assertEquals(prov, imported.get("province_code"));
        assertEquals("1", imported.get("lock_type"));
        imp.setFileName(upload(base + "q.xlsx", 1, new String[] {"门店", "无此门店" + base, mat(5), "4"}));
        rsp = lockService.importProvinceMatCodeLock(imp);
        // A title matching no organization does not throw. The response returns code "8888" with a
        // description reporting the problem.
        assertEquals("8888", rsp.getRespCode());
        assertTrue(rsp.getRespDesc().contains("不存在"), rsp.getRespDesc());
    }

    /**
     * Builds a batch request for the given operation type and materials, with user 7 and name
     * "tester"; the noName case below relies on the name being set here.
     */
    private SmcPrMaterialSalesWhiteReqBO whiteReq(String operType, String... mats) {
        SmcPrMaterialSalesWhiteReqBO req = new SmcPrMaterialSalesWhiteReqBO();
        req.setOperType(operType);
        req.setMaterialIds(Arrays.asList(mats));
        req.setmUserId(7L);
        req.setmName("tester");
        return req;
    }

    private List<String> whiteLog(String mat) {
        // Operation log types of one material in insertion order; an add logs "1" and a removal
        // logs "0".
        return jdbc.queryForList("SELECT oper_type FROM smc_material_sales_white_record WHERE material_id = ? ORDER BY id", String.class, mat);
    }

    @Test
    void materialSalesWhiteAddPageDeleteImport() throws Exception {
        // Only mat(6) gets a goods row, so only it can show a description; mat(7) is still listed
        // without one.
        jdbc.update("INSERT INTO smc_prov_goods_info (seq, material_code, goods_name) VALUES (?, ?, ?)", base, mat(6), "手机" + base);
        // operType "3" adds both materials, and each add is logged.
        assertEquals("0000", whiteService.saveSmcPrMaterialSalesWhiteBatch(whiteReq("3", mat(6), mat(7))).getRespCode());
        assertEquals(Collections.singletonList("1"), whiteLog(mat(7)));

        SmcPrMaterialSalesWhiteListReqBO page = new SmcPrMaterialSalesWhiteListReqBO();
        page.setOperType("1");
        page.setMaterialIds(Arrays.asList(mat(6), mat(7)));
        page.setPageNo(1);
        page.setPageSize(10);
        List<SmcPrMaterialSalesWhiteListBO> rows = whiteService.qrySmcPrMaterialSalesWhitePage(page).getRows();
        assertEquals(2, rows.size());
        assertTrue(rows.stream().anyMatch(r -> ("手机" + base).equals(r.getMaterialDesc())));

        // a material with an active shared lock is kept; the other one goes
        jdbc.update("INSERT INTO smc_freeze_list (material_id, freeze_num, freeze_status) VALUES (?, 1, '01')", mat(6));
        // The refusal comes back as a response rather than an exception, with code "0100" and the
        // blocked materials in locksFreezeList.
        SmcPrMaterialSalesWhiteRspBO refused = whiteService.saveSmcPrMaterialSalesWhiteBatch(whiteReq("4", mat(6)));
        assertEquals("0100", refused.getRespCode());
        assertEquals(Collections.singletonList(mat(6)), refused.getLocksFreezeList());
        assertEquals("0000", whiteService.saveSmcPrMaterialSalesWhiteBatch(whiteReq("4", mat(7))).getRespCode());
        // After mat(7) is removed, only mat(6) remains on the page.
        assertEquals(1, whiteService.qrySmcPrMaterialSalesWhitePage(page).getRows().size());
        assertEquals(Arrays.asList("1", "0"), whiteLog(mat(7)));
        SmcPrMaterialSalesWhiteReqBO noName = whiteReq("3", mat(8));
        noName.setmName(null);
        assertEquals("0001", assertThrows(SmcBusinessException.class, () -> whiteService.saveSmcPrMaterialSalesWhiteBatch(noName)).getMsgCode());

        SmcPrMaterialSalesWhiteImportAbilityReqBO imp = new SmcPrMaterialSalesWhiteImportAbilityReqBO();
        imp.setmUserId(7L);
        imp.setmName("tester");
        // Two header rows this time, with the material code alone in column 0.
        imp.setFileName(upload(base + "w.xlsx", 2, new String[] {mat(8)}));
        MaterialSalesWhiteImportRspBO rsp = whiteService.importMaterialSalesWhite(imp);
        assertEquals("0000", rsp.getRespCode(), rsp.getRespDesc());
        // One notice entry and exactly one white row are produced for the single imported
        // material.
        assertEquals(1, rsp.getNoticeInfoList().size());
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM smc_material_sales_white WHERE material_id = ?", Integer.class, mat(8)));
        // importing a material already on the list
        rsp = whiteService.importMaterialSalesWhite(imp);
        assertEquals("0100", rsp.getRespCode());
        // Importing the same file again reports mat(8) in duplicateKeyList with code "0100" and
        // adds no row.
        assertEquals(Collections.singletonList(mat(8)), rsp.getDuplicateKeyList());
    }
}
