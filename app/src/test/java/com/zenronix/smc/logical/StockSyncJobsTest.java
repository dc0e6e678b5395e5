/*
 * Integration tests that seed stock rows with JdbcTemplate, call the stock-sync ability services
 * inside a Spring Boot context on a random port, and then check both the returned response codes
 * and the rows written back to the database. The `stock` helper builds the real warehouse and
 * stock row that most tests start from. Every id is derived from `base` so that the rows of one
 * test are kept apart from those of other tests and runs. The SCM test reads the same factory and
 * location keys that `stock` writes, and the validate test reads the sku id that `stock` derives.
 */
package com.zenronix.smc.logical;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cmdc.smc.sc.api.bo.ScChannelGoodsDetailBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.ohaotian.plugin.cache.smc.SmcCacheManager;
import com.zenronix.smc.ability.ApplePullStockSyncAbilityService;
import com.zenronix.smc.ability.ScmECOutAndInStockSyncAbilityService;
import com.zenronix.smc.ability.SmcDataSyncValidateAbilityService;
import com.zenronix.smc.ability.SmcStockSyncFromScmAbilityService;
import com.zenronix.smc.ability.bo.PullStockSyncReqBO;
import com.zenronix.smc.ability.bo.ScmECOutAndInStockRspBO;
import com.zenronix.smc.api.ability.bo.ScmStockDiffeInfoBO;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillAddAbilityReqBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.api.common.bo.SmcDataSyncValidateReqBO;
import com.zenronix.smc.exception.SmcBusinessException;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Stock compared with or pushed to outside systems: SCM stock differences and their repair
 * (SmcStockSyncFromScm), the Apple full-stock push, the e-commerce in/out sync detail, and the
 * pre-sync stock check (SmcDataSyncValidate).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class StockSyncJobsTest {

    @Autowired
    private SmcStockSyncFromScmAbilityService scmSyncService;
    @Autowired
    private ApplePullStockSyncAbilityService appleService;
    @Autowired
    private ScmECOutAndInStockSyncAbilityService ecSyncService;
    @Autowired
    private SmcDataSyncValidateAbilityService validateService;
    @Autowired
    private SmcCacheManager cache;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * JUnit 5 creates a new test instance for each test method by default, so each test gets its
     * own `base` in [1e9, 9e9). Ids such as base*10+9 stay below about 9e10, well within a long.
     */
    private final long base = ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_000_000_000L);

    /**
     * Writes one real warehouse and one stock row for it: stock_id is wh+1, sku_id is wh+2, lock
     * and transit are 1 each, and total is unsale+2 (for example, unsale 5 gives total 7). The
     * factory "F"+base and the location "A"+wh are the keys that the SCM comparison matches on.
     */
    private void stock(long wh, long shopId, String mat, long unsale, String autoSyncFlag) {
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, status, shop_id, company_id, scm_factory, scm_stock_addr, auto_sync_flag)"
                + " VALUES (?,?,'1',?,?,?,?,?)", wh, "WH" + wh, shopId, String.valueOf(shopId), "F" + base, "A" + wh, autoSyncFlag);
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, status, unsale_num, lock_num, trans_num, total_num) VALUES (?,?,?,?,'1',?,1,1,?)",
                wh + 1, wh, wh + 2, mat, unsale, unsale + 2);
    }

    @Test
    void scmStockDifferenceIsFoundAndTheSurplusSharedToTheLogicalWarehouse() {
        // The real and logical warehouse ids take offsets 0 and 1 of base*10; the rule id and the
        // org id are derived from lw as lw+2 and lw+5.
        long wh = base * 10, lw = base * 10 + 1;
        String mat = "Q" + base;
        stock(wh, base, mat, 5, "1");
        // The SCM side reports 8 available for the same factory, location and material, against 5
        // unsold on the SMC side.
        jdbc.update("INSERT INTO ext_scm_stock (werks, lgort, matnr, available) VALUES (?,?,?,8)", "F" + base, "A" + wh, mat);
        jdbc.update("INSERT INTO smc_stockhouse_logical_info (logical_wh_id, logical_wh_name, logical_wh_org_id, logical_wh_status, auto_sync_flag) VALUES (?,?,?,'00','0')",
                lw, "LW" + lw, lw + 5);
        // A valid rule with sync_ratio 1 links the real warehouse to the logical warehouse, and
        // the repair step uses it to pass the surplus on.
        jdbc.update("INSERT INTO smc_stockhouse_real_logical_sync_rule (rule_id, real_wh_id, logical_wh_id, logical_org_id, sync_ratio, is_valid) VALUES (?,?,?,?,1,'1')",
                lw + 2, wh, lw, lw + 5);

        ScChannelGoodsDetailBO detail = new ScChannelGoodsDetailBO();
        detail.setMatCode(mat);
        ScMatchChannelWarehouseAbilityReqBO req = new ScMatchChannelWarehouseAbilityReqBO();
        req.setWhId(wh);
        req.setChannelGoodsDetailList(Collections.singletonList(detail));
        List<ScmStockDiffeInfoBO> rows = scmSyncService.querySmcStockByScmStock(req).getRows();
        assertEquals(1, rows.size());
        assertEquals(5L, rows.get(0).getSmcStockNum());
        assertEquals(8L, rows.get(0).getScmStockNum());
        // The difference is SMC minus SCM: 5 - 8 = -3.
        assertEquals(-3L, rows.get(0).getDiffNum());

        // After the repair, the stock row records 3 as error_num, the logical stock total becomes
        // 3, and the logical history is written with busi_type "05".
        assertEquals("0000", scmSyncService.modifyStockByScmStock(req).getRespCode());
        assertEquals(3L, jdbc.queryForObject("SELECT error_num FROM smc_stock_info WHERE stock_id = ?", Long.class, wh + 1));
        Map<String, Object> logical = jdbc.queryForMap("SELECT * FROM smc_stock_logical_info WHERE logical_wh_id = ? AND mat_code = ?", lw, mat);
        assertEquals(3L, ((Number) logical.get("total_num")).longValue());
        assertEquals("05", jdbc.queryForObject("SELECT busi_type FROM smc_stock_logical_info_his WHERE logical_wh_id = ?", String.class, lw));

        // sourcing without the shop is refused
        ScMatchChannelWarehouseAbilityReqBO source = new ScMatchChannelWarehouseAbilityReqBO();
        // No shop id is set on this request, and querySourceHouse rejects it with message code
        // 0001.
        source.setChannelGoodsDetailList(Collections.singletonList(detail));
        SmcBusinessException e = assertThrows(SmcBusinessException.class, () -> scmSyncService.querySourceHouse(source));
        assertEquals("0001", e.getMsgCode());
    }

    @Test
    void applePullSendsTheShopsStockWithItsSerialNumbers() {
        // Two warehouses in different shops (base+1 and base+2) hold the same material, with 5 and
        // 9 unsold. Each has one instance in status '01' with its own serial number.
        long whA = base * 10 + 2, whB = base * 10 + 3;
        String mat = "P" + base;
        stock(whA, base + 1, mat, 5, null);
        stock(whB, base + 2, mat, 9, null);
        jdbc.update("INSERT INTO smc_stock_instance (id, imsi, stock_id, storehouse_id, sku_id, material_code, status, sn_code) VALUES (?,?,?,?,?,?,'01',?)",
                whA + 3, "I" + whA, whA + 1, whA, whA + 2, mat, "SNA" + base);
        jdbc.update("INSERT INTO smc_stock_instance (id, imsi, stock_id, storehouse_id, sku_id, material_code, status, sn_code) VALUES (?,?,?,?,?,?,'01',?)",
                whB + 3, "I" + whB, whB + 1, whB, whB + 2, mat, "SNB" + base);
        // Only whA is given an apple_id, and the material is mapped to an MPN. The pushed row
        // takes its warehouse_code and ext_code from these two values.
        jdbc.update("UPDATE smc_stockhouse_info SET apple_id = ? WHERE storehouse_id = ?", "AP" + base, whA);
        jdbc.update("INSERT INTO smc_prov_goods_info (seq, material_code, mpn) VALUES (?,?,?)", whA, mat, "MPN" + base);
        PullStockSyncReqBO req = new PullStockSyncReqBO();
        req.setStorehouseId(whA);
        req.setMaterialCodes(Collections.singletonList(mat));
        assertEquals("0000", appleService.pullStockSync(req).getRespCode());
        // The LIKE pattern matches both serials, because both end in `base`. A single result
        // therefore shows that whB's serial "SNB…" was not sent.
        List<Map<String, Object>> sent = jdbc.queryForList("SELECT * FROM ext_apple_full_inventory WHERE sn LIKE ?", "%" + base);
        assertEquals(1, sent.size());
        // unsold 5 + locked 1 + in transit 1; only the shop's own serial numbers
        assertEquals(7L, ((Number) sent.get(0).get("inv_qty")).longValue());
        assertEquals("SNA" + base, sent.get(0).get("sn"));
        assertEquals("AP" + base, sent.get(0).get("warehouse_code"));
        assertEquals("MPN" + base, sent.get(0).get("ext_code"));
    }

    @Test
    void ecSyncDetailJoinsTheChangeObjectTheSyncRowsTheGoodsAndTheLogicalWarehouse() {
        // The object, inbound warehouse, sku and channel warehouse take offsets 4 to 7 of base*10.
        long objectId = base * 10 + 4, inWh = base * 10 + 5, sku = base * 10 + 6, cw = base * 10 + 7;
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, status) VALUES (?,?,'1')", inWh, "IN" + inWh);
        // The change object carries the inbound warehouse and the remark that the response header
        // is expected to echo.
        jdbc.update("INSERT INTO smc_stock_change_object (object_id, storehouse_id, object_type, in_store_no, remark, create_oper_name) VALUES (?,?,'02',?,?,'op')",
                objectId, inWh, inWh, "R" + base);
        jdbc.update("INSERT INTO nr_sku (sku_id, material_id, sku_long_name, brand_name, has_serial_number, allow_negative_stock) VALUES (?,?,?,'BR','0','0')",
                sku, "M" + sku, "Phone " + sku);
        jdbc.update("INSERT INTO smc_stockhouse_channel_info (channel_wh_id, channel_wh_name, channel_wh_status) VALUES (?,?,'00')", cw, "CW" + cw);
        // Two sync rows share the object id: type '02' with 4 handled and type '03' with 9
        // handled. With syncWhType "02", only the first row should come back, enriched from nr_sku
        // and the channel warehouse name.
        jdbc.update("INSERT INTO smc_stock_sync_record_detail (sync_wh_type, sub_link_num, super_link_num, sku_id, super_wh_id, handing_num, crt_time) VALUES ('02',?,?,?,?,4,NOW())",
                objectId, base, sku, cw);
        jdbc.update("INSERT INTO smc_stock_sync_record_detail (sync_wh_type, sub_link_num, sku_id, super_wh_id, handing_num, crt_time) VALUES ('03',?,?,?,9,NOW())",
                objectId, sku, cw);

        SmcOutStoreBillAddAbilityReqBO req = new SmcOutStoreBillAddAbilityReqBO();
        req.setObjectId(objectId);
        req.setSyncWhType("02");
        ScmECOutAndInStockRspBO rsp = ecSyncService.querySyncDetail(req);
        assertEquals("0000", rsp.getRespCode(), rsp.getRespDesc());
        assertEquals("IN" + inWh, rsp.getInStoreName());
        assertEquals("R" + base, rsp.getRemark());
        assertEquals(1, rsp.getRows().size());
        assertEquals(4L, rsp.getRows().get(0).getHandingNum());
        assertEquals("M" + sku, rsp.getRows().get(0).getMatCode());
        assertEquals("Phone " + sku, rsp.getRows().get(0).getGoodsName());
        assertEquals("CW" + cw, rsp.getRows().get(0).getLogicalWhName());

        req.setSyncWhType(null);
        // A request without syncWhType is answered with 8888 rather than an exception.
        assertEquals("8888", ecSyncService.querySyncDetail(req).getRespCode());
    }

    @Test
    void ecSyncDetailKeepsTheRowOfASkuTheGoodsQueryNoLongerHas() {
        // No nr_sku row and no channel warehouse exist for `gone`. The detail row must still be
        // returned, with its handled count kept and a null material code.
        long objectId = base * 10 + 8, gone = base * 10 + 9;
        jdbc.update("INSERT INTO smc_stock_sync_record_detail (sync_wh_type, sub_link_num, sku_id, super_wh_id, handing_num, crt_time) VALUES ('02',?,?,?,2,NOW())",
                objectId, gone, gone);

        SmcOutStoreBillAddAbilityReqBO req = new SmcOutStoreBillAddAbilityReqBO();
        req.setObjectId(objectId);
        req.setSyncWhType("02");
        ScmECOutAndInStockRspBO rsp = ecSyncService.querySyncDetail(req);
        assertEquals("0000", rsp.getRespCode(), rsp.getRespDesc());
        assertEquals(1, rsp.getRows().size());
        assertEquals(2L, rsp.getRows().get(0).getHandingNum());
        assertNull(rsp.getRows().get(0).getMatCode());
    }

    @Test
    void validateChecksTheCachedSaleableNumberOfEachSku() {
        // Offset 8 here does not clash with the test above, because each test instance has its own
        // `base`.
        long wh = base * 10 + 8;
        stock(wh, base + 3, "V" + base, 3, null);
        // This matches the sku_id that `stock` gives the row (wh+2).
        long sku = wh + 2;
        // Adds 3 to the cached saleable count under the key STOCK_SALE_NUM_<wh>_<sku>. A bill of 2
        // then passes, and a bill of 4 gets 18001.
        cache.incrByCount("STOCK_SALE_NUM_" + wh + "_" + sku, 3L);
        SmcBillSkuBO bo = new SmcBillSkuBO();
        bo.setSkuId(sku);
        bo.setStorehouseId(wh);
        bo.setBillDetailNum(2L);
        SmcDataSyncValidateReqBO req = new SmcDataSyncValidateReqBO();
        req.setSkuList(Collections.singletonList(bo));
        assertEquals("0000", validateService.validate(req).getRespCode());

        bo.setBillDetailNum(4L);
        assertEquals("18001", validateService.validate(req).getRespCode());

        // a sku without a warehouse is looked up in the shop's stock: none there
        SmcBillSkuBO unknown = new SmcBillSkuBO();
        // sku+1000 has no stock row. With no warehouse on the line, the shop id set next is used
        // to search, and the failure is answered with 8888.
        unknown.setSkuId(sku + 1000);
        unknown.setBillDetailNum(1L);
        req.setShopId(base + 3);
        req.setSkuList(Collections.singletonList(unknown));
        assertEquals("8888", validateService.validate(req).getRespCode());

        // A null sku list is answered with 0001.
        req.setSkuList(null);
        assertTrue("0001".equals(validateService.validate(req).getRespCode()));
    }
}
