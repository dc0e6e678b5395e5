/*
 * Drives four stock report services against a real database: each test seeds warehouse, stock, SKU
 * and bill rows through JdbcTemplate, calls one service bean and checks the figures it returns.
 * Every id, material code and province is derived from base, and every bill is stamped with day,
 * so rows from separate runs stay apart and results can be filtered down to this run's shop. The
 * small insert helpers share base and day and fix the columns the tests do not vary. The MI tests
 * put base into the brand cache first and remove it in a finally block, so the brand does not stay
 * cached afterwards.
 */
package com.zenronix.smc.stockhouse;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.smc.api.ability.SmcQueryEcssGoodsAndStockAbilityService;
import com.zenronix.smc.api.ability.SmcQueryInputAbilityService;
import com.zenronix.smc.api.ability.SmcQueryMiDetailAbilityService;
import com.zenronix.smc.api.ability.SmcStockBossChangeRecordAbilityService;
import com.zenronix.smc.api.ability.bo.SmcInputBO;
import com.zenronix.smc.api.ability.bo.SmcInputReqBO;
import com.zenronix.smc.api.ability.bo.SmcQueryEcssGoodsBO;
import com.zenronix.smc.api.ability.bo.SmcQueryEcssGoodsReqBO;
import com.zenronix.smc.api.ability.bo.SmcQueryEcssGoodsResBO;
import com.zenronix.smc.api.ability.bo.SmcQueryMiDetailReqBO;
import com.zenronix.smc.api.ability.bo.SmcQueryMiGoodsDetailBO;
import com.zenronix.smc.api.ability.bo.SmcQueryMiShopDetailBO;
import com.zenronix.smc.api.ability.bo.SmcRedisMiOperaBO;
import com.zenronix.smc.api.ability.bo.SmcStockBossRecordAbilityReqBO;
import com.zenronix.smc.api.ability.bo.StockBossChangeRecordAbilityBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Stock query jobs of 001_smc: ECSS stores and goods, the daily in/out summary, the MI detail
 * with its brand list, and the BOSS transfer records.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class StockReportJobsTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SmcQueryEcssGoodsAndStockAbilityService ecssService;
    @Autowired
    private SmcQueryInputAbilityService inputService;
    @Autowired
    private SmcQueryMiDetailAbilityService miService;
    @Autowired
    private SmcStockBossChangeRecordAbilityService bossService;

    /**
     * Remainder of the nanosecond clock below 10^12, used as the root of every id and code a run
     * writes (base, base + 1 and so on) so that rows of separate runs do not collide.
     */
    private final long base = System.nanoTime() % 1_000_000_000_000L;
    /** a day of its own for this run's bills */
    private final String day = LocalDate.of(1990, 1, 1).plusDays(base % 10_000).toString();

    /**
     * Inserts an active warehouse (status '1') whose company_id is the shop id as text and whose
     * province, city and county are the fixed codes P, C and D; orgTreePath may be null.
     */
    private void house(long id, long shopId, String isSelf, String orgTreePath) {
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, company_id, shop_id, is_self, prov_id, city_id,"
                + " county_id, org_tree_path, status) VALUES (?, ?, ?, ?, ?, 'P', 'C', 'D', ?, '1')",
                id, "house " + id, String.valueOf(shopId), shopId, isSelf, orgTreePath);
    }

    /**
     * Inserts a stock row with trans_num 0 and total_num set to unsale + lock, so stock(id, h, s,
     * m, 4, 1) stores a total of 5; the report checks rely on that total.
     */
    private void stock(long stockId, long houseId, long skuId, String material, long unsale, long lock) {
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, unsale_num, lock_num, trans_num,"
                + " total_num, status) VALUES (?, ?, ?, ?, ?, ?, 0, ?, '1')", stockId, houseId, skuId, material, unsale, lock, unsale + lock);
    }

    /**
     * Inserts the SKU with brand_id base, the same value the MI tests put in the brand cache and
     * in smc_prov_goods_info; the asserts read back brand name 'brand', vendor id 'V1' and long
     * name 'long ' + id.
     */
    private void sku(long skuId, String material) {
        jdbc.update("INSERT INTO nr_sku (sku_id, material_id, sku_name, sku_long_name, brand_id, brand_name, vendor_id, vendor_name)"
                + " VALUES (?, ?, ?, ?, ?, 'brand', 'V1', 'vendor')", skuId, material, "sku " + skuId, "long " + skuId, base);
    }

    /**
     * Inserts a bill line stamped at 10:00 on day, so a query for day picks it up; lines with the
     * same objectId belong to one bill, and imsi may be null.
     */
    private void bill(long seq, long objectId, long houseId, long skuId, String material, String type, int num, String imsi) {
        jdbc.update("INSERT INTO smc_bill_detail_info (seq, object_id, object_type, storehouse_id, sku_id, material_code, imsi,"
                + " bill_detail_num, create_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)", seq, objectId, type, houseId, skuId, material,
                imsi, num, day + " 10:00:00");
    }

    /**
     * Builds one requested product: its material code and the wanted quantity as text.
     */
    private SmcQueryEcssGoodsBO goods(String code, String number) {
        SmcQueryEcssGoodsBO bo = new SmcQueryEcssGoodsBO();
        bo.setProductCode(code);
        bo.setNumber(number);
        return bo;
    }

    /**
     * Checks the ECSS store lookup by region, which returns only stores whose stock covers every
     * requested product. Shop base holds 5 of m1 and 2 of m2, shop base + 1 holds 9 of m1 only,
     * and shop base + 2 holds zero of both, so asking for one of each leaves shop base alone.
     */
    @Test
    void ecssStoresHoldingEveryRequestedGood() {
        String m1 = "M1-" + base;
        String m2 = "M2-" + base;
        // Each shop gets an organization row in province P + base and a warehouse with the same
        // id; field2 and the warehouse id both equal the shop id, matching the orgCode expected
        // later.
        for (long shop = base; shop < base + 3; shop++) {
            jdbc.update("INSERT INTO smc_organization (org_id, title, province_code, city_code, district_code, org_addr, field2)"
                    + " VALUES (?, ?, ?, 'C', 'D', 'addr', ?)", shop, "shop " + shop, "P" + base, String.valueOf(shop));
            house(shop, shop, "1", null);
        }
        // Stock ids count up from base; the two numbers after the material are the unsale and lock
        // counts.
        stock(base, base, base, m1, 5, 0);
        stock(base + 1, base, base + 1, m2, 2, 0);
        stock(base + 2, base + 1, base, m1, 9, 0);
        stock(base + 3, base + 2, base, m1, 0, 0);
        stock(base + 4, base + 2, base + 1, m2, 0, 0);
        sku(base, m1);
        sku(base + 1, m2);

        SmcQueryEcssGoodsReqBO req = new SmcQueryEcssGoodsReqBO();
        req.setReceiverState("P" + base);
        req.setReceiverCity("C");
        req.setReceiverDistrict("D");
        req.setQryType("0");
        req.setResultList("1");
        req.setProductInfo(Arrays.asList(goods(m1, "1"), goods(m2, "1")));
        SmcQueryEcssGoodsResBO both = ecssService.queryEcssGoods(req);
        assertEquals("0000", both.getRespCode());
        assertEquals(1, both.getStoreInfo().size());
        assertEquals(String.valueOf(base), both.getStoreInfo().get(0).getOrgCode());
        // saleStock is expected to equal the unsale count (5 and 2) and goodsLongName comes from
        // nr_sku; sorting makes the check independent of the returned order.
        List<String> found = both.getStoreInfo().get(0).getProductInfo().stream()
                .map(g -> g.getProductCode() + "=" + g.getSaleStock() + ":" + g.getGoodsLongName()).sorted().collect(Collectors.toList());
        assertEquals(Arrays.asList(m1 + "=5:long " + base, m2 + "=2:long " + (base + 1)), found);

        // one good: both stores with stock, the first alone when one result is asked for
        req.setProductInfo(Collections.singletonList(goods(m1, "6")));
        // Asking for 6 of m1 leaves only shop base + 1, since its 9 cover the amount and shop
        // base's 5 do not.
        assertEquals(Collections.singletonList(String.valueOf(base + 1)),
                ecssService.queryEcssGoods(req).getStoreInfo().stream().map(s -> s.getOrgCode()).collect(Collectors.toList()));
        req.setProductInfo(Collections.singletonList(goods(m1, "1")));
        // A quantity of 1 matches shops base (5) and base + 1 (9); shop base + 2 holds 0 and is
        // not returned.
        assertEquals(2, ecssService.queryEcssGoods(req).getStoreInfo().size());
        req.setResultList("0");
        assertEquals(1, ecssService.queryEcssGoods(req).getStoreInfo().size());

        // An empty quantity and a district with no matching organization are both expected to
        // throw a BusinessException with message code 0001, not to return an empty list.
        req.setProductInfo(Collections.singletonList(goods(m1, "")));
        assertEquals("0001", assertThrows(BusinessException.class, () -> ecssService.queryEcssGoods(req)).getMsgCode());
        req.setProductInfo(Collections.singletonList(goods(m1, "1")));
        req.setReceiverDistrict("none");
        assertEquals("0001", assertThrows(BusinessException.class, () -> ecssService.queryEcssGoods(req)).getMsgCode());
    }

    /**
     * Checks the daily in/out summary for one shop and SKU: bill quantities are added up per type,
     * while stock counts are summed over the shop's own warehouses only.
     */
    @Test
    void dailyInOutSummary() {
        long shop = base;
        long sku = base;
        house(base, shop, "1", null);
        jdbc.update("INSERT INTO smc_organization (org_id, title) VALUES (?, ?)", shop, "shop " + shop);
        stock(base, base, sku, "M" + base, 4, 1);
        // a second warehouse of the shop, and another shop's warehouse, holding the SKU too
        house(base + 1, shop, "1", null);
        stock(base + 1, base + 1, sku, "M" + base, 2, 0);
        house(base + 2, shop + 1, "1", null);
        stock(base + 2, base + 2, sku, "M" + base, 9, 0);
        sku(sku, "M" + base);
        // Bills: 5 of type 01, two lines of type 10 under one object (2 and 1) and 1 of type 06;
        // the asserts expect purchaseIn 5, saleNum 3 and allocationOut 1, with nothing counted as
        // purchaseOut.
        bill(base, base, base, sku, "M" + base, "01", 5, null);
        bill(base + 1, base + 1, base, sku, "M" + base, "10", 2, null);
        bill(base + 2, base + 1, base, sku, "M" + base, "10", 1, null);
        bill(base + 3, base + 2, base, sku, "M" + base, "06", 1, null);

        SmcInputReqBO req = new SmcInputReqBO();
        req.setInputDate(day);
        req.setPageNo(1);
        req.setPageSize(100);
        SmcRspPageBaseBO<SmcInputBO> rsp = inputService.querySumInput(req);
        assertEquals("0000", rsp.getRespCode(), rsp.getRespDesc());
        // Rows of other runs may share the date, so only this run's shop is kept, and it must give
        // exactly one row even though the shop has two warehouses.
        List<SmcInputBO> ours = rsp.getRows().stream().filter(r -> Long.valueOf(shop).equals(r.getShopId())).collect(Collectors.toList());
        assertEquals(1, ours.size());
        SmcInputBO row = ours.get(0);
        assertEquals(sku, row.getSkuId());
        assertEquals(day, row.getStatisticalTime());
        assertEquals("shop " + shop, row.getShopName());
        assertEquals(5L, row.getPurchaseIn());
        assertEquals(3L, row.getSaleNum());
        assertEquals(1L, row.getAllocationOut());
        assertEquals(0L, row.getPurchaseOut());
        // totalNum 7 is 4 + 1 from warehouse base plus 2 from warehouse base + 1, and unsaleNum 6
        // is 4 + 2; the 9 held by shop + 1's warehouse count for neither.
        assertEquals(7L, row.getTotalNum());
        assertEquals(6L, row.getUnsaleNum());
        assertEquals("brand", row.getBrand());
        assertEquals("V1", row.getSupplierId());
    }

    /**
     * Checks the MI detail of a cached brand; the asserts show type 2 adding the listed brands,
     * type 1 reading them back and type 3 removing them.
     */
    @Test
    void miDetailOfTheCachedBrands() {
        SmcRedisMiOperaBO brands = new SmcRedisMiOperaBO();
        brands.setType("2");
        brands.setBrands(Collections.singletonList(base));
        assertEquals("0000", miService.queryMiBrands(brands).getRespCode());
        // The finally block removes the brand even when an assertion fails, so base does not stay
        // in the shared cache for later runs.
        try {
            brands.setType("1");
            assertTrue(miService.queryMiBrands(brands).getBrands().contains(base));

            long shop = base;
            long sku = base;
            String material = "M" + base;
            // Warehouses are flagged is_self '01' here, and smc_prov_goods_info ties the material
            // to brand base, the brand just cached.
            house(base, shop, "01", null);
            jdbc.update("INSERT INTO smc_prov_goods_info (seq, material_code, brand_id) VALUES (?, ?, ?)", base, material, base);
            stock(base, base, sku, material, 4, 2);
            house(base + 1, shop, "01", null);
            stock(base + 1, base + 1, sku, material, 1, 0);
            house(base + 2, shop + 1, "01", null);
            stock(base + 2, base + 2, sku, material, 9, 0);
            sku(sku, material);
            // The 01 and 10 bills carry IMEIs I1 and I2; the 09 bill has none.
            bill(base, base, base, sku, material, "01", 3, "I1");
            bill(base + 1, base + 1, base, sku, material, "10", 1, "I2");
            bill(base + 2, base + 2, base, sku, material, "09", 1, null);

            SmcQueryMiDetailReqBO req = new SmcQueryMiDetailReqBO();
            req.setQryPages("1");
            req.setQryDate(day);
            SmcRspPageBaseBO<SmcQueryMiShopDetailBO> rsp = miService.queryMiDetail(req);
            assertEquals("0000", rsp.getRespCode(), rsp.getRespDesc());
            List<SmcQueryMiShopDetailBO> ours = rsp.getRows().stream().filter(r -> String.valueOf(shop).equals(r.getStoreId()))
                    .collect(Collectors.toList());
            assertEquals(1, ours.size());
            assertEquals(material, ours.get(0).getMaterialCode());
            assertEquals("0", ours.get(0).getBusinessType());
            SmcQueryMiGoodsDetailBO good = ours.get(0).getGoodsInfo().get(0);
            // currentStock 7 is warehouse base's total (4 + 2) plus warehouse base + 1's 1, with
            // shop + 1's 9 left out; the 01, 10 and 09 bills show up as in 3, sale 1 and return 1.
            assertEquals("7", good.getCurrentStock());
            assertEquals("3", good.getInNumber());
            assertEquals("0", good.getOutNumber());
            assertEquals("1", good.getSaleNumber());
            assertEquals("1", good.getReturnNumber());
            assertEquals("brand", good.getBrand());
            // Each IMEI comes paired with an operation type: I1 from the 01 bill with 0, I2 from
            // the 10 bill with 2.
            assertEquals(Arrays.asList("I1:0", "I2:2"), good.getImeiInfo().stream().map(i -> i.getImei() + ":" + i.getOperType())
                    .sorted().collect(Collectors.toList()));
        } finally {
            brands.setType("3");
            miService.queryMiBrands(brands);
        }
        // After removal the brand is gone, and adding with a null brand list is expected to answer
        // 8888 rather than throw.
        brands.setType("1");
        assertTrue(!miService.queryMiBrands(brands).getBrands().contains(base));
        brands.setType("2");
        brands.setBrands(null);
        assertEquals("8888", miService.queryMiBrands(brands).getRespCode());
    }

    /**
     * Checks that a bill whose SKU has neither a stock row nor an nr_sku record still yields a
     * goods entry: current stock reads 0 and the in count is the bill's 2.
     */
    @Test
    void miDetailOfASkuWithNoStockRowAndNoGoodsRecord() {
        SmcRedisMiOperaBO brands = new SmcRedisMiOperaBO();
        brands.setType("2");
        brands.setBrands(Collections.singletonList(base));
        assertEquals("0000", miService.queryMiBrands(brands).getRespCode());
        try {
            String material = "M" + base;
            house(base, base, "01", null);
            jdbc.update("INSERT INTO smc_prov_goods_info (seq, material_code, brand_id) VALUES (?, ?, ?)", base, material, base);
            bill(base, base, base, base, material, "01", 2, null);

            SmcQueryMiDetailReqBO req = new SmcQueryMiDetailReqBO();
            req.setQryPages("1");
            req.setQryDate(day);
            SmcRspPageBaseBO<SmcQueryMiShopDetailBO> rsp = miService.queryMiDetail(req);
            assertEquals("0000", rsp.getRespCode(), rsp.getRespDesc());
            // findFirst().get() throws NoSuchElementException, failing the test, when this run's
            // store is missing from the page.
            SmcQueryMiGoodsDetailBO good = rsp.getRows().stream().filter(r -> String.valueOf(base).equals(r.getStoreId()))
                    .findFirst().get().getGoodsInfo().get(0);
            assertEquals("0", good.getCurrentStock());
            assertEquals("2", good.getInNumber());
        } finally {
            brands.setType("3");
            miService.queryMiBrands(brands);
        }
    }

    /**
     * Checks BOSS transfer records looked up by allocate id and by org path T + base, which both
     * warehouse paths start with. Four records share allocate id B + base but differ in object
     * type, state and source; two of them are expected back.
     */
    @Test
    void bossTransferRecords() {
        String path = "T" + base;
        house(base, base, "1", path + "-1");
        house(base + 1, base, "1", path + "-2");
        String insert = "INSERT INTO smc_stock_change_object (object_id, storehouse_id, object_type, in_store_no, out_store_no,"
                + " object_state, obj_source, boss_allocate_id, create_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?, NOW())";
        // Values in order: object id, warehouse, object type, in warehouse, out warehouse, state,
        // source and allocate id; every record moves stock from warehouse base into base + 1.
        jdbc.update(insert, base, base, "06", base + 1, base, "03", "1", "B" + base);
        jdbc.update(insert, base + 1, base, "06", base + 1, base, "01", "1", "B" + base);
        jdbc.update(insert, base + 2, base, "06", base + 1, base, "03", "0", "B" + base);
        jdbc.update(insert, base + 3, base, "05", base + 1, base, "03", "1", "B" + base);

        SmcStockBossRecordAbilityReqBO req = new SmcStockBossRecordAbilityReqBO();
        req.setBossAllocateId("B" + base);
        req.setmOrgPath(path);
        req.setPageNo(1);
        req.setPageSize(10);
        SmcRspPageBaseBO<StockBossChangeRecordAbilityBO> rsp = bossService.queryBossRecord(req);
        assertEquals("0000", rsp.getRespCode());
        assertEquals(2, rsp.getRecordsTotal());
        // The record with object id base is expected second, marked as back (isBack 1 with its
        // display text), with in and out names looked up from smc_stockhouse_info; the first row
        // is not back.
        StockBossChangeRecordAbilityBO back = rsp.getRows().get(1);
        assertEquals(String.valueOf(base), back.getObjectId());
        assertEquals("1", back.getIsBack());
        assertEquals("是", back.getIsBackStr());
        assertEquals("house " + (base + 1), back.getInStoreName());
        assertEquals("house " + base, back.getOutStoreName());
        assertEquals("0", rsp.getRows().get(0).getIsBack());
        // a record out of the other warehouse is left out when the out warehouse is asked for
        jdbc.update(insert, base + 4, base, "06", base, base + 1, "03", "1", "B" + base);
        req.setOutStoreNo(base);
        assertEquals(2, bossService.queryBossRecord(req).getRecordsTotal());

        // Every record belongs to warehouse base, whose path ends in -1, so narrowing to path-2
        // finds none.
        req.setOrgTreePath(path + "-2");
        assertEquals(0, bossService.queryBossRecord(req).getRecordsTotal());
    }
}
