/*
 * Drives serial-number labelling through the injected service beans rather than over HTTP. Each
 * test builds an xlsx label sheet with Apache POI, uploads it through FileClient and passes the
 * returned name to the import. It then reads the saved labels back from the database and through
 * the paged history and the by-serial lookup. Before any import, the label's name is inserted into
 * the IMSI_LABLE dictionary and that dictionary is reloaded through the atom service, because the
 * sheets name labels that the import must resolve. Seeded rows are keyed by a per-instance base
 * taken from nanoTime.
 */
package com.zenronix.smc.instance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.smc.api.ability.SmcAddImsiLableAbilityService;
import com.zenronix.smc.api.ability.SmcQryImsiLableAbilityService;
import com.zenronix.smc.api.ability.SmcQryLableIdByImsiAbilityService;
import com.zenronix.smc.api.ability.bo.SmcAddImsiLableAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcAddImsiLableAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcQryImsiLableAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryImsiLableAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcQryLableIdByImsiAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryLableIdByImsiAbilityRspBO;
import com.zenronix.smc.api.common.bo.ImsiLableInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockInstanceBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityReqBO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Serial-number labelling: the import of a label sheet (addImsiLable), its history page
 * (qryImsiLable) and the label lookup by serial (qryLableIdByImsi).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ImsiLableJobsTest {

    /**
     * Sheets carry LABLE_NAME, while smc_stock_instance.lable_id receives this code.
     */
    private static final String LABLE_CODE = "INST_T1";
    private static final String LABLE_NAME = "实例测试标签";

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private FileClient fileClient;
    @Autowired
    private SmcDicDictionaryAtomService dictionary;
    @Autowired
    private SmcAddImsiLableAbilityService addImsiLable;
    @Autowired
    private SmcQryImsiLableAbilityService qryImsiLable;
    @Autowired
    private SmcQryLableIdByImsiAbilityService qryLableIdByImsi;

    /**
     * Used as the storehouse, stock and sku id and as the suffix of every serial, so each test's
     * rows are its own.
     */
    private final long base = System.nanoTime() % 1_000_000_000_000L;

    /** One storehouse holding a stock row and the given serials, each in the serial index. */
    private void stock(long wh, String... imsis) {
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, prov_id) VALUES (?, 'WH', '100')", wh);
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, status) VALUES (?, ?, ?, ?, '1')",
                wh, wh, wh, "M" + wh);
        // Instance ids count up from wh: stock(base, a, b) gives a the id base+1 and b the id
        // base+2. The index row reuses each instance's id.
        long id = wh;
        for (String imsi : imsis) {
            id++;
            jdbc.update("INSERT INTO smc_stock_instance (id, stock_id, storehouse_id, sku_id, material_code, imsi, status) VALUES (?, ?, ?, ?, ?, ?, '01')",
                    id, wh, wh, wh, "M" + wh, imsi);
            jdbc.update("INSERT INTO smc_imsi_store_index (id, storehouse_id, imsi) VALUES (?, ?, ?)", id, wh, imsi);
        }
    }

    private void labelDictionary() {
        // INSERT IGNORE skips a row that would break a unique key, so when the table has one, both
        // tests can run this once the entry exists.
        jdbc.update("INSERT IGNORE INTO smc_sys_dic_dictionary (p_code, code, title) VALUES ('IMSI_LABLE', ?, ?)", LABLE_CODE, LABLE_NAME);
        SmcDicDictionaryAbilityReqBO reload = new SmcDicDictionaryAbilityReqBO();
        reload.setPCode("IMSI_LABLE");
        // Reloads IMSI_LABLE after the insert, before any import tries to resolve the label name.
        dictionary.overRideVale(reload);
    }

    /** Stores a label sheet (header row, then serial / label name / remark rows) and answers its name. */
    private String sheet(String name, String[]... rows) throws IOException {
        try (XSSFWorkbook book = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            XSSFSheet sheet = book.createSheet();
            String[] header = {"串码", "标签", "备注"};
            // Row 0 is the header, and data row i goes to sheet row i+1, so four data rows fill
            // rows 0 to 4.
            for (int r = 0; r <= rows.length; r++) {
                String[] cells = r == 0 ? header : rows[r - 1];
                XSSFRow row = sheet.createRow(r);
                for (int c = 0; c < cells.length; c++) {
                    row.createCell(c).setCellValue(cells[c]);
                }
            }
            book.write(out);
            // Uploaded with an empty first argument; the returned name is what the import
            // receives.
            return fileClient.uploadFileByInputStream("", name, new ByteArrayInputStream(out.toByteArray()));
        }
    }

    private SmcAddImsiLableAbilityReqBO importOf(String fileName) {
        SmcAddImsiLableAbilityReqBO req = new SmcAddImsiLableAbilityReqBO();
        req.setFileName(fileName);
        // The user name given here is what the import stores as update_user_name.
        req.setmUserId(7L);
        req.setmName("tester");
        return req;
    }

    @Test
    void importedLabelsAreSavedOnTheInstancesAndListedByPageAndBySerial() throws IOException {
        labelDictionary();
        long wh = base;
        String a = "LA" + base, b = "LB" + base, missing = "LX" + base;
        stock(wh, a, b);
        String file = sheet("lable" + base + ".xlsx",
                new String[]{a, LABLE_NAME, "first"},
                new String[]{b, LABLE_NAME, "second"},
                new String[]{a, LABLE_NAME, "repeat is skipped"},
                new String[]{missing, LABLE_NAME, "not in stock"});

        SmcAddImsiLableAbilityRspBO added = addImsiLable.addImsiLable(importOf(file));
        assertEquals("0000", added.getRespCode());
        // The import still succeeds, and its description names the serial it could not place.
        assertTrue(added.getRespDesc().contains(missing), added.getRespDesc());
        assertEquals(LABLE_CODE, jdbc.queryForObject("SELECT lable_id FROM smc_stock_instance WHERE imsi = ?", String.class, a));
        assertEquals("tester", jdbc.queryForObject("SELECT update_user_name FROM smc_stock_instance WHERE imsi = ?", String.class, b));
        // Only the first remark for a is stored, so the repeated row added no second record.
        assertEquals(Arrays.asList("first"), jdbc.queryForList("SELECT remark FROM smc_imsi_lable_info WHERE imsi = ?", String.class, a));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM smc_imsi_lable_info WHERE imsi = ?", Integer.class, missing));

        // the history, a page of one row out of two
        SmcQryImsiLableAbilityReqBO page = new SmcQryImsiLableAbilityReqBO();
        page.setImsis(Arrays.asList(a, b, missing));
        // With two records and page size 1, page 2 holds just the second record, and both totals
        // come to 2.
        page.setPageNo(2);
        page.setPageSize(1);
        SmcQryImsiLableAbilityRspBO history = qryImsiLable.qryImsiLable(page);
        assertEquals("0000", history.getRespCode());
        assertEquals(2, history.getRecordsTotal());
        assertEquals(2, history.getTotal());
        assertEquals(2, history.getPageNo());
        assertEquals(1, history.getRows().size());
        ImsiLableInfoBO row = history.getRows().get(0);
        assertEquals(LABLE_NAME, row.getLableName());
        assertEquals(wh, row.getStorehouseId());

        SmcQryLableIdByImsiAbilityReqBO bySerial = new SmcQryLableIdByImsiAbilityReqBO();
        bySerial.setImsis(Arrays.asList(a, b, missing));
        SmcQryLableIdByImsiAbilityRspBO labels = qryLableIdByImsi.qryLableIdByImsi(bySerial);
        assertEquals("0000", labels.getRespCode());
        // toMap throws on a duplicate serial or a null label name, so building it also checks that
        // each returned row has a distinct serial and a name.
        Map<String, String> names = labels.getRows().stream()
                .collect(Collectors.toMap(SmcStockInstanceBO::getImsi, SmcStockInstanceBO::getLableName));
        assertEquals(2, names.size());
        assertEquals(LABLE_NAME, names.get(a));
        assertEquals(LABLE_NAME, names.get(b));
    }

    @Test
    void badSheetsAndUnknownSerialsSaveNothing() throws IOException {
        labelDictionary();
        String a = "LU" + base;
        stock(base, a);

        BusinessException unknownLabel = assertThrows(BusinessException.class,
                () -> addImsiLable.addImsiLable(importOf(sheet("bad" + base + ".xlsx", new String[]{a, "无此标签", ""}))));
        // An unknown label name is refused with 0001.
        assertEquals("0001", unknownLabel.getMsgCode());

        BusinessException notIndexed = assertThrows(BusinessException.class,
                () -> addImsiLable.addImsiLable(importOf(sheet("none" + base + ".xlsx", new String[]{"NO" + base, LABLE_NAME, ""}))));
        // A serial missing from smc_imsi_store_index is refused with 18001.
        assertEquals("18001", notIndexed.getMsgCode());

        SmcBusinessException outside = assertThrows(SmcBusinessException.class,
                () -> addImsiLable.addImsiLable(importOf("../lable" + base + ".xlsx")));
        // A name containing ".." is refused with code 8888.
        assertEquals("8888", outside.getMsgCode());
        assertThrows(BusinessException.class, () -> addImsiLable.addImsiLable(importOf(" ")));

        // queryForObject yields null for a NULL column, so this shows the refused imports labelled
        // nothing.
        assertNull(jdbc.queryForObject("SELECT lable_id FROM smc_stock_instance WHERE imsi = ?", String.class, a));

        // an empty serial list is answered, not refused
        SmcQryLableIdByImsiAbilityReqBO none = new SmcQryLableIdByImsiAbilityReqBO();
        none.setImsis(Collections.emptyList());
        assertEquals(Collections.emptyList(), qryLableIdByImsi.qryLableIdByImsi(none).getRows());
    }
}
