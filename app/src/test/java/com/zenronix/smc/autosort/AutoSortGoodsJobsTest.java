/*
 * Drives the auto-sort ability services directly as Spring beans against real tables: fixture rows
 * are inserted with JdbcTemplate, and results are checked both in the services' responses and by
 * reading the primary and assistant tables back. Every warehouse id, stock id and material code is
 * derived from base, so runs do not share rows. Tests that expect a split to be accepted first
 * insert warehouses() and stock() rows; createReq and updateReq build requests whose org ids line
 * up with those rows. Splits are read back through split(), which orders them by logical
 * warehouse.
 */
package com.zenronix.smc.autosort;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.smc.api.ability.QryMaterialAutoSortGoodsDetailAbilityService;
import com.zenronix.smc.api.ability.QryMaterialAutoSortGoodsListAbilityService;
import com.zenronix.smc.api.ability.SmcCreateStockhouseAutomaticDistributionAbilityService;
import com.zenronix.smc.api.ability.SmcDeleteStockhouseAutomaticDistributionAbilityService;
import com.zenronix.smc.api.ability.SmcUpdateMaterialAutoSortGoodsAbilityService;
import com.zenronix.smc.api.ability.bo.AutoSortGoodsBO;
import com.zenronix.smc.api.ability.bo.MaterialAutoSortGoodsAssistantBO;
import com.zenronix.smc.api.ability.bo.MaterialAutoSortGoodsBO;
import com.zenronix.smc.api.ability.bo.MaterialAutoSortGoodsExportBO;
import com.zenronix.smc.api.ability.bo.MaterialCodeBO;
import com.zenronix.smc.api.ability.bo.QryMaterialAutoSortGoodsDetailReqBO;
import com.zenronix.smc.api.ability.bo.QryMaterialAutoSortGoodsDetailRspBO;
import com.zenronix.smc.api.ability.bo.QryMaterialAutoSortGoodsListReqBO;
import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAutomaticDistributionAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAutomaticDistributionAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcCreateStockhouseAutomaticDistributionConsAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcDeleteStockhouseAutomaticDistributionAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcUpdateMaterialAutoSortGoodsAbilityReqBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.exception.SmcBusinessException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The automatic distribution (auto-sort) jobs of 005_smc: create (and create for the rest of the
 * stock), list and export, detail, edit (enable flag / replace) and delete of a real warehouse's
 * split of a material over its logical warehouses.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AutoSortGoodsJobsTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SmcCreateStockhouseAutomaticDistributionAbilityService create;
    @Autowired
    private QryMaterialAutoSortGoodsListAbilityService list;
    @Autowired
    private QryMaterialAutoSortGoodsDetailAbilityService detail;
    @Autowired
    private SmcUpdateMaterialAutoSortGoodsAbilityService update;
    @Autowired
    private SmcDeleteStockhouseAutomaticDistributionAbilityService delete;

    /**
     * Only the last 12 digits of nanoTime are kept, and the product ends in 0, so base+1 and
     * base+2 stay inside this test's block of ten. Example: nanoTime 12_345_678_901_234_567 gives
     * 678_901_234_567, times 10 is 6_789_012_345_670, so wh ends in 670, l1 in 671, l2 in 672.
     * JUnit's default per-method lifecycle builds a new instance, and so a new base, for each
     * test.
     */
    private final long base = System.nanoTime() % 1_000_000_000_000L * 10;
    private final long wh = base;
    private final long l1 = base + 1;
    private final long l2 = base + 2;

    /** A real warehouse with two logical warehouses linked by valid sync rules. */
    private void warehouses() {
        // Only id and name are filled; WH plus base is what list and detail are expected to echo
        // as whName.
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name) VALUES (?, ?)", wh, "WH" + base);
        // Each logical warehouse gets org 9 and a valid sync rule from real org 8, matching the
        // org ids that ratio() and createReq set; the rule id reuses the logical warehouse id, so
        // it is also unique per run.
        for (long l : new long[] {l1, l2}) {
            jdbc.update("INSERT INTO smc_stockhouse_logical_info (logical_wh_id, logical_wh_name, logical_wh_org_id) VALUES (?, ?, 9)", l, "LW" + l);
            jdbc.update("INSERT INTO smc_stockhouse_real_logical_sync_rule (rule_id, real_wh_id, real_org_id, logical_wh_id, logical_org_id, is_valid)"
                    + " VALUES (?, ?, 8, ?, 9, '1')", l, wh, l);
        }
    }

    /**
     * Counts this instance's stock rows; it starts at 0 in each test because each test gets a
     * fresh instance.
     */
    private int stocks;

    private void stock(String mat) {
        // Incrementing first gives the first material stock_id and sku_id base+1 and the second
        // base+2.
        stocks++;
        // sku_name Goods plus the code is what the list is expected to return as goodsName.
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, sku_name, status) VALUES (?, ?, ?, ?, ?, '1')",
                base + stocks, wh, base + stocks, mat, "Goods" + mat);
    }

    /**
     * One target of a split: a logical warehouse passed as a string id, with type 02, org 9 and
     * its share in whole percent, so ratio(l1, 60) asks for 60.
     */
    private static MaterialAutoSortGoodsAssistantBO ratio(long logicalWh, int percent) {
        MaterialAutoSortGoodsAssistantBO bo = new MaterialAutoSortGoodsAssistantBO();
        bo.setStorehouseId(String.valueOf(logicalWh));
        bo.setStorehouseType("02");
        bo.setOrgId(9L);
        bo.setSyncRatio(new BigDecimal(percent));
        return bo;
    }

    /**
     * One material with the given targets on the real warehouse wh, org 8, sent by user 7.
     */
    private SmcCreateStockhouseAutomaticDistributionAbilityReqBO createReq(String mat, MaterialAutoSortGoodsAssistantBO... ratios) {
        MaterialCodeBO code = new MaterialCodeBO();
        code.setMaterialCode(mat);
        // Wrapped in ArrayLists because Arrays.asList is fixed-size and singletonList immutable,
        // so any add or remove made on them would throw.
        code.setMaterialAutoSortGoodsAssistantBOS(new ArrayList<>(Arrays.asList(ratios)));
        SmcCreateStockhouseAutomaticDistributionAbilityReqBO req = new SmcCreateStockhouseAutomaticDistributionAbilityReqBO();
        req.setStorehouseId(wh);
        req.setOrgId(8L);
        req.setStorehouseType("01");
        req.setMaterialCodeBOS(new ArrayList<>(Collections.singletonList(code)));
        req.setmUserId(7L);
        return req;
    }

    /**
     * Uses the same warehouse fields as createReq; used picks the kind of edit and valid is the
     * flag it sets. The material list is borrowed from a createReq built with the same ratios,
     * which may be none.
     */
    private SmcUpdateMaterialAutoSortGoodsAbilityReqBO updateReq(String mat, boolean used, String valid, MaterialAutoSortGoodsAssistantBO... ratios) {
        SmcUpdateMaterialAutoSortGoodsAbilityReqBO req = new SmcUpdateMaterialAutoSortGoodsAbilityReqBO();
        req.setStorehouseId(wh);
        req.setOrgId(8L);
        req.setStorehouseType("01");
        req.setIsUsed(used);
        req.setIsValid(valid);
        req.setMaterialCodeBOS(createReq(mat, ratios).getMaterialCodeBOS());
        return req;
    }

    /**
     * Returns one row per assistant row of the material's split on wh, each carrying its primary's
     * id, valid flag and reserved_field1; the p_valid and is_valid aliases keep the primary's flag
     * apart from the assistant's. The ORDER BY puts l1's row first, which the index-based
     * assertions rely on.
     */
    private List<Map<String, Object>> split(String mat) {
        return jdbc.queryForList("SELECT p.primary_id, p.is_valid AS p_valid, p.reserved_field1, a.storehouse_id, a.sync_ratio, a.is_valid"
                + " FROM smc_material_auto_sort_goods_primary p JOIN smc_material_auto_sort_goods_assistant a ON a.primary_id = p.primary_id"
                + " WHERE p.storehouse_id = ? AND p.material_code = ? ORDER BY a.storehouse_id", wh, mat);
    }

    private static void assertRatio(int expected, Object actual) {
        // compareTo ignores scale, so 60 matches 60.00; going through toString accepts whatever
        // Number type the driver returns.
        assertEquals(0, new BigDecimal(expected).compareTo(new BigDecimal(actual.toString())), "ratio " + actual);
    }

    @Test
    void splitIsCreatedListedShownEditedAndDeleted() {
        // Walks one split through every job in order; each later step relies on the rows the
        // earlier ones left.
        warehouses();
        String mat = "AS" + base;
        stock(mat);

        // The shares are 60 + 40 = 100, so the split is accepted with 0000.
        SmcCreateStockhouseAutomaticDistributionAbilityRspBO created = create.createStockhouseAutomaticDistribution(createReq(mat, ratio(l1, 60), ratio(l2, 40)));
        assertEquals("0000", created.getRespCode());
        List<Map<String, Object>> rows = split(mat);
        assertEquals(2, rows.size());
        assertEquals(l1, ((Number) rows.get(0).get("storehouse_id")).longValue());
        assertRatio(60, rows.get(0).get("sync_ratio"));
        assertRatio(40, rows.get(1).get("sync_ratio"));
        assertEquals("1", rows.get(0).get("p_valid"));
        // A second create for the same warehouse and material is refused with 18006, even though
        // its single 100 target would be valid on its own.
        BusinessException twice = assertThrows(BusinessException.class,
                () -> create.createStockhouseAutomaticDistribution(createReq(mat, ratio(l1, 100))));
        assertEquals("18006", twice.getMsgCode());

        QryMaterialAutoSortGoodsListReqBO listReq = new QryMaterialAutoSortGoodsListReqBO();
        listReq.setStorehouseType("01");
        listReq.setStorehouseId(String.valueOf(wh));
        // Asks for page 1 with 10 rows; only one material has a split on wh, so recordsTotal is 1.
        listReq.setPageNo(1);
        listReq.setPageSize(10);
        SmcRspPageBaseBO page = list.qryMaterialAutoSortGoodsList(listReq);
        assertEquals("0000", page.getRespCode());
        assertEquals(1, page.getRecordsTotal());
        // Rows is raw here, hence the cast.
        MaterialAutoSortGoodsBO listed = (MaterialAutoSortGoodsBO) page.getRows().get(0);
        assertEquals("WH" + base, listed.getWhName());
        assertEquals("Goods" + mat, listed.getGoodsName());
        List<AutoSortGoodsBO> targets = listed.getAutoSortGoodsBOs();
        assertEquals(Arrays.asList("LW" + l1, "LW" + l2), Arrays.asList(targets.get(0).getWhName(), targets.get(1).getWhName()));
        assertRatio(60, targets.get(0).getSyncRatio());
        SmcRspPageBaseBO export = list.qryMaterialAutoSortGoodsListExport(listReq);
        assertEquals(2, export.getRows().size());
        MaterialAutoSortGoodsExportBO line = (MaterialAutoSortGoodsExportBO) export.getRows().get(1);
        // mergeColumn is the warehouse id followed by the material code, e.g. 6789012345670
        // followed by AS6789012345670.
        assertEquals(wh + mat, line.getMergeColumn());
        assertEquals(String.valueOf(l2), line.getStorehouseIdItem());
        assertRatio(40, line.getSyncRatioItem());

        QryMaterialAutoSortGoodsDetailReqBO detailReq = new QryMaterialAutoSortGoodsDetailReqBO();
        detailReq.setStorehouseId(wh);
        detailReq.setMaterialCode(mat);
        detailReq.setStorehouseType("01");
        // Detail for the same warehouse and material shows both targets, with logical warehouse
        // names taken from smc_stockhouse_logical_info.
        QryMaterialAutoSortGoodsDetailRspBO shown = detail.qryMaterialAutoSortGoodsDetail(detailReq);
        assertEquals("0000", shown.getRespCode());
        assertEquals("WH" + base, shown.getWhName());
        assertEquals(2, shown.getMaterialAutoSortGoodsAssistantBOS().size());
        assertEquals("LW" + l2, shown.getMaterialAutoSortGoodsAssistantBOS().get(1).getWhName());
        assertRatio(40, shown.getMaterialAutoSortGoodsAssistantBOS().get(1).getSyncRatio());

        // isUsed: only the valid flag changes, on the primary row and its assistant rows
        assertEquals("0000", update.updateMaterialAutoSortGoods(updateReq(mat, true, "0")).getRespCode());
        rows = split(mat);
        assertEquals("0", rows.get(0).get("p_valid"));
        assertEquals("0", rows.get(0).get("is_valid"));
        assertEquals("0", rows.get(1).get("is_valid"));
        // not isUsed: the split is replaced by the one in the request
        assertEquals("0000", update.updateMaterialAutoSortGoods(updateReq(mat, false, null, ratio(l1, 30), ratio(l2, 70))).getRespCode());
        rows = split(mat);
        assertEquals(2, rows.size());
        // The replacement comes back valid: p_valid is "1" again although the previous call had
        // set it to "0".
        assertEquals("1", rows.get(0).get("p_valid"));
        assertRatio(30, rows.get(0).get("sync_ratio"));
        assertRatio(70, rows.get(1).get("sync_ratio"));

        // The delete request names only warehouse, material and type.
        SmcDeleteStockhouseAutomaticDistributionAbilityReqBO del = new SmcDeleteStockhouseAutomaticDistributionAbilityReqBO();
        del.setStorehouseId(wh);
        del.setMaterialCode(mat);
        del.setStorehouseType("01");
        assertEquals("0000", delete.deleteStockhouseAutomaticDistribution(del).getRespCode());
        // primary_id comes from the rows read after the replacement, so this checks that the
        // assistant rows of the current primary are gone.
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM smc_material_auto_sort_goods_primary WHERE storehouse_id = ?", Integer.class, wh));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM smc_material_auto_sort_goods_assistant WHERE primary_id = ?",
                Integer.class, rows.get(0).get("primary_id")));
        // A second delete finds nothing and throws ZTBusinessException, while the detail of the
        // deleted split answers 8888 without throwing.
        assertThrows(ZTBusinessException.class, () -> delete.deleteStockhouseAutomaticDistribution(del));
        assertEquals("8888", detail.qryMaterialAutoSortGoodsDetail(detailReq).getRespCode());
    }

    @Test
    void theRestOfTheStockGetsTheSplitAndListedOrConfiguredCodesAreLeftOut() {
        // Three materials in stock: done gets its own split first, listedOut is named in the
        // request's material list, and rest is neither.
        warehouses();
        String done = "AD" + base, listedOut = "AL" + base, rest = "AR" + base;
        stock(done);
        stock(listedOut);
        stock(rest);
        create.createStockhouseAutomaticDistribution(createReq(done, ratio(l1, 100)));

        // Applies one target list to the stock of wh; the codes in materialCodeList are left out.
        SmcCreateStockhouseAutomaticDistributionConsAbilityReqBO cons = new SmcCreateStockhouseAutomaticDistributionConsAbilityReqBO();
        cons.setStorehouseId(wh);
        cons.setOrgId(8L);
        cons.setStorehouseType("01");
        cons.setMaterialCodeList(new ArrayList<>(Collections.singletonList(listedOut)));
        cons.setMaterialAutoSortGoodsAssistantBOS(new ArrayList<>(Arrays.asList(ratio(l1, 25), ratio(l2, 75))));
        assertEquals("0000", create.createStockAutomaticDistributionCons(cons).getRespCode());
        // listedOut gets no split, rest gets the 25/75 split with reserved_field1 "1", and done
        // keeps its single 100 target.
        assertTrue(split(listedOut).isEmpty());
        List<Map<String, Object>> rows = split(rest);
        assertEquals(2, rows.size());
        assertEquals("1", rows.get(0).get("reserved_field1"));
        assertRatio(75, rows.get(1).get("sync_ratio"));
        assertEquals(1, split(done).size());

        // a listed code that already has a split stops the whole request
        cons.setMaterialCodeList(new ArrayList<>(Collections.singletonList(done)));
        // This refusal comes back in the response code rather than as an exception.
        assertEquals("8888", create.createStockAutomaticDistributionCons(cons).getRespCode());
        // nothing left in stock without a split
        cons.setMaterialCodeList(new ArrayList<>(Collections.singletonList(listedOut)));
        // A fresh target list, so this call does not depend on what the earlier calls did to the
        // shared one.
        cons.setMaterialAutoSortGoodsAssistantBOS(new ArrayList<>(Arrays.asList(ratio(l1, 25), ratio(l2, 75))));
        // After the first run done and rest both hold splits and listedOut is excluded, so no code
        // remains to split and the answer is 8888.
        assertEquals("8888", create.createStockAutomaticDistributionCons(cons).getRespCode());
    }

    @Test
    void splitsMustAddUpToAHundredPerMaterial() {
        // No warehouses() here: the split 60 + 30 = 90 is refused with SmcBusinessException code
        // 0001, and its message contains 100%.
        SmcBusinessException refused = assertThrows(SmcBusinessException.class,
                () -> create.createStockhouseAutomaticDistribution(createReq("AX" + base, ratio(l1, 60), ratio(l2, 30))));
        assertEquals("0001", refused.getMsgCode());
        assertTrue(refused.getMsgInfo().contains("100%"), refused.getMsgInfo());
        SmcCreateStockhouseAutomaticDistributionConsAbilityReqBO cons = new SmcCreateStockhouseAutomaticDistributionConsAbilityReqBO();
        cons.setStorehouseId(wh);
        cons.setOrgId(8L);
        cons.setStorehouseType("01");
        cons.setMaterialCodeList(new ArrayList<>(Collections.singletonList("AX" + base)));
        // A split of 50 + 51 = 101 is refused as well, so only an exact 100 passes.
        cons.setMaterialAutoSortGoodsAssistantBOS(new ArrayList<>(Arrays.asList(ratio(l1, 50), ratio(l2, 51))));
        assertThrows(SmcBusinessException.class, () -> create.createStockAutomaticDistributionCons(cons));
        // Neither refused call left a primary row on wh.
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM smc_material_auto_sort_goods_primary WHERE storehouse_id = ?", Integer.class, wh));
    }
}
