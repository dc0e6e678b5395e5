/*
 * Spring Boot integration tests that seed warehouse and stock rows straight into the database
 * through JdbcTemplate, call the deliver-goods and warehouse-matching services, and then read the
 * rows back to check every count the services moved. Each test builds all its ids and material
 * codes from one base number taken from System.nanoTime(), so rows written by different tests and
 * runs are unlikely to clash. The lock tests use three helpers in order: showroom seeds one real,
 * logical and channel warehouse chain with the same stock at every layer, lockReq builds a lock
 * request aimed at that chain's ids, and locks reads each layer's lock count back in a fixed
 * order.
 */
package com.zenronix.smc.match;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.zenronix.smc.ability.SmcDeliverGoodsAbilityService;
import com.zenronix.smc.ability.SmcMatchWarehouseAbilityService;
import com.zenronix.smc.ability.bo.SmcDeliverGoodsReqBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhDetailBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhRspBO;
import com.zenronix.smc.common.bo.SmcBatchCreateStockBo;
import com.zenronix.smc.exception.SmcBusinessException;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Automatic release of distributed stock back to a real warehouse that is short
 * (SmcDeliverGoodsAbilityService autoDownStock), creating stock rows and aligning them with SCM
 * (creatStockAndLaqi), and the forced-lock / white-list branches of
 * SmcMatchWarehouseAbilityService lockRealWh.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DeliverAndForcedLockJobsTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SmcDeliverGoodsAbilityService deliverGoods;
    @Autowired
    private SmcMatchWarehouseAbilityService match;

    /**
     * Turns a queried value into a primitive long, so assertEquals compares long with long
     * whatever Number type the driver returned; a null value fails with NullPointerException and a
     * non-number with ClassCastException.
     */
    private static long n(Object o) {
        return ((Number) o).longValue();
    }

    @Test
    void autoDownStockTakesTheShortfallBackFromTheLogicalWarehouse() {
        // Taking nanoTime modulo 10^12 keeps base below 10^12, so base plus the small offsets used
        // for related ids stays well inside long range; base itself serves as storehouse, stock,
        // rule and relation id.
        long base = System.nanoTime() % 1_000_000_000_000L;
        long logical = base + 1, channel = base + 2, org = base + 3;
        String mat = "AD" + base;
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, status, company_id) VALUES (?,?,'1',?)", base, "WH" + base, org);
        jdbc.update("INSERT INTO smc_stockhouse_logical_info (logical_wh_id, logical_wh_name, is_share) VALUES (?,?,'0')", logical, "L" + base);
        jdbc.update("INSERT INTO smc_stockhouse_channel_info (channel_wh_id, channel_wh_name, channel_wh_class) VALUES (?,?,'02')", channel, "C" + base);
        jdbc.update("INSERT INTO smc_stockhouse_logical_channel_sync_rule (rule_id, logical_wh_id, channel_wh_id, relationship_type, is_valid) VALUES (?,?,?,'0','1')",
                base, logical, channel);
        jdbc.update("INSERT INTO smc_stockhouse_real_logical_sync_rule (rule_id, real_wh_id, logical_wh_id, is_valid) VALUES (?,?,?,'1')", base, base, logical);
        // The real stock has 7 unsold and a chan_pending_num of -3, the shortfall the distribution
        // owes this real warehouse.
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, unsale_num, saled_num, lock_num, total_num,"
                + " over_sell_num, chan_pending_num, status) VALUES (?,?,?,?,7,0,0,7,0,-3,'1')", base, base, base, mat);
        // The logical stock keeps 5 pending, more than the 3 owed, so the whole shortfall can be
        // taken back from it.
        jdbc.update("INSERT INTO smc_stock_logical_info (logical_stock_id, logical_wh_id, real_wh_id, org_id, mat_code, total_num, avalible_num,"
                + " lock_num, ec_avalible_num, pr_avalible_num, pending_num, share_frozen_num, is_valid) VALUES (?,?,?,?,?,10,10,0,5,0,5,0,'1')",
                base, logical, base, org, mat);
        jdbc.update("INSERT INTO smc_stock_real_logical_relation (realtion_id, real_wh_id, logical_wh_id, mat_code, avalible_num, lock_num, saled_num,"
                + " total_num, is_valid) VALUES (?,?,?,?,10,0,0,10,'1')", base, base, logical, mat);

        SmcDeliverGoodsReqBO req = new SmcDeliverGoodsReqBO();
        req.setStorehouseId(base);
        // matCodes takes a Set, hence the HashSet around the single material.
        req.setMatCodes(new java.util.HashSet<>(Collections.singletonList(mat)));
        assertEquals("0000", deliverGoods.autoDownStock(req).getRespCode());
        // the 3 owed by the distribution come back from the logical warehouse's pending stock
        assertEquals(0L, n(jdbc.queryForObject("SELECT chan_pending_num FROM smc_stock_info WHERE stock_id = ?", Long.class, base)));
        // Worked numbers: chan_pending_num goes from -3 to -3 + 3 = 0 and pending_num from 5 to 5
        // - 3 = 2.
        assertEquals(2L, n(jdbc.queryForObject("SELECT pending_num FROM smc_stock_logical_info WHERE logical_stock_id = ?", Long.class, base)));
    }

    @Test
    void creatStockAndLaqiCreatesTheRowAndAlignsItWithScm() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        String prov = "P" + base, mat = "CS" + base;
        // A storehouse that pulls SCM stock (is_pull_scmstock '1'); its scm_factory and
        // scm_stock_addr are the keys the SCM row below is filed under, as werks and lgort.
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, status, is_pull_scmstock, prov_id, scm_factory, scm_stock_addr)"
                + " VALUES (?,?,'1','1',?,?,?)", base, "WH" + base, prov, "F" + base, "A" + base);
        // SCM reports 6 available for the material, and no smc_stock_info row exists for it yet,
        // so creatStockAndLaqi has to create one.
        jdbc.update("INSERT INTO ext_scm_stock (werks, lgort, matnr, available) VALUES (?,?,?,?)", "F" + base, "A" + base, mat, 6);
        SmcBatchCreateStockBo bo = new SmcBatchCreateStockBo();
        bo.setProvinceId(prov);
        bo.setStorehouseId(base);
        bo.setMaterialCodeList(Collections.singletonList(mat));

        assertEquals("0000", deliverGoods.creatStockAndLaqi(bo).getRespCode());
        Map<String, Object> row = jdbc.queryForMap("SELECT unsale_num, total_num, chan_pending_num FROM smc_stock_info WHERE storehouse_id = ? AND material_code = ?", base, mat);
        // Read in the order of the SELECT columns: unsold, total, waiting for distribution; the
        // expected 6, 6, 6 means all three follow the SCM figure.
        List<Long> nums = Arrays.asList(n(row.get("unsale_num")), n(row.get("total_num")), n(row.get("chan_pending_num")));
        assertEquals(Arrays.asList(6L, 6L, 6L), nums);
    }

    /** A showroom chain (shared relation '1'): real wh = base (provincial, level 3), logical = base+1, channel = base+2, org = base+3. */
    private void showroom(long base, long stock) {
        // Default chain: provincial storehouse level '3' with relationship type '1'.
        showroom(base, stock, "3", "1");
    }

    /**
     * level fills storehouse_level and relation fills the logical-channel rule's
     * relationship_type; every layer starts with stock available and nothing locked, so later
     * counts can be traced from stock alone.
     */
    private void showroom(long base, long stock, String level, String relation) {
        long logical = base + 1, channel = base + 2, org = base + 3;
        String mat = "FL" + base;
        // company_id is the org id the stock rows carry; drop_ship_flag is '0' and ec_deliver_flag
        // '1'.
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, status, storehouse_level, drop_ship_flag, ec_deliver_flag, company_id)"
                + " VALUES (?,?,'1',?,'0','1',?)", base, "WH" + base, level, org);
        jdbc.update("INSERT INTO smc_stockhouse_logical_info (logical_wh_id, logical_wh_name, is_share) VALUES (?,?,'1')", logical, "L" + base);
        jdbc.update("INSERT INTO smc_stockhouse_channel_info (channel_wh_id, channel_wh_name, channel_wh_class) VALUES (?,?,'02')", channel, "C" + base);
        jdbc.update("INSERT INTO smc_stockhouse_logical_channel_sync_rule (rule_id, logical_wh_id, channel_wh_id, relationship_type, is_valid) VALUES (?,?,?,?,'1')",
                base, logical, channel, relation);
        jdbc.update("INSERT INTO smc_stockhouse_real_logical_sync_rule (rule_id, real_wh_id, logical_wh_id, is_valid) VALUES (?,?,?,'1')", base, base, logical);
        // Channel stock: total, available, e-commerce available and pr available all equal stock,
        // lock and temp lock 0; the channel and logical stock ids are both base.
        jdbc.update("INSERT INTO smc_stock_channel_info (channel_stock_id, channel_wh_id, logical_stock_id, logical_wh_id, org_id, mat_code,"
                        + " total_num, avalible_num, lock_num, ec_avalible_num, pr_avalible_num, temp_lock_num) VALUES (?,?,?,?,?,?,?,?,0,?,?,0)",
                base, channel, base, logical, org, mat, stock, stock, stock, stock);
        jdbc.update("INSERT INTO smc_stock_logical_info (logical_stock_id, logical_wh_id, real_wh_id, org_id, mat_code, total_num, avalible_num,"
                        + " lock_num, ec_avalible_num, pr_avalible_num, share_frozen_num, is_valid) VALUES (?,?,?,?,?,?,?,0,?,?,0,'1')",
                base, logical, base, org, mat, stock, stock, stock, stock);
        jdbc.update("INSERT INTO smc_stock_real_logical_relation (realtion_id, real_wh_id, logical_wh_id, mat_code, avalible_num, lock_num, saled_num,"
                + " total_num, is_valid) VALUES (?,?,?,?,?,0,0,?,'1')", base, base, logical, mat, stock, stock);
        // sku_id base + 9 keeps the sku apart from the other ids built from base; unsale and total
        // both equal stock.
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, unsale_num, saled_num, lock_num, total_num, frozen_num, status)"
                + " VALUES (?,?,?,?,?,0,0,?,0,'1')", base, base, base + 9, mat, stock, stock);
    }

    /**
     * Builds a one-line lock for material FL+base on the showroom chain: whId is the real
     * warehouse, channel base + 2, org base + 3; force goes into isForceLock, and shipType and num
     * pass through as given.
     */
    private SmcMatchWhReqBO lockReq(long base, String force, String shipType, long num) {
        SmcMatchWhDetailBO detail = new SmcMatchWhDetailBO();
        detail.setMatCode("FL" + base);
        detail.setOperNum(num);
        SmcMatchWhReqBO req = new SmcMatchWhReqBO();
        req.setOrderId(base);
        req.setExtOrderCode("EO" + base);
        req.setChannelWhId(base + 2);
        req.setOrgId(base + 3);
        req.setWhId(base);
        req.setShipType(shipType);
        req.setIsForceLock(force);
        req.setmUserId(7L);
        req.setDetails(Collections.singletonList(detail));
        return req;
    }

    /** channel lock, logical lock, relation lock, real [unsale, lock]. */
    private List<Long> locks(long base) {
        // Each queryForObject expects exactly one row, so a missing stock row fails the test with
        // EmptyResultDataAccessException rather than with a wrong count.
        return Arrays.asList(
                jdbc.queryForObject("SELECT lock_num FROM smc_stock_channel_info WHERE channel_stock_id = ?", Long.class, base),
                jdbc.queryForObject("SELECT lock_num FROM smc_stock_logical_info WHERE logical_stock_id = ?", Long.class, base),
                jdbc.queryForObject("SELECT lock_num FROM smc_stock_real_logical_relation WHERE realtion_id = ?", Long.class, base),
                jdbc.queryForObject("SELECT unsale_num FROM smc_stock_info WHERE stock_id = ?", Long.class, base),
                jdbc.queryForObject("SELECT lock_num FROM smc_stock_info WHERE stock_id = ?", Long.class, base));
    }

    @Test
    void forcedLockOnAShowroomWarehouseLocksEveryLayer() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        showroom(base, 10);
        // the logical warehouse and its relation hold only 1: the forced lock pulls the shortfall from the real stock
        jdbc.update("UPDATE smc_stock_logical_info SET avalible_num = 1, pr_avalible_num = 1 WHERE logical_stock_id = ?", base);
        jdbc.update("UPDATE smc_stock_real_logical_relation SET avalible_num = 1 WHERE realtion_id = ?", base);
        // Forced lock ('1'), ship type '04', 3 units, against a logical layer that holds only 1.
        SmcMatchWhRspBO rsp = match.lockRealWh(lockReq(base, "1", "04", 3));
        assertEquals("0000", rsp.getRespCode(), rsp.getRespDesc());
        assertEquals(base, rsp.getRealWhId());
        assertEquals(base + 1, rsp.getLogicalWhId());
        // Real stock: unsale 10 - 3 = 7 and lock 3; every other layer locks 3.
        assertEquals(Arrays.asList(3L, 3L, 3L, 7L, 3L), locks(base));
        // 2 were pulled into the logical warehouse and its relation (1 + 2 available, all 3 then locked)
        assertEquals(12L, jdbc.queryForObject("SELECT total_num FROM smc_stock_logical_info WHERE logical_stock_id = ?", Long.class, base));
        // Available ends at 1 + 2 - 3 = 0 in both the logical row and the relation.
        assertEquals(0L, jdbc.queryForObject("SELECT avalible_num FROM smc_stock_logical_info WHERE logical_stock_id = ?", Long.class, base));
        assertEquals(0L, jdbc.queryForObject("SELECT avalible_num FROM smc_stock_real_logical_relation WHERE realtion_id = ?", Long.class, base));
    }

    @Test
    void whiteListLockFindsTheShowroomWarehouse() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        showroom(base, 10);
        // isForceLock '2' takes the white-list branch; 4 of the 10 are locked, leaving 6 unsold.
        SmcMatchWhRspBO rsp = match.lockRealWh(lockReq(base, "2", "04", 4));
        assertEquals("0000", rsp.getRespCode(), rsp.getRespDesc());
        assertEquals(base, rsp.getRealWhId());
        assertEquals(Arrays.asList(4L, 4L, 4L, 6L, 4L), locks(base));
        // no candidate warehouse has 7 unsold left: refused, nothing moves
        SmcBusinessException none = assertThrows(SmcBusinessException.class, () -> match.lockRealWh(lockReq(base, "2", "04", 7)));
        // The refusal surfaces as SmcBusinessException with msg code 9999, not as an error
        // response code.
        assertEquals("9999", none.getMsgCode());
        // Same counts as after the first lock: the refused 7 left no partial lock on any layer.
        assertEquals(Arrays.asList(4L, 4L, 4L, 6L, 4L), locks(base));
    }

    @Test
    void whiteListLockOnACentralWarehouseForGroupPurchase() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        // Same chain at storehouse level '2' and relationship type '0', locked with ship type
        // '05'; the expected counts match the showroom case, 10 - 4 = 6 unsold.
        showroom(base, 10, "2", "0");
        SmcMatchWhRspBO rsp = match.lockRealWh(lockReq(base, "2", "05", 4));
        assertEquals("0000", rsp.getRespCode(), rsp.getRespDesc());
        assertEquals(base, rsp.getRealWhId());
        assertEquals(Arrays.asList(4L, 4L, 4L, 6L, 4L), locks(base));
    }
}
