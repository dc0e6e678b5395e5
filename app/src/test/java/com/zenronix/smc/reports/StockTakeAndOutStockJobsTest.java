/*
 * Checks the extended stocktake, outbound-import and B2B shortage services of a running Spring
 * Boot application. Some calls go through HTTP with TestRestTemplate; the rest go to injected
 * beans. Each test seeds its own rows by SQL, with ids and codes built from base, then checks the
 * JSON or response objects field by field. The stocktake helper seeds the header, total, detail
 * and goods rows shared by the detail, RFID, flat-row and PDF checks. sheet builds and uploads the
 * outbound workbook that the import endpoint reads by file name.
 */
package com.zenronix.smc.reports;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.cache.smc.SmcCacheManager;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.file.LocalFileStore;
import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;
import com.zenronix.smc.ability.SmcExportStockTakeDetailInfoPdfAbilityService;
import com.zenronix.smc.ability.SmcExtBatchImportOutStockAbilityService;
import com.zenronix.smc.ability.SmcOutStockAnalysisAbilityService;
import com.zenronix.smc.ability.SmcQryStockTakeDetailInfoExtAbilityService;
import com.zenronix.smc.ability.bo.SmcExportStockTakeDetailInfoPdfAbilityRspBO;
import com.zenronix.smc.ability.bo.SmcGetOutStockTempReqBO;
import com.zenronix.smc.ability.bo.SmcOutStockAnalysisListRspBO;
import com.zenronix.smc.ability.bo.SmcOutStockAnalysisReqBO;
import com.zenronix.smc.ability.bo.SmcOutStockAnalysisRspDetailBO;
import com.zenronix.smc.ability.bo.SmcOutStockAnalysisRspOrderBO;
import com.zenronix.smc.ability.bo.SmcOutStockExportListRspBO;
import com.zenronix.smc.ability.bo.SmcQryStockTakeDetailInfoExtAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcStockForB2BChannelBO;
import com.zenronix.smc.ability.bo.SmcStockForB2BChannelReqBO;
import com.zenronix.smc.api.ability.bo.SmcInventoryDetailBO;
import com.zenronix.smc.api.ability.bo.SmcInventoryInfoReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockTakeInfoPageWithPreSubmitAbilityReqBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalDetailInfoBO;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The extended stocktake detail (REST, RFID page, flat export rows, PDF), the batch import of
 * outbound bills (REST), the stock answer for B2B channel orders and the shortage analysis of a
 * channel warehouse against the B2B orders (query and download) of 005_smc.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class StockTakeAndOutStockJobsTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private FileClient fileClient;
    @Autowired
    private SmcCacheManager cache;
    @Autowired
    private SmcQryStockTakeDetailInfoExtAbilityService stockTakeExtService;
    @Autowired
    private SmcExportStockTakeDetailInfoPdfAbilityService pdfService;
    @Autowired
    private SmcExtBatchImportOutStockAbilityService importOutStockService;
    @Autowired
    private SmcOutStockAnalysisAbilityService outStockAnalysisService;

    /**
     * A new value for each test instance. Within one test, ids such as base, base + 1 and base + 2
     * stay apart.
     */
    private final long base = System.nanoTime() % 1_000_000_000_000L;

    /**
     * Sends body as a JSON string with a JSON content type and parses the reply text. A test can
     * then read fields such as respCode without a typed response class.
     */
    private JSONObject post(String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return JSONObject.parseObject(rest.postForObject(path, new HttpEntity<>(JSONObject.toJSONString(body), headers), String.class));
    }

    /** A submitted stocktake of one warehouse with one counted sku (3 counted, 5 booked) known to the goods centre. */
    private String stocktake() {
        // The stocktake number, shop id and row seqs all equal base; the warehouse is base + 1 and
        // the sku is base + 2. The RFID check looks the stocktake up by base.
        String no = String.valueOf(base);
        long shop = base, wh = base + 1, sku = base + 2;
        // The flat query labels pre_subimit_flag '2' as '已提交'. The org path 'ST' + base + '-1'
        // sits beneath the prefix that query uses.
        jdbc.update("INSERT INTO smc_stocktake_info (stocktake_no, shop_id, shop_name, stocktake_time, oper_id, oper_name, stocktake_type,"
                + " pre_subimit_flag, diff_flag, org_tree_path, remark) VALUES (?, ?, ?, ?, 1, 'oper', '1', '2', '1', ?, 'note')",
                no, shop, "shop " + base, new Timestamp(System.currentTimeMillis()), "ST" + base + "-1");
        jdbc.update("INSERT INTO smc_stocktake_total_info (seq, shop_id, stocktake_no, storehouse_id, stockhouse_name) VALUES (?, ?, ?, ?, 'wh')",
                base, shop, no, wh);
        // Counted 3 against a booked 5, so diff_num is 3 − 5 = −2.
        jdbc.update("INSERT INTO smc_stocktake_detaill_info (seq, shop_id, stocktake_no, storehouse_id, stockhouse_name, sku_id, stocktake_num,"
                + " old_num, diff_num) VALUES (?, ?, ?, ?, 'wh', ?, 3, 5, -2)", base, shop, no, wh, sku);
        // This goods row supplies the external sku id, name and material shown on the detail line.
        jdbc.update("INSERT INTO nr_sku (sku_id, material_id, ext_sku_id, sku_name, brand_name, mfg_sku, has_serial_number) VALUES"
                + " (?, ?, ?, ?, 'brand', 'model', '0')", sku, "STM" + base, "EXT" + base, "phone " + base);
        return no;
    }

    /**
     * Row 0 holds one header cell, and the data rows start at row 1. The value returned by the
     * upload, not the plain name, is what the import endpoint receives as fileName.
     */
    private String sheet(String name, String[]... rows) throws IOException {
        try (XSSFWorkbook book = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            XSSFSheet sheet = book.createSheet();
            sheet.createRow(0).createCell(0).setCellValue("移出仓库");
            for (int r = 0; r < rows.length; r++) {
                XSSFRow row = sheet.createRow(r + 1);
                for (int c = 0; c < rows[r].length; c++) {
                    row.createCell(c).setCellValue(rows[r][c]);
                }
            }
            book.write(out);
            return fileClient.uploadFileByInputStream("outstock", name, new ByteArrayInputStream(out.toByteArray()));
        }
    }

    @Test
    void stockTakeDetailIsShownWithTheGoodsOfTheGoodsCentre() {
        String no = stocktake();
        // The REST detail joins the stocktake line to its goods row. The external id, name and
        // material come from nr_sku, and the count of 3 comes from the detail row.
        JSONObject detail = post("/smcExt/stockInstance/qryStockTakeDetailInfo", new JSONObject().fluentPut("stocktakeNo", no));
        assertEquals("0000", detail.getString("respCode"), detail.toJSONString());
        JSONObject line = detail.getJSONArray("smcStockTakeTotalDetailInfoBOs").getJSONObject(0);
        assertEquals("EXT" + base, line.getString("extSkuId"));
        assertEquals("phone " + base, line.getString("skuName"));
        assertEquals("STM" + base, line.getString("materialId"));
        assertEquals(3, line.getLongValue("stocktakeNum"));
        // no stocktake number: refused
        assertTrue(!"0000".equals(post("/smcExt/stockInstance/qryStockTakeDetailInfo", new JSONObject()).getString("respCode")));

        // The record id base matches the stocktake number and seq seeded by the helper. skuEnable,
        // skuTotal and differenceNum carry the counted 3, the booked 5 and the difference −2.
        SmcInventoryInfoReqBO rfid = new SmcInventoryInfoReqBO();
        rfid.setRecordId(base);
        RspPageBaseBO<SmcInventoryDetailBO> page = stockTakeExtService.listRfidDetailsPage(rfid);
        assertEquals("0000", page.getRespCode());
        SmcInventoryDetailBO item = page.getRows().get(0);
        assertEquals("EXT" + base, item.getExtSkuId());
        assertEquals(3, item.getSkuEnable());
        assertEquals(5, item.getSkuTotal());
        assertEquals(-2, item.getDifferenceNum());
        assertEquals("0001", stockTakeExtService.listRfidDetailsPage(new SmcInventoryInfoReqBO()).getRespCode());

        SmcQryStockTakeInfoPageWithPreSubmitAbilityReqBO flat = new SmcQryStockTakeInfoPageWithPreSubmitAbilityReqBO();
        // A prefix of the stored path 'ST' + base + '-1', so exactly one flattened row is found.
        flat.setOrgTreePath("ST" + base + "-");
        flat.setPageNo(1);
        flat.setPageSize(10);
        RspPageBaseBO<SmcStockTakeTotalDetailInfoBO> rows = stockTakeExtService.queryTotalAndDetailInfo(flat);
        assertEquals("0000", rows.getRespCode());
        assertEquals(1, rows.getRows().size());
        assertEquals("已提交", rows.getRows().get(0).getPreSubimitFlagStr());
        assertEquals("oper", rows.getRows().get(0).getOperName());
        // by the approval status of the stock take's approval order (0 waiting)
        jdbc.update("INSERT INTO uac_approval_order (audit_order_id, process_key, share_id, obj_type, state) VALUES (?, 'smc_stocktake', ?, 1, 1)", base, base);
        jdbc.update("INSERT INTO uac_approval_obj (audit_order_id, obj_id) VALUES (?, ?)", base, no);
        flat.setAuditStatus("0");
        assertEquals(1, stockTakeExtService.queryTotalAndDetailInfo(flat).getRows().size());
        flat.setAuditStatus("2");
        assertTrue(stockTakeExtService.queryTotalAndDetailInfo(flat).getRows().isEmpty());
    }

    @Test
    void stockTakeDetailIsExportedAsPdf() throws IOException {
        String no = stocktake();
        SmcQryStockTakeDetailInfoExtAbilityReqBO req = new SmcQryStockTakeDetailInfoExtAbilityReqBO();
        req.setStocktakeNo(no);
        SmcExportStockTakeDetailInfoPdfAbilityRspBO rsp = pdfService.exportStockTakeDetailInfoPdf(req);
        assertEquals("0000", rsp.getRespCode(), rsp.getRespDesc());
        // The response carries a path inside the local file store. LocalFileStore.resolve turns it
        // into a file, which is read whole.
        byte[] pdf = Files.readAllBytes(LocalFileStore.resolve(rsp.getFilePath()));
        // A PDF file begins with the '%PDF' signature, so the first four bytes show that a PDF was
        // written.
        assertEquals("%PDF", new String(pdf, 0, 4));

        // an unknown stocktake answers no file
        req.setStocktakeNo("none" + base);
        assertNull(pdfService.exportStockTakeDetailInfoPdf(req).getFilePath());
    }

    @Test
    void importOutStockOpensAnAllocationBillPerGroupAndReportsTheBadRows() throws IOException {
        // The out and in warehouses are base and base + 1, and the sku is base + 2. The sheet
        // refers to them by warehouse name and material code.
        long out = base, in = base + 1, sku = base + 2;
        String material = "OSM" + base;
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, company_id, shop_id, status) VALUES (?, ?, ?, ?, '1'),"
                + " (?, ?, ?, ?, '1')", out, "out " + base, String.valueOf(out), out, in, "in " + base, String.valueOf(in), in);
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, negative_flag, status) VALUES (?, ?, ?, ?, '0', '1')",
                base, out, sku, material);
        jdbc.update("INSERT INTO nr_sku (sku_id, material_id, has_serial_number, allow_negative_stock) VALUES (?, ?, '0', '0')", sku, material);
        // The saleable count of the out warehouse and sku is kept in the cache under
        // STOCK_SALE_NUM_<warehouse>_<sku>. The key is unique to this base, so adding 5 gives the
        // good row stock to draw on.
        cache.incrByCount("STOCK_SALE_NUM_" + out + "_" + sku, 5L);

        // Three rows: the first is valid with quantity 2, the second names an in-warehouse that
        // does not exist, and the third has the delivery label '飞' instead of '自提'.
        String file = sheet("out" + base + ".xlsx",
                new String[] {"out " + base, "in " + base, "h1", "自提", "", "", "", "", "head", "", material, "sku", "2", ""},
                new String[] {"out " + base, "nowhere " + base, "h1", "自提", "", "", "", "", "head", "", material, "sku", "1", ""},
                new String[] {"out " + base, "in " + base, "h1", "飞", "", "", "", "", "head", "", material, "sku", "1", ""});
        JSONObject rsp = post("/smc/aprv/dealImportOutStock", new JSONObject().fluentPut("fileName", file));
        assertEquals("0000", rsp.getString("respCode"), rsp.toJSONString());
        // respDesc reports the count of good rows, and failedRows holds the other two.
        assertTrue(rsp.getString("respDesc").contains("[1]条成功"), rsp.getString("respDesc"));
        JSONArray failed = rsp.getJSONArray("failedRows");
        assertEquals(2, failed.size());
        // The one good row opens a single stock change object of type '06' on the out warehouse.
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM smc_stock_change_object WHERE storehouse_id = ? AND object_type = '06'",
                Integer.class, out));
        // Incrementing by 0 returns the current count: the 5 added earlier, less the 2 of the good
        // row, is 3.
        assertEquals(3L, cache.incrByCount("STOCK_SALE_NUM_" + out + "_" + sku, 0L));

        // The returned URL is the template's path beneath the classpath's /static folder, which
        // Spring Boot serves from the root.
        assertEquals("/templates/outstock-import.xlsx", importOutStockService.getImportOutStockTmp(new SmcGetOutStockTempReqBO()).getTempUrl());
        assertNotNull(getClass().getResource("/static/templates/outstock-import.xlsx"));
    }

    @Test
    void stockForOrderChannelTellsTheSaleableStockBehindEachChannel() {
        // The two valid sync rules below chain real → logical → channel, and the only stock (4
        // units) sits on the real warehouse R1.
        long real = base, logical = base + 1, channel = base + 2;
        String material = "SFC" + base;
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, status) VALUES (?, 'R1', '1')", real);
        jdbc.update("INSERT INTO smc_stockhouse_real_logical_sync_rule (rule_id, real_wh_id, logical_wh_id, is_valid) VALUES (?, ?, ?, '1')",
                base, real, logical);
        jdbc.update("INSERT INTO smc_stockhouse_logical_channel_sync_rule (rule_id, logical_wh_id, channel_wh_id, is_valid) VALUES (?, ?, ?, '1')",
                base, logical, channel);
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, material_code, unsale_num, status) VALUES (?, ?, ?, 4, '1')",
                base, real, material);

        SmcStockForB2BChannelBO known = new SmcStockForB2BChannelBO();
        known.setChannelWhId(String.valueOf(channel));
        known.setMaterialCode(material);
        SmcStockForB2BChannelBO unknown = new SmcStockForB2BChannelBO();
        unknown.setChannelWhId(String.valueOf(channel));
        unknown.setMaterialCode(material + "X");
        SmcStockForB2BChannelReqBO req = new SmcStockForB2BChannelReqBO();
        req.setStockForChannelList(Arrays.asList(known, unknown));
        List<SmcStockForB2BChannelBO> rows = outStockAnalysisService.stockForOrderChannel(req).getStockForChannelList();
        // The known material's line names the real warehouse and its 4 saleable units. The
        // material with no stock gets null.
        assertEquals("实体仓R1可售4个。", rows.get(0).getStockInfo());
        assertNull(rows.get(1).getStockInfo());

        // the shortage analysis needs a channel warehouse and materials
        SmcOutStockAnalysisReqBO analysis = new SmcOutStockAnalysisReqBO();
        analysis.setMaterialCodes(Collections.singletonList(material));
        // With no channel warehouse id set, the analysis answers '8888'.
        assertEquals("8888", outStockAnalysisService.outStockAnalysis(analysis).getRespCode());
    }

    @Test
    void outStockAnalysisSetsTheStockBehindAChannelAgainstItsUndeliveredB2bOrders() {
        long real = base, logical = base + 1, channel = base + 2;
        // digit codes are asked for short and stored in their 18-digit form
        String short1 = String.valueOf(base), short2 = String.valueOf(base + 1);
        // For a base of 42, the query asks for '42' while the stock row holds
        // '000000000000000042'.
        String mat1 = String.format("%018d", base), mat2 = String.format("%018d", base + 1);
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, status) VALUES (?, 'R1', '1')", real);
        jdbc.update("INSERT INTO smc_stockhouse_real_logical_sync_rule (rule_id, real_wh_id, logical_wh_id, is_valid) VALUES (?, ?, ?, '1')",
                base, real, logical);
        jdbc.update("INSERT INTO smc_stockhouse_logical_channel_sync_rule (rule_id, logical_wh_id, channel_wh_id, is_valid) VALUES (?, ?, ?, '1')",
                base, logical, channel);
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, material_code, sku_name, unsale_num, status) VALUES"
                + " (?, ?, ?, 'phone', 4, '1'), (?, ?, ?, 'case', 2, '1')", base, real, mat1, base + 1, real, mat2);
        // mat1: two sub-orders short by 3 and 5, one delivered in full, one of another channel; mat2: none
        jdbc.update("INSERT INTO nr_b2b_sub_order_material (sub_order_id, material_code, order_id, channel_warehouse_id, sale_num, deliver_num)"
                + " VALUES (?, ?, ?, ?, 5, 2), (?, ?, ?, ?, 5, 0), (?, ?, ?, ?, 2, 2), (?, ?, ?, ?, 9, 0)",
                base, mat1, base, channel, base + 1, mat1, base, channel, base + 2, mat1, base, channel, base + 3, mat1, base + 1, channel + 1);

        SmcOutStockAnalysisReqBO req = new SmcOutStockAnalysisReqBO();
        req.setChannelWhId(String.valueOf(channel));
        req.setChannelWhName("C1");
        req.setMaterialCodes(Arrays.asList(short1, short2));
        req.setPageNo(1);
        req.setPageSize(10);
        SmcOutStockAnalysisListRspBO analysis = outStockAnalysisService.outStockAnalysis(req);
        assertEquals("0000", analysis.getRespCode(), analysis.getRespDesc());
        List<SmcOutStockAnalysisRspDetailBO> details = analysis.getAnalysisRspBOList().get(0).getAnalysisDetailBOList();
        assertEquals(mat1, details.get(0).getMaterialCode());
        assertEquals("phone", details.get(0).getSkuName());
        assertEquals("4", details.get(0).getAnalysisRealBOList().get(0).getUnsaleNum());
        // outOrderSum is the string '8', the 3 + 5 of the two short sub-orders, which are listed
        // with sub-order base + 1 second.
        assertEquals("8", details.get(0).getOutOrderSum());
        assertEquals(Arrays.asList("3", "5"), Arrays.asList(details.get(0).getAnalysisOrderBOList().get(0).getOutOrderNum(),
                details.get(0).getAnalysisOrderBOList().get(1).getOutOrderNum()));
        assertEquals(String.valueOf(base + 1), details.get(0).getAnalysisOrderBOList().get(1).getB2bSubOrderId());
        assertEquals("2", details.get(1).getAnalysisRealBOList().get(0).getUnsaleNum());
        // mat2 has 2 in stock but no sub-order, so its sum stays null rather than '0'.
        assertNull(details.get(1).getOutOrderSum());

        req.setMaterialCodes(Arrays.asList(short1, short2));
        // The download flattens the same analysis. recordsTotal counts the two materials, while
        // rows holds one line per short sub-order of mat1 plus one line for mat2.
        SmcOutStockExportListRspBO export = outStockAnalysisService.outStockAnalysisDownLoad(req);
        assertEquals("0000", export.getRespCode(), export.getRespDesc());
        assertEquals(2, export.getRecordsTotal());
        List<SmcOutStockAnalysisRspOrderBO> rows = export.getRows();
        // one row per undelivered sub-order, one for a material without any
        assertEquals(3, rows.size());
        assertEquals("实体仓R1可售4个。", rows.get(0).getAnalysisRealMessage());
        assertEquals("8", rows.get(1).getOutOrderSum());
        assertEquals("5", rows.get(1).getOutOrderNum());
        // Joins the channel id and the code as text. For example, channel 7 and code
        // '000000000000000042' give '7000000000000000042'.
        assertEquals(channel + mat1, rows.get(1).getChannelWhIdAndMatCode());
        assertEquals(mat2, rows.get(2).getMaterialCode());
        assertEquals("实体仓R1可售2个。", rows.get(2).getAnalysisRealMessage());
        // The mat2 line has no sub-order behind it, so it carries the stock message but no
        // sub-order id.
        assertNull(rows.get(2).getB2bSubOrderId());
    }
}
