/*
 * Drives the warehouse matching services against a real database and checks every stock table they
 * touch. Each test derives all row ids, material codes and the order id from a base taken from
 * System.nanoTime, so its rows are unlikely to collide with rows from other runs. chain and realWh
 * seed the rows, req and xiaoMiReq build requests, and nums, real, his and bill read the results
 * back. The chain tests lock first and then unlock, take out or move that lock, so each step's
 * expected counts follow from the step before it. The XiaoMi tests seed only a real warehouse and
 * assert on its stock row alone.
 */
package com.zenronix.smc.match;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenronix.smc.ability.SmcMatchWarehouseAbilityService;
import com.zenronix.smc.ability.SmcXiaoMiMatchWarehouseAbilityService;
import com.zenronix.smc.ability.bo.SmcXiaoMiMatchWhBO;
import com.zenronix.smc.ability.bo.SmcXiaoMiMatchWhReqBO;
import com.zenronix.smc.ability.bo.SmcXiaoMiMatchWhRspBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhDetailBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhRspBO;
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
 * Real-warehouse matching (SmcMatchWarehouseAbilityService over SmcMatchWarehouseBusiServiceImpl):
 * lock, unlock, out and moving a lock, each checked on the channel, logical, real-logical relation
 * and real stock rows of one channel warehouse - logical warehouse - real warehouse chain; and the
 * XiaoMi head-office lock/unlock/out on one real warehouse (SmcXiaoMiMatchWarehouseAbilityService).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MatchWarehouseJobsTest {

    /**
     * Used to seed rows directly and to read counts back, without going through the services under
     * test.
     */
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SmcMatchWarehouseAbilityService match;
    @Autowired
    private SmcXiaoMiMatchWarehouseAbilityService xiaoMi;

    /** ids: real wh = base, logical wh = base+1, channel wh = base+2, org = base+3, material "MT"+base. */
    private void chain(long base, long stock) {
        // Every row of the chain starts with the whole stock available and nothing locked or sold;
        // the channel stock and the logical stock both get id base, which nums relies on when it
        // reads them back.
        long logical = base + 1, channel = base + 2, org = base + 3;
        jdbc.update("INSERT INTO smc_stockhouse_logical_info (logical_wh_id, logical_wh_name, is_share) VALUES (?,?,'0')", logical, "L" + base);
        jdbc.update("INSERT INTO smc_stockhouse_channel_info (channel_wh_id, channel_wh_name, channel_wh_class) VALUES (?,?,'02')", channel, "C" + base);
        // Links logical warehouse base+1 to channel warehouse base+2 with a valid rule whose id is
        // base.
        jdbc.update("INSERT INTO smc_stockhouse_logical_channel_sync_rule (rule_id, logical_wh_id, channel_wh_id, relationship_type, is_valid) VALUES (?,?,?,'0','1')",
                base, logical, channel);
        // Total, available and ec_avalible_num all start at stock, and the lock and other counters
        // start at zero; the short-stock test lowers ec_avalible_num alone to make the channel
        // short.
        jdbc.update("INSERT INTO smc_stock_channel_info (channel_stock_id, channel_wh_id, logical_stock_id, logical_wh_id, org_id, mat_code,"
                        + " total_num, avalible_num, lock_num, ec_avalible_num, pr_avalible_num, temp_lock_num) VALUES (?,?,?,?,?,?,?,?,0,?,0,0)",
                base, channel, base, logical, org, "MT" + base, stock, stock, stock);
        // The logical stock row for the same material points at real warehouse base and is marked
        // valid.
        jdbc.update("INSERT INTO smc_stock_logical_info (logical_stock_id, logical_wh_id, real_wh_id, org_id, mat_code, total_num, avalible_num,"
                        + " lock_num, ec_avalible_num, pr_avalible_num, share_frozen_num, is_valid) VALUES (?,?,?,?,?,?,?,0,?,0,0,'1')",
                base, logical, base, org, "MT" + base, stock, stock, stock);
        // The chain's own real warehouse has id base, so realWh gets base twice.
        realWh(base, base, stock);
    }

    /** A drop-ship real warehouse {@code wh} synced to the chain's logical warehouse, holding {@code stock} of the material. */
    private void realWh(long base, long wh, long stock) {
        // The storehouse, the sync rule, the relation and the stock row all take wh as their id,
        // so calling this again with another wh in the same chain adds a second, separate real
        // warehouse.
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, status, storehouse_level, drop_ship_flag, ec_deliver_flag)"
                + " VALUES (?,?,'1','3','1','1')", wh, "WH" + wh);
        // Every real warehouse seeded here syncs to the chain's logical warehouse base+1, never to
        // one of its own.
        jdbc.update("INSERT INTO smc_stockhouse_real_logical_sync_rule (rule_id, real_wh_id, logical_wh_id, is_valid) VALUES (?,?,?,'1')", wh, wh, base + 1);
        jdbc.update("INSERT INTO smc_stock_real_logical_relation (realtion_id, real_wh_id, logical_wh_id, mat_code, avalible_num, lock_num, saled_num,"
                + " total_num, is_valid) VALUES (?,?,?,?,?,0,0,?,'1')", wh, wh, base + 1, "MT" + base, stock, stock);
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, unsale_num, saled_num, lock_num, total_num, status)"
                + " VALUES (?,?,?,?,?,0,0,?,'1')", wh, wh, wh + 9, "MT" + base, stock, stock);
    }

    /**
     * Builds a one-line request for the chain's material with order id base, external code
     * EO+base, channel base+2, org base+3 and real warehouse wh; each caller adds the source or
     * logical warehouse its operation needs.
     */
    private SmcMatchWhReqBO req(long base, long wh, long num) {
        SmcMatchWhDetailBO detail = new SmcMatchWhDetailBO();
        detail.setMatCode("MT" + base);
        detail.setOperNum(num);
        SmcMatchWhReqBO req = new SmcMatchWhReqBO();
        req.setOrderId(base);
        req.setExtOrderCode("EO" + base);
        req.setChannelWhId(base + 2);
        req.setOrgId(base + 3);
        req.setWhId(wh);
        req.setShipType("01");
        req.setmUserId(7L);
        req.setDetails(Collections.singletonList(detail));
        return req;
    }

    /** channel [lock, ec, total], logical [avalible, lock, ec, total], relation [avalible, lock, saled, total], real [unsale, lock, saled, total]. */
    private List<Long> nums(long base, long wh) {
        // Reads channel and logical stock by base, and the relation and real stock by wh, in the
        // javadoc's order; indexes 7 to 14 are therefore the relation and real rows, which the
        // lock-move test cuts out with subList(7, 15).
        Map<String, Object> c = jdbc.queryForMap("SELECT lock_num, ec_avalible_num, total_num FROM smc_stock_channel_info WHERE channel_stock_id = ?", base);
        Map<String, Object> l = jdbc.queryForMap("SELECT avalible_num, lock_num, ec_avalible_num, total_num FROM smc_stock_logical_info WHERE logical_stock_id = ?", base);
        Map<String, Object> r = jdbc.queryForMap("SELECT avalible_num, lock_num, saled_num, total_num FROM smc_stock_real_logical_relation WHERE realtion_id = ?", wh);
        Map<String, Object> s = jdbc.queryForMap("SELECT unsale_num, lock_num, saled_num, total_num FROM smc_stock_info WHERE stock_id = ?", wh);
        return Arrays.asList(n(c.get("lock_num")), n(c.get("ec_avalible_num")), n(c.get("total_num")),
                n(l.get("avalible_num")), n(l.get("lock_num")), n(l.get("ec_avalible_num")), n(l.get("total_num")),
                n(r.get("avalible_num")), n(r.get("lock_num")), n(r.get("saled_num")), n(r.get("total_num")),
                n(s.get("unsale_num")), n(s.get("lock_num")), n(s.get("saled_num")), n(s.get("total_num")));
    }

    /**
     * The column values may come back as different Number types depending on the column, so each
     * is turned into a long before being compared with the expected Long lists.
     */
    private static long n(Object o) {
        return ((Number) o).longValue();
    }

    private long his(String table, String oper, long base) {
        // IFNULL turns the NULL that SUM gives over no rows into 0, so an absent history reads as
        // 0 instead of a null Long that would fail on unboxing to long.
        return jdbc.queryForObject("SELECT IFNULL(SUM(oper_num), 0) FROM " + table + " WHERE serial_num = ? AND oper_type = ?", Long.class, base, oper);
    }

    @Test
    void lockUnlockAndOutMoveEveryLayer() {
        // A fresh base for this test; every id and code below comes from it.
        long base = System.nanoTime() % 1_000_000_000_000L;
        chain(base, 10);

        // Locking 3 of 10 gives channel lock 3 and ec 10-3=7, logical available 7 and lock 3,
        // relation available 7 and lock 3, and real unsold 7 and lock 3, while every total stays
        // 10.
        SmcMatchWhRspBO locked = match.lockRealWh(req(base, base, 3));
        assertEquals("0000", locked.getRespCode(), locked.getRespDesc());
        assertEquals(base, locked.getRealWhId());
        assertEquals(base + 1, locked.getLogicalWhId());
        assertEquals(Arrays.asList(3L, 7L, 10L, 7L, 3L, 7L, 10L, 7L, 3L, 0L, 10L, 7L, 3L, 0L, 10L), nums(base, base));
        // The lock writes oper type 02 to both the channel and the logical history, and each sums
        // to the 3 locked.
        assertEquals(3L, his("smc_stock_channel_info_his", "02", base));
        assertEquals(3L, his("smc_stock_logical_info_his", "02", base));

        // listing finds the warehouse that still has the stock
        SmcMatchWhRspBO listed = match.listRealWh(req(base, base, 7));
        // Asking for 7, exactly what is still unlocked after the lock, still lists warehouse base
        // first.
        assertEquals("0000", listed.getRespCode());
        assertEquals(base, listed.getWhList().get(0).getStorehouseId());

        // Unlocks 2 of the 3 locked, naming the logical warehouse the lock came from.
        SmcMatchWhReqBO unlock = req(base, base, 2);
        unlock.setSourceLogicalWhId(base + 1);
        assertEquals("0000", match.unlockRealWh(unlock).getRespCode());
        // Every lock drops to 3-2=1 and every available count rises to 9, while the totals stay
        // 10.
        assertEquals(Arrays.asList(1L, 9L, 10L, 9L, 1L, 9L, 10L, 9L, 1L, 0L, 10L, 9L, 1L, 0L, 10L), nums(base, base));
        assertEquals(2L, his("smc_stock_logical_info_his", "03", base));

        SmcMatchWhReqBO out = req(base, base, 1);
        // The out request names the logical warehouse rather than a source one.
        out.setLogicalWhId(base + 1);
        assertEquals("0000", match.outStockRealWh(out).getRespCode());
        // Taking out 1 uses up the last lock: locks drop to 0, totals fall to 9 and the relation
        // and real rows count 1 sold, while available stays 9 because the unit came from the
        // locked part.
        assertEquals(Arrays.asList(0L, 9L, 9L, 9L, 0L, 9L, 9L, 9L, 0L, 1L, 9L, 9L, 0L, 1L, 9L), nums(base, base));
        assertEquals(1L, his("smc_stock_channel_info_his", "01", base));
        // One b2b history row each for the lock, the unlock and the out.
        assertEquals(3L, jdbc.queryForObject("SELECT COUNT(*) FROM smc_b2b_order_operate_stock_his WHERE ext_order_code = ?", Long.class, "EO" + base));
    }

    @Test
    void shortStockIsRefusedAndNothingMoves() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        // A stock of 5 makes a request for 6 exactly one too many.
        chain(base, 5);
        List<Long> before = nums(base, base);

        // more than the real warehouse holds
        SmcBusinessException real = assertThrows(SmcBusinessException.class, () -> match.lockRealWh(req(base, base, 6)));
        // A short real stock and a short channel stock both give code 0027; only the message tells
        // the channel case apart.
        assertEquals("0027", real.getMsgCode());
        // the list answer turns the same shortage into an empty success
        SmcMatchWhRspBO listed = match.listRealWh(req(base, base, 6));
        assertEquals("0000", listed.getRespCode());
        // The list comes back null, not as an empty list.
        assertNull(listed.getWhList());

        // the real stock is there but the channel has only 2 left
        jdbc.update("UPDATE smc_stock_channel_info SET ec_avalible_num = 2 WHERE channel_stock_id = ?", base);
        SmcBusinessException channel = assertThrows(SmcBusinessException.class, () -> match.lockRealWh(req(base, base, 3)));
        assertEquals("0027", channel.getMsgCode());
        assertTrue(channel.getMsgInfo().contains("渠道数量不足"), channel.getMsgInfo());
        // Puts the channel count back to 5 so the rows can match the snapshot taken before, which
        // shows the refused locks changed nothing.
        jdbc.update("UPDATE smc_stock_channel_info SET ec_avalible_num = 5 WHERE channel_stock_id = ?", base);
        assertEquals(before, nums(base, base));

        // unlocking or taking out what was never locked is refused
        SmcMatchWhReqBO unlock = req(base, base, 1);
        unlock.setSourceLogicalWhId(base + 1);
        // An unlock that names the source logical warehouse but finds nothing locked gets 0012.
        assertEquals("0012", assertThrows(SmcBusinessException.class, () -> match.unlockRealWh(unlock)).getMsgCode());
        SmcMatchWhReqBO noSource = req(base, base, 1);
        // Without setSourceLogicalWhId the same unlock gets 0002 instead.
        assertEquals("0002", assertThrows(SmcBusinessException.class, () -> match.unlockRealWh(noSource)).getMsgCode());
        SmcMatchWhReqBO out = req(base, base, 1);
        out.setLogicalWhId(base + 1);
        // Taking out with nothing locked gets 0027, the same code as a short lock.
        assertEquals("0027", assertThrows(SmcBusinessException.class, () -> match.outStockRealWh(out)).getMsgCode());
        // before was read ahead of every call, so this equality shows none of the refused calls
        // wrote any count.
        assertEquals(before, nums(base, base));
    }

    @Test
    void lockNewMovesTheLockToAnotherWarehouseAndLogsIt() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        // other is base+5, clear of the ids base to base+3 that chain uses, and realWh gives it
        // its own rows holding 4.
        long other = base + 5;
        chain(base, 10);
        realWh(base, other, 4);
        assertEquals("0000", match.lockRealWh(req(base, base, 3)).getRespCode());

        SmcMatchWhReqBO move = req(base, other, 3);
        // The move names the warehouse and the logical warehouse that now hold the lock.
        move.setSourceWhId(base);
        move.setSourceLogicalWhId(base + 1);
        SmcMatchWhRspBO moved = match.lockNewRealWh(move);
        assertEquals("0000", moved.getRespCode(), moved.getRespDesc());
        assertEquals(other, moved.getRealWhId());
        // channel and logical stay locked, the real lock moved from base to other
        assertEquals(Arrays.asList(3L, 7L, 10L, 7L, 3L, 7L, 10L, 10L, 0L, 0L, 10L, 10L, 0L, 0L, 10L), nums(base, base));
        // Base's relation and real rows are back to 10 available and 0 locked, while other's go
        // from 4 available to 1 available with 3 locked and a total still of 4.
        assertEquals(Arrays.asList(1L, 3L, 0L, 4L, 1L, 3L, 0L, 4L), nums(base, other).subList(7, 15));
        // The successful move is logged with result 0.
        assertEquals("0", jdbc.queryForObject("SELECT result FROM smc_lock_new_real_log WHERE order_id = ? AND new_wh_id = ?", String.class, base, other));

        // moving to the same warehouse is refused, and the refusal is logged too
        SmcMatchWhReqBO same = req(base, other, 3);
        // Source and target are both other here.
        same.setSourceWhId(other);
        same.setSourceLogicalWhId(base + 1);
        assertEquals("0028", assertThrows(SmcBusinessException.class, () -> match.lockNewRealWh(same)).getMsgCode());
        // The refused move is logged too, found by source_wh_id other, with result 1.
        assertEquals("1", jdbc.queryForObject("SELECT result FROM smc_lock_new_real_log WHERE order_id = ? AND source_wh_id = ?", String.class, base, other));
    }

    /**
     * Builds a request on real warehouse base with one goods line; operType picks the action, as
     * the tests below use it: 04 to lock, 03 to unlock and 01 to take out.
     */
    private SmcXiaoMiMatchWhReqBO xiaoMiReq(long base, String operType, long num) {
        SmcXiaoMiMatchWhBO goods = new SmcXiaoMiMatchWhBO();
        goods.setMatCode("MT" + base);
        goods.setOperNum(num);
        SmcXiaoMiMatchWhReqBO req = new SmcXiaoMiMatchWhReqBO();
        req.setOperType(operType);
        req.setOrderId(String.valueOf(base));
        req.setRealWhId(base);
        req.setGoods(Collections.singletonList(goods));
        return req;
    }

    private List<Long> real(long wh) {
        Map<String, Object> s = jdbc.queryForMap("SELECT unsale_num, lock_num, saled_num, total_num FROM smc_stock_info WHERE stock_id = ?", wh);
        return Arrays.asList(n(s.get("unsale_num")), n(s.get("lock_num")), n(s.get("saled_num")), n(s.get("total_num")));
    }

    /**
     * Counts stock change records tied to order id base with the given object type; each XiaoMi
     * step below checks for one record of its own type.
     */
    private long bill(long base, String objectType) {
        return jdbc.queryForObject("SELECT COUNT(*) FROM smc_stock_change_object WHERE relative_object_id = ? AND object_type = ?", Long.class, base, objectType);
    }

    @Test
    void xiaoMiLocksUnlocksAndTakesOutRealStock() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        // No channel or logical stock rows are seeded, since only the real stock row is asserted.
        realWh(base, base, 5);

        SmcXiaoMiMatchWhRspBO locked = xiaoMi.realWhXiaoMi(xiaoMiReq(base, "04", 4));
        assertEquals("0000", locked.getRespCode(), locked.getRespDesc());
        assertEquals(base, locked.getStorehouseId());
        // Locking 4 of 5 leaves 1 unsold and 4 locked, with the total unchanged.
        assertEquals(Arrays.asList(1L, 4L, 0L, 5L), real(base));
        assertEquals(1L, bill(base, "19"));
        // only 1 left unsold
        assertEquals("9999", assertThrows(SmcBusinessException.class, () -> xiaoMi.realWhXiaoMi(xiaoMiReq(base, "04", 2))).getMsgCode());
        // a check-only lock moves nothing
        SmcXiaoMiMatchWhReqBO check = xiaoMiReq(base, "04", 1);
        // With the check-only flag, a lock of 1 still succeeds; the counts read after the next
        // unlock show that it moved nothing.
        check.setOnlyCheckFlag("1");
        assertEquals("0000", xiaoMi.realWhXiaoMi(check).getRespCode());

        assertEquals("0000", xiaoMi.realWhXiaoMi(xiaoMiReq(base, "03", 1)).getRespCode());
        // Unlocking 1 turns 4 locked into 3 and 1 unsold into 2; had the check-only lock moved
        // stock, this would read 1 and 4.
        assertEquals(Arrays.asList(2L, 3L, 0L, 5L), real(base));
        assertEquals(1L, bill(base, "20"));

        // 3 locked: taking out 4 is refused
        assertEquals("9999", assertThrows(SmcBusinessException.class, () -> xiaoMi.realWhXiaoMi(xiaoMiReq(base, "01", 4))).getMsgCode());
        assertEquals("0000", xiaoMi.realWhXiaoMi(xiaoMiReq(base, "01", 3)).getRespCode());
        // Taking out 3 uses up the locked 3: lock 0, sold 3, total 5-3=2, and unsold 2 is left
        // untouched.
        assertEquals(Arrays.asList(2L, 0L, 3L, 2L), real(base));
        assertEquals(1L, bill(base, "16"));
    }

    @Test
    void xiaoMiMergesTwoSerialLinesOfOneMaterialWithTheirSum() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        realWh(base, base, 5);
        SmcXiaoMiMatchWhReqBO req = xiaoMiReq(base, "04", 1);
        // A second goods line for the same material, also of 1, carrying a different serial from
        // the first line.
        SmcXiaoMiMatchWhBO second = new SmcXiaoMiMatchWhBO();
        second.setMatCode("MT" + base);
        second.setOperNum(1L);
        second.setImsis(Collections.singletonList("IB" + base));
        req.getGoods().get(0).setImsis(Collections.singletonList("IA" + base));
        req.setGoods(Arrays.asList(req.getGoods().get(0), second));

        SmcXiaoMiMatchWhRspBO locked = xiaoMi.realWhXiaoMi(req);
        assertEquals("0000", locked.getRespCode(), locked.getRespDesc());
        // The answer merges both lines into one line of 1+1=2 with both serials, and locking 2 of
        // 5 leaves 3 unsold.
        assertEquals(1, locked.getGoods().size());
        assertEquals(2L, locked.getGoods().get(0).getOperNum().longValue());
        assertEquals(2, locked.getGoods().get(0).getImsis().size());
        assertEquals(Arrays.asList(3L, 2L, 0L, 5L), real(base));
    }
}
