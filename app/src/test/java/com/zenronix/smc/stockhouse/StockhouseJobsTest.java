/*
 * Exercises the warehouse services end to end: creation through the REST endpoint and the list
 * service, the edit check, start-up and shut-down, factory and address lookups, organization sync,
 * Excel import and allocate rule creation. REST calls go through post, which sends a JSON body to
 * the running server and parses the reply; the other services are called as beans. Each test seeds
 * or reads smc_stockhouse_info and related tables through JdbcTemplate, and every name, company
 * and province is built from base so one run's rows can be told apart. Refusals are checked both
 * by code and by counting rows to show nothing was written.
 */
package com.zenronix.smc.stockhouse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.smc.api.ability.SmcCheckEditStockhouseAbilityService;
import com.zenronix.smc.api.ability.SmcCreateStockhouseAbilityService;
import com.zenronix.smc.api.ability.SmcQryFactoryAddrByProvIdAbilityService;
import com.zenronix.smc.api.ability.SmcQryFactoryAddrByStoreIdAbilityService;
import com.zenronix.smc.api.ability.SmcStoreHoustImportAbilityService;
import com.zenronix.smc.api.ability.SmcSyncOrgInfoAbilityService;
import com.zenronix.smc.api.ability.bo.SmcCheckEditStockhouseAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcCheckEditStockhouseAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcCreateStockHouseBO;
import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseListAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryFactoryAddrByProvIdAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryFactoryAddrByProvIdAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcQryFactoryAddrByStoreIdAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryFactoryAddrByStoreIdAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcSyncOrgInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcSyncOrgInfoAbilityRspBO;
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
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Warehouse jobs of 001_smc: create (REST and list), edit check, start-up/shut-down (REST),
 * factory/address queries, organisation sync and the Excel import.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class StockhouseJobsTest {

    /**
     * Bound to the server started on a random port, so the relative paths passed to post reach the
     * application under test.
     */
    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SmcCheckEditStockhouseAbilityService checkEditService;
    @Autowired
    private SmcCreateStockhouseAbilityService createService;
    @Autowired
    private SmcQryFactoryAddrByProvIdAbilityService byProvService;
    @Autowired
    private SmcQryFactoryAddrByStoreIdAbilityService byStoreService;
    @Autowired
    private SmcSyncOrgInfoAbilityService syncOrgInfoService;
    @Autowired
    private SmcStoreHoustImportAbilityService importService;
    /**
     * Stores the uploaded files; the name it returns is what the import request is given to read.
     */
    @Autowired
    private FileClient fileClient;

    /**
     * Per-run root for ids, names and codes; -base is used as an id no row of the run is given.
     */
    private final long base = System.nanoTime() % 1_000_000_000_000L;

    /**
     * Serialises the body itself and sets the JSON content type, then reads the reply as a string
     * and parses it, so callers get respCode, respDesc and any returned fields by name.
     */
    private JSONObject post(String path, JSONObject body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return JSONObject.parseObject(rest.postForObject(path, new HttpEntity<>(body.toJSONString(), headers), String.class));
    }

    /**
     * Builds a create request for company C + base with fixed type, flags, active status, level 1
     * and org path T + base; name, shop, factory, stock address and default flag vary, and factory
     * and addr may be null.
     */
    private JSONObject createBody(String name, long shopId, String factory, String addr, String defaultFlag) {
        JSONObject body = new JSONObject();
        body.put("companyId", "C" + base);
        body.put("companyName", "company " + base);
        body.put("storehouseName", name);
        body.put("storehouseType", "01");
        body.put("saleFlag", "1");
        body.put("planFlag", "1");
        body.put("status", "1");
        body.put("shopId", shopId);
        body.put("orgTreePath", "T" + base);
        body.put("scmFactory", factory);
        body.put("scmStockAddr", addr);
        body.put("defaultFlag", defaultFlag);
        body.put("storehouseLevel", "1");
        return body;
    }

    /**
     * Writes a warehouse row directly, with storehouse_no equal to the id and stock address A +
     * factory, or null when factory is null; shopId may be null.
     */
    private void insertHouse(long id, String provId, String companyId, Long shopId, String level, String status, String factory) {
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_no, storehouse_name, prov_id, company_id, shop_id,"
                        + " storehouse_level, status, scm_factory, scm_stock_addr) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                id, String.valueOf(id), "house " + id, provId, companyId, shopId, level, status, factory, factory == null ? null : "A" + factory);
    }

    /**
     * queryForMap expects exactly one row, so this throws when the id is missing.
     */
    private Map<String, Object> house(long id) {
        return jdbc.queryForMap("SELECT * FROM smc_stockhouse_info WHERE storehouse_id = ?", id);
    }

    /**
     * Creates a warehouse over REST, checks the stored row and the edit check, then shuts it down:
     * refused while its stock row holds a count, accepted once that count is zero.
     */
    @Test
    void createCheckAndShutDownAWarehouse() {
        String name = "sh-" + base;
        JSONObject created = post("/smc/stock/dealCreateStockhouse", createBody(name, base, "F" + base, "A" + base, "1"));
        assertEquals("0000", created.getString("respCode"), created.toJSONString());
        // getLongValue gives 0 when the reply has no storehouseId, which would make the row lookup
        // below fail.
        long id = created.getLongValue("storehouseId");
        Map<String, Object> row = house(id);
        // The generated id is also stored as the warehouse number.
        assertEquals(String.valueOf(id), row.get("storehouse_no"));
        assertEquals(name, row.get("storehouse_name"));
        assertEquals("1", row.get("status"));
        assertEquals(base, ((Number) row.get("shop_id")).longValue());
        assertEquals("1", row.get("default_flag"));

        SmcCheckEditStockhouseAbilityReqBO checkReq = new SmcCheckEditStockhouseAbilityReqBO();
        checkReq.setStorehouseId(id);
        SmcCheckEditStockhouseAbilityRspBO checked = checkEditService.checkEditStockhouse(checkReq);
        assertEquals("0000", checked.getRespCode());
        assertEquals(1, checked.getRows().size());
        assertEquals("F" + base, checked.getRows().get(0).getScmFactory());
        assertEquals("A" + base, checked.getRows().get(0).getScmStockAddr());
        // An unknown id still answers 0000, with rows null rather than an empty list.
        checkReq.setStorehouseId(-base);
        SmcCheckEditStockhouseAbilityRspBO none = checkEditService.checkEditStockhouse(checkReq);
        assertEquals("0000", none.getRespCode());
        assertNull(none.getRows());

        // a warehouse with saleable stock cannot be shut down
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, unsale_num, lock_num, trans_num, status)"
                + " VALUES (?, ?, ?, ?, 3, 0, 0, '1')", base, id, base, "M" + base);
        // unsale_num 3 in the stock row above is what makes the first shut-down fail; setting it
        // to 0 further down lets the second one pass.
        JSONObject shutdown = new JSONObject();
        shutdown.put("status", "0");
        shutdown.put("storehouseIdList", Collections.singletonList(id));
        JSONObject refused = post("/smc/stock/dealStartupOrShutdown", shutdown);
        assertEquals("18002", refused.getString("respCode"));
        assertTrue(refused.getString("respDesc").contains("可售"), refused.getString("respDesc"));
        assertEquals("1", house(id).get("status"));

        jdbc.update("UPDATE smc_stock_info SET unsale_num = 0 WHERE stock_id = ?", base);
        JSONObject done = post("/smc/stock/dealStartupOrShutdown", shutdown);
        assertEquals("0000", done.getString("respCode"));
        assertEquals("操作成功", done.getString("respDesc"));
        assertEquals("0", house(id).get("status"));

        // Status 2 and an empty id list both fail validation with 0001 and change nothing, so the
        // warehouse stays at status 0.
        shutdown.put("status", "2");
        assertEquals("0001", post("/smc/stock/dealStartupOrShutdown", shutdown).getString("respCode"));
        shutdown.put("status", "1");
        shutdown.put("storehouseIdList", Collections.emptyList());
        assertEquals("0001", post("/smc/stock/dealStartupOrShutdown", shutdown).getString("respCode"));
        assertEquals("0", house(id).get("status"));
    }

    /**
     * Creates one default warehouse, then tries creations that each break one rule; each refusal
     * is checked by code, and a final count shows none of them wrote a row.
     */
    @Test
    void createRefusesBrokenRules() {
        String factory = "F" + base;
        assertEquals("0000", post("/smc/stock/dealCreateStockhouse", createBody("sh-" + base, base, factory, "A" + base, "1"))
                .getString("respCode"));

        // same name
        assertEquals("18002", post("/smc/stock/dealCreateStockhouse", createBody("sh-" + base, base + 1, null, null, "0"))
                .getString("respCode"));
        // a second active default warehouse under the same factory and address
        JSONObject secondDefault = post("/smc/stock/dealCreateStockhouse", createBody("sh2-" + base, base + 1, factory, "A" + base, "1"));
        // Shop base + 1 is different, but factory F + base with address A + base already has an
        // active default, and the refusal text is checked as well.
        assertEquals("18002", secondDefault.getString("respCode"));
        assertTrue(secondDefault.getString("respDesc").contains("默认仓"));
        // another factory in the same shop
        JSONObject otherFactory = post("/smc/stock/dealCreateStockhouse", createBody("sh3-" + base, base, "G" + base, "A" + base, "0"));
        // Shop base already uses factory F + base, so a second warehouse of that shop with factory
        // G + base is refused even though it is not default.
        assertEquals("18002", otherFactory.getString("respCode"));
        assertTrue(otherFactory.getString("respDesc").contains("不一致"));
        // field checks
        JSONObject badStatus = createBody("sh4-" + base, base, factory, "A" + base, "0");
        badStatus.put("status", "2");
        assertEquals("0001", post("/smc/stock/dealCreateStockhouse", badStatus).getString("respCode"));
        JSONObject noShop = createBody("sh5-" + base, base, factory, "A" + base, "0");
        noShop.remove("shopId");
        assertEquals("0001", post("/smc/stock/dealCreateStockhouse", noShop).getString("respCode"));

        // None of sh2 to sh5 may exist afterwards; the first warehouse, the only accepted one so
        // far, is not part of this count.
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM smc_stockhouse_info WHERE storehouse_name IN (?, ?, ?, ?)",
                Integer.class, "sh2-" + base, "sh3-" + base, "sh4-" + base, "sh5-" + base));
        // the same factory in the same shop, not default, is accepted
        assertEquals("0000", post("/smc/stock/dealCreateStockhouse", createBody("sh6-" + base, base, factory, "A" + base, "0"))
                .getString("respCode"));
    }

    /**
     * Builds one list entry, always default and active, with stock address A + factory, so entries
     * with the same factory share an address.
     */
    private SmcCreateStockHouseBO listEntry(String name, long shopId, String factory) {
        SmcCreateStockHouseBO bo = new SmcCreateStockHouseBO();
        bo.setCompanyId("C" + base);
        bo.setCompanyName("company " + base);
        bo.setStorehouseName(name);
        bo.setStatus("1");
        bo.setShopId(shopId);
        bo.setScmFactory(factory);
        bo.setScmStockAddr("A" + factory);
        bo.setDefaultFlag("1");
        return bo;
    }

    /**
     * Creates two warehouses in one list call, then checks that entries breaking a rule are
     * refused without writing, and that a mixed valid list is accepted.
     */
    @Test
    void createAList() {
        SmcCreateStockhouseListAbilityReqBO req = new SmcCreateStockhouseListAbilityReqBO();
        req.setmUserId(7L);
        req.setList(Arrays.asList(listEntry("shl1-" + base, base, "F" + base), listEntry("shl2-" + base, base + 1, "G" + base)));
        assertEquals("0000", createService.dealCreateStockhouseList(req).getRespCode());
        // Ordering by name puts shl1 first and shl2 second, which the index-based asserts rely on.
        List<Map<String, Object>> rows = jdbc.queryForList("SELECT * FROM smc_stockhouse_info WHERE company_id = ? ORDER BY storehouse_name",
                "C" + base);
        assertEquals(2, rows.size());
        assertEquals("F" + base, rows.get(0).get("scm_factory"));
        assertEquals(String.valueOf(rows.get(0).get("storehouse_id")), rows.get(0).get("storehouse_no"));
        // mUserId 7 is recorded as create_no.
        assertEquals(7L, ((Number) rows.get(1).get("create_no")).longValue());

        // an existing name, a stored shop's other factory, an existing default: nothing more is written
        req.setList(Collections.singletonList(listEntry("shl1-" + base, base + 2, "H" + base)));
        // The name check fails even though shop base + 2 and factory H + base are new; the message
        // starts with the clashing name followed by a comma.
        BusinessException nameTaken = assertThrows(BusinessException.class, () -> createService.dealCreateStockhouseList(req));
        assertEquals("18002", nameTaken.getMsgCode());
        assertTrue(nameTaken.getMessage().startsWith("shl1-" + base + ","));
        // Shop base already has factory F + base, so factory H + base for it is refused.
        req.setList(Collections.singletonList(listEntry("shl3-" + base, base, "H" + base)));
        assertEquals("18002", assertThrows(BusinessException.class, () -> createService.dealCreateStockhouseList(req)).getMsgCode());
        // Shop base + 3 is new, but F + base at address AF + base already has a default warehouse.
        req.setList(Collections.singletonList(listEntry("shl4-" + base, base + 3, "F" + base)));
        assertEquals("18002", assertThrows(BusinessException.class, () -> createService.dealCreateStockhouseList(req)).getMsgCode());
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM smc_stockhouse_info WHERE company_id = ?", Integer.class, "C" + base));

        // one more warehouse of a stored shop and the first one of a new shop
        SmcCreateStockHouseBO more = listEntry("shl5-" + base, base, "F" + base);
        more.setDefaultFlag("0");
        req.setList(Arrays.asList(more, listEntry("shl6-" + base, base + 4, "K" + base)));
        assertEquals("0000", createService.dealCreateStockhouseList(req).getRespCode());
        assertEquals(4, jdbc.queryForObject("SELECT COUNT(*) FROM smc_stockhouse_info WHERE company_id = ?", Integer.class, "C" + base));
    }

    /**
     * Three warehouses share province and factory: base is level 1 and active, base + 1 is level
     * 2, base + 2 is inactive. Only base is expected back from both the province and the
     * warehouse-id lookups.
     */
    @Test
    void factoryAndAddressByProvinceAndByStore() {
        String prov = "P" + base;
        insertHouse(base, prov, "C" + base, base, "1", "1", "F" + base);
        insertHouse(base + 1, prov, "C" + base, base, "2", "1", "F" + base);
        insertHouse(base + 2, prov, "C" + base, base, "1", "0", "F" + base);

        SmcQryFactoryAddrByProvIdAbilityReqBO provReq = new SmcQryFactoryAddrByProvIdAbilityReqBO();
        provReq.setProvId(prov);
        SmcQryFactoryAddrByProvIdAbilityRspBO byProv = byProvService.qryFactoryAndAddrByProv(provReq);
        assertEquals("0000", byProv.getRespCode());
        assertEquals(1, byProv.getStoreList().size());
        assertEquals(base, byProv.getStoreList().get(0).getStorehouseId());
        assertEquals("F" + base, byProv.getStoreList().get(0).getFactory());
        assertEquals("AF" + base, byProv.getStoreList().get(0).getStockAddr());
        // Listing the province in noChoseProv empties the result; a blank provId is then rejected
        // with 0001.
        provReq.setNoChoseProv(Collections.singletonList(prov));
        assertTrue(byProvService.qryFactoryAndAddrByProv(provReq).getStoreList().isEmpty());
        provReq.setProvId("");
        assertEquals("0001", assertThrows(SmcBusinessException.class, () -> byProvService.qryFactoryAndAddrByProv(provReq)).getMsgCode());

        SmcQryFactoryAddrByStoreIdAbilityReqBO storeReq = new SmcQryFactoryAddrByStoreIdAbilityReqBO();
        storeReq.setStorehouseIds(Arrays.asList(base, base + 1, base + 2));
        SmcQryFactoryAddrByStoreIdAbilityRspBO byHouse = byStoreService.qryFactoryAndAddr(storeReq);
        assertEquals(1, byHouse.getStoreList().size());
        assertEquals(base, byHouse.getStoreList().get(0).getStorehouseId());

        // By shop ids: shop base returns its factory, and shop -base, which has no warehouse,
        // still gets an entry with its shop id and a null factory.
        storeReq.setStorehouseIds(null);
        storeReq.setStoreIds(Arrays.asList(base, -base));
        SmcQryFactoryAddrByStoreIdAbilityRspBO byShop = byStoreService.qryFactoryAndAddr(storeReq);
        assertEquals(2, byShop.getStoreList().size());
        assertEquals("F" + base, byShop.getStoreList().get(0).getFactory());
        assertEquals(-base, byShop.getStoreList().get(1).getShopId());
        assertNull(byShop.getStoreList().get(1).getFactory());

        // With warehouse ids null and shop ids empty the request is rejected with 0001.
        storeReq.setStoreIds(Collections.emptyList());
        assertEquals("0001", assertThrows(SmcBusinessException.class, () -> byStoreService.qryFactoryAndAddr(storeReq)).getMsgCode());
    }

    /**
     * Syncs a new company name and province into the company's warehouses: both rows of company C
     * + base change, while the row of company D + base, under the same shop, keeps P1.
     */
    @Test
    void syncOrganisationIntoItsWarehouses() {
        String company = "C" + base;
        insertHouse(base, "P1", company, base, "1", "1", null);
        insertHouse(base + 1, "P1", company, base, "1", "1", null);
        insertHouse(base + 2, "P1", "D" + base, base, "1", "1", null);

        SmcSyncOrgInfoAbilityReqBO req = new SmcSyncOrgInfoAbilityReqBO();
        req.setCompanyId(company);
        req.setCompanyName("renamed " + base);
        req.setProvId("P2");
        SmcSyncOrgInfoAbilityRspBO rsp = syncOrgInfoService.dealSyncOrgInfo(req);
        assertEquals("0000", rsp.getRespCode());
        assertEquals("仓库机构信息同步成功", rsp.getRespDesc());
        for (long id : new long[] {base, base + 1}) {
            assertEquals("renamed " + base, house(id).get("company_name"));
            assertEquals("P2", house(id).get("prov_id"));
        }
        assertEquals("P1", house(base + 2).get("prov_id"));

        // An unknown company is answered with a message instead of an error; a blank company name
        // is rejected with 0001.
        req.setCompanyId("none" + base);
        assertEquals("该机构下无仓库信息，无需同步", syncOrgInfoService.dealSyncOrgInfo(req).getRespDesc());
        req.setCompanyName("");
        assertEquals("0001", assertThrows(SmcBusinessException.class, () -> syncOrgInfoService.dealSyncOrgInfo(req)).getMsgCode());
    }

    /**
     * Writes an in-memory xlsx whose first sheet has a header in row 0 and each given array as the
     * next row, cell by cell, then uploads the bytes through fileClient and returns the name it
     * gives back. try-with-resources closes the workbook and the stream.
     */
    private String upload(String fileName, String[]... rows) throws Exception {
        try (XSSFWorkbook book = new XSSFWorkbook(); ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            XSSFSheet sheet = book.createSheet();
            sheet.createRow(0).createCell(0).setCellValue("仓库名称");
            for (int r = 0; r < rows.length; r++) {
                XSSFRow row = sheet.createRow(r + 1);
                for (int c = 0; c < rows[r].length; c++) {
                    row.createCell(c).setCellValue(rows[r][c]);
                }
            }
            book.write(out);
            return fileClient.uploadFileByInputStream("stockhouse-test", fileName, new ByteArrayInputStream(out.toByteArray()));
        }
    }

    /**
     * Imports two warehouses from a sheet, then checks that a row with an empty province and a
     * non-Excel file are both refused with 8888 and write nothing.
     */
    @Test
    void importWarehousesFromExcel() throws Exception {
        String company = "C" + base;
        // Columns 0, 2, 3, 5 and 8 hold the name, type, company id, province and factory that the
        // asserts read back; the second row leaves its last three cells empty.
        String[] first = {"imp1-" + base, "code1", "01", company, "company", "P" + base, "c1", "d1", "F" + base, "A" + base, "r"};
        String[] second = {"imp2-" + base, "code2", "02", company, "company", "P" + base, "c1", "d1", "", "", ""};
        SmcStoreHouseImportAbilityReqBO req = new SmcStoreHouseImportAbilityReqBO();
        req.setmUserId(9L);
        req.setFileName(upload(base + ".xlsx", first, second));
        SmcRspBaseBO rsp = importService.importSroreHouse(req);
        assertEquals("0000", rsp.getRespCode(), rsp.getRespDesc());
        // Sorted by name, imp1 comes first and is stored active with its factory; imp2 keeps type
        // 02 and records mUserId 9 as create_no.
        List<Map<String, Object>> rows = jdbc.queryForList("SELECT * FROM smc_stockhouse_info WHERE company_id = ? ORDER BY storehouse_name", company);
        assertEquals(2, rows.size());
        assertEquals("1", rows.get(0).get("status"));
        assertEquals("F" + base, rows.get(0).get("scm_factory"));
        assertEquals("02", rows.get(1).get("storehouse_type"));
        assertEquals(9L, ((Number) rows.get(1).get("create_no")).longValue());

        // a row without province, a wrong file type
        String[] noProv = {"imp3-" + base, "code3", "01", company, "company", ""};
        // The short row ends at an empty province cell; the error text is checked for the marker
        // of its row.
        req.setFileName(upload(base + "b.xlsx", noProv));
        SmcRspBaseBO missing = importService.importSroreHouse(req);
        assertEquals("8888", missing.getRespCode());
        assertTrue(missing.getRespDesc().contains("第2行"), missing.getRespDesc());
        // A one-byte .txt upload is refused too, and the count stays at the two imported rows.
        req.setFileName(fileClient.uploadFileByInputStream("stockhouse-test", base + ".txt", new ByteArrayInputStream(new byte[] {1})));
        assertEquals("8888", importService.importSroreHouse(req).getRespCode());
        assertEquals(2, jdbc.queryForObject("SELECT COUNT(*) FROM smc_stockhouse_info WHERE company_id = ?", Integer.class, company));
    }

    /**
     * Builds an allocate rule for province P + base; allocate type, out and in warehouse types
     * (comma-separated) and the city review flag vary, while the city review roles are R1,R2 and
     * the house type, province review and attachment flags are 0.
     */
    private JSONObject rule(String allocateType, String outHouse, String inHouse, String cityAudit) {
        JSONObject body = new JSONObject();
        body.put("provId", "P" + base);
        body.put("allocateType", allocateType);
        body.put("outHouse", outHouse);
        body.put("inHouse", inHouse);
        body.put("houseTypeFlag", "0");
        body.put("cityAuditFlag", cityAudit);
        body.put("cityAuditRole", "R1,R2");
        body.put("provAuditFlag", "0");
        body.put("attachFlag", "0");
        return body;
    }

    /**
     * Adds a rule with city review and checks that a process key is stored and that each role in
     * cityAuditRole becomes one candidate row of step cityCode under that key.
     */
    @Test
    void addAllocateRules() {
        String prov = "P" + base;
        JSONObject added = post("/smc/allocateRule/addAllocateRule", rule("1", "03", "01,02", "1"));
        assertEquals("0000", added.getString("respCode"), added.toJSONString());
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM smc_allocate_rule WHERE prov_id = ? AND allocate_type = '1'", prov);
        assertEquals("0", row.get("status"));
        assertEquals("01,02", row.get("in_house"));
        String procKey = (String) row.get("proc_key");
        assertNotNull(procKey);
        assertEquals(Arrays.asList("R1", "R2"), jdbc.queryForList("SELECT candidate_range_code FROM uac_approval_step_candidate"
                + " WHERE process_key = ? AND step_code = 'cityCode' ORDER BY candidate_range_code", String.class, procKey));

        // an active rule sharing a warehouse type on both sides conflicts
        assertEquals("18002", post("/smc/allocateRule/addAllocateRule", rule("1", "04,03", "02", "0")).getString("respCode"));
        // Without provId the rule is refused with 18007, and the count of 1 shows neither refused
        // rule was stored.
        JSONObject noProv = rule("1", "05", "06", "0");
        noProv.remove("provId");
        assertEquals("18007", post("/smc/allocateRule/addAllocateRule", noProv).getString("respCode"));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM smc_allocate_rule WHERE prov_id = ?", Integer.class, prov));

        // without any review no approval process is created
        assertEquals("0000", post("/smc/allocateRule/addAllocateRule", rule("2", "03", "01", "0")).getString("respCode"));
        // Rule type 2, with both review flags 0, is accepted but has a null proc_key.
        assertNull(jdbc.queryForMap("SELECT * FROM smc_allocate_rule WHERE prov_id = ? AND allocate_type = '2'", prov).get("proc_key"));
    }
}
