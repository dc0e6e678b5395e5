/*
 * Integration tests for moving stock locks between a real warehouse, an exclusive logical
 * warehouse and a channel warehouse, checked against the rows left in each stock table. `chain`
 * seeds one material across all three layers with a chosen locked amount. `row` and its wrappers
 * read the numeric columns back as lists in column order, so each assertion compares a fixed
 * sequence of numbers. Each test draws its own `base` from System.nanoTime() modulo 1e12, and the
 * ids used are base to base+9. The refusal cases also check that nothing was changed after the
 * error.
 */
package com.zenronix.smc.match;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenronix.smc.ability.B2BHeartBeatsStockAbilityService;
import com.cmdc.smc.sc.api.bo.ScChannelGoodsDetailBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.zenronix.smc.ability.SmcChannelBackLockNumAbilityService;
import com.zenronix.smc.ability.SmcLogicalBackLockNumAbilityService;
import com.zenronix.smc.ability.SmcLogicalWarehouseUnlockAbilityService;
import com.zenronix.smc.ability.bo.B2BStockHeartbeatReqBO;
import com.zenronix.smc.ability.bo.ScmStockTransferListReqBO;
import com.zenronix.smc.ability.bo.ScmStockTransferListRspBO;
import com.zenronix.smc.ability.bo.SmcChannelBackLockNumMaterialBO;
import com.zenronix.smc.ability.bo.SmcChannelBackLockNumReqBO;
import com.zenronix.smc.ability.bo.SmcLogicalBackLockNumMaterialBO;
import com.zenronix.smc.ability.bo.SmcLogicalBackLockNumReqBO;
import com.zenronix.smc.ability.bo.SmcLogicalGoodsDetailBO;
import com.zenronix.smc.ability.bo.SmcLogicalWarehouseUnlockAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcLogicalWarehouseUnlockAbilityRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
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
 * The logical/real unlock and the three-layer unlock (SmcLogicalWarehouseUnlockAbilityService), the channel warehouse handing
 * stock back to the logical lock (SmcChannelBackLockNumAbilityService) and the logical warehouse
 * handing its lock back to the real warehouse (SmcLogicalBackLockNumAbilityService) and its list of
 * lock/pending transfers, with the B2B heartbeat.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BackLockAndUnlockJobsTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SmcLogicalWarehouseUnlockAbilityService logicalUnlock;
    @Autowired
    private SmcChannelBackLockNumAbilityService channelBack;
    @Autowired
    private SmcLogicalBackLockNumAbilityService logicalBack;
    @Autowired
    private B2BHeartBeatsStockAbilityService heartbeat;

    /**
     * real wh = base, logical wh = base+1 (exclusive, started), channel wh = base+2 (started), material "MB"+base:
     * channel ec 10, logical/relation/real each with {@code locked} locked out of 10.
     */
    private void chain(long base, long locked) {
        // Every table's stock row uses `base` as its own id. For example, locked 3 gives logical
        // avalible/lock/ec 7/3/7, relation 7/3 and real unsale/lock 7/3, each out of 10.
        long logical = base + 1, channel = base + 2;
        String mat = "MB" + base;
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, status) VALUES (?,?,'1')", base, "WH" + base);
        jdbc.update("INSERT INTO smc_stockhouse_logical_info (logical_wh_id, logical_wh_name, is_share, logical_wh_status) VALUES (?,?,'0','00')", logical, "L" + base);
        jdbc.update("INSERT INTO smc_stockhouse_channel_info (channel_wh_id, channel_wh_name, channel_wh_type, channel_wh_class, channel_wh_status)"
                + " VALUES (?,?,'01','02','00')", channel, "C" + base);
        jdbc.update("INSERT INTO smc_stockhouse_logical_channel_sync_rule (rule_id, logical_wh_id, channel_wh_id, relationship_type, is_valid) VALUES (?,?,?,'0','1')",
                base, logical, channel);
        jdbc.update("INSERT INTO smc_stock_channel_info (channel_stock_id, channel_wh_id, logical_stock_id, logical_wh_id, mat_code, total_num, avalible_num,"
                + " lock_num, ec_avalible_num, pr_avalible_num, temp_lock_num) VALUES (?,?,?,?,?,10,10,0,10,0,0)", base, channel, base, logical, mat);
        jdbc.update("INSERT INTO smc_stock_logical_info (logical_stock_id, logical_wh_id, real_wh_id, mat_code, total_num, avalible_num, lock_num,"
                + " ec_avalible_num, pr_avalible_num, logical_lock_num, share_frozen_num, is_valid) VALUES (?,?,?,?,10,?,?,?,0,0,0,'1')",
                base, logical, base, mat, 10 - locked, locked, 10 - locked);
        jdbc.update("INSERT INTO smc_stock_real_logical_relation (realtion_id, real_wh_id, logical_wh_id, mat_code, avalible_num, lock_num, saled_num,"
                + " total_num, is_valid) VALUES (?,?,?,?,?,?,0,10,'1')", base, base, logical, mat, 10 - locked, locked);
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, unsale_num, saled_num, lock_num, total_num, frozen_num, status)"
                + " VALUES (?,?,?,?,?,0,?,10,0,'1')", base, base, base + 9, mat, 10 - locked, locked);
    }

    /**
     * Spring's queryForMap keeps the SELECT's column order, so each position in the list matches
     * the column list written by the caller. Every column read must be numeric and non-null for
     * the cast to work.
     */
    private List<Long> row(String sql, long id) {
        Map<String, Object> m = jdbc.queryForMap(sql, id);
        return Arrays.asList(m.values().stream().map(v -> ((Number) v).longValue()).toArray(Long[]::new));
    }

    private List<Long> logical(long base) {
        // Column order: avalible, lock, ec avalible, logical lock, total.
        return row("SELECT avalible_num, lock_num, ec_avalible_num, logical_lock_num, total_num FROM smc_stock_logical_info WHERE logical_stock_id = ?", base);
    }

    private List<Long> relation(long base) {
        // Column order: avalible, lock, total.
        return row("SELECT avalible_num, lock_num, total_num FROM smc_stock_real_logical_relation WHERE realtion_id = ?", base);
    }

    private List<Long> real(long base) {
        // Column order: unsale, lock, frozen.
        return row("SELECT unsale_num, lock_num, frozen_num FROM smc_stock_info WHERE stock_id = ?", base);
    }

    /**
     * One goods line points at the chain's real, logical and channel ids. The order id is `base`
     * and the org id is base+3; the history check later looks the unlock up by that order id as
     * serial_num.
     */
    private SmcLogicalWarehouseUnlockAbilityReqBO unlockReq(long base, long num) {
        SmcLogicalGoodsDetailBO goods = new SmcLogicalGoodsDetailBO();
        goods.setMatCode("MB" + base);
        goods.setStorehouseId(base);
        goods.setLogicalWhId(base + 1);
        goods.setChannelWhId(base + 2);
        goods.setNum(num);
        SmcLogicalWarehouseUnlockAbilityReqBO req = new SmcLogicalWarehouseUnlockAbilityReqBO();
        req.setStorehouseId(base);
        req.setOrgId(base + 3);
        req.setOrderId(base);
        req.setChannelGoodsDetailList(Collections.singletonList(goods));
        return req;
    }

    @Test
    void logicalUnlockReleasesLogicalRelationAndRealLocks() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        chain(base, 3);

        // Unlocking 2 of the 3 locked moves 2 from locked back to available in all three layers.
        // Logical becomes 9/1 with ec 9, the relation becomes 9/1, and the real row becomes 9
        // unsold and 1 locked. A history row with oper_type '03' and oper_num 2 is written.
        SmcLogicalWarehouseUnlockAbilityRspBO rsp = logicalUnlock.smcLogicalWarehouseUnlock(unlockReq(base, 2));
        assertEquals("0000", rsp.getRespCode(), rsp.getRespDesc());
        assertEquals(Boolean.FALSE, rsp.getChannelGoodsDetailList().get(0).getIsShare());
        assertEquals(Arrays.asList(9L, 1L, 9L, 0L, 10L), logical(base));
        assertEquals(Arrays.asList(9L, 1L, 10L), relation(base));
        assertEquals(Arrays.asList(9L, 1L, 0L), real(base));
        assertEquals(2L, jdbc.queryForObject("SELECT oper_num FROM smc_stock_logical_info_his WHERE serial_num = ? AND oper_type = '03'", Long.class, base));

        // only 1 is still locked: releasing 2 more is refused and nothing moves
        SmcBusinessException refused = assertThrows(SmcBusinessException.class, () -> logicalUnlock.smcLogicalWarehouseUnlock(unlockReq(base, 2)));
        assertEquals("8888", refused.getMsgCode());
        assertTrue(refused.getMsgInfo().contains("锁库数量不足"), refused.getMsgInfo());
        assertEquals(Arrays.asList(9L, 1L, 9L, 0L, 10L), logical(base));
        assertEquals(Arrays.asList(9L, 1L, 0L), real(base));
    }

    @Test
    void logicalUnlockChecksTheRealStockOfTheLinesOwnWarehouse() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        chain(base, 3);
        SmcLogicalWarehouseUnlockAbilityReqBO req = unlockReq(base, 2);
        // The header warehouse is base+5, but the goods line still names `base`. The real row at
        // `base` going from 7/3 to 9/1 shows that the line's own warehouse is used.
        req.setStorehouseId(base + 5);

        assertEquals("0000", logicalUnlock.smcLogicalWarehouseUnlock(req).getRespCode());
        assertEquals(Arrays.asList(9L, 1L, 0L), real(base));
    }

    @Test
    void unlockAllReleasesTheChannelTooAndRecordsTheOrder() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        chain(base, 3);
        // The channel starts with 3 locked and 7 ec available, so that the channel layer also has
        // something to release.
        jdbc.update("UPDATE smc_stock_channel_info SET lock_num = 3, ec_avalible_num = 7 WHERE channel_stock_id = ?", base);
        ScChannelGoodsDetailBO goods = new ScChannelGoodsDetailBO();
        goods.setOrderDetailId(base);
        goods.setMatCode("MB" + base);
        goods.setStorehouseId(base);
        goods.setLogicalWhId(base + 1);
        goods.setChannelWhId(base + 2);
        goods.setNum(2L);
        ScMatchChannelWarehouseAbilityReqBO req = new ScMatchChannelWarehouseAbilityReqBO();
        req.setOrderId(base);
        req.setOrgId(base + 3);
        req.setStorehouseId(base);
        req.setChannelGoodsDetailList(Collections.singletonList(goods));

        // Unlock-all releases 2 at the channel (lock 3 to 1, ec 7 to 9) and the same amounts below
        // it as the single unlock does. It also records operate_type "04" against the order id,
        // stored as a string.
        assertEquals("0000", logicalUnlock.smcUnlockAll(req).getRespCode());
        assertEquals(Arrays.asList(1L, 9L), row("SELECT lock_num, ec_avalible_num FROM smc_stock_channel_info WHERE channel_stock_id = ?", base));
        assertEquals(Arrays.asList(9L, 1L, 9L, 0L, 10L), logical(base));
        assertEquals(Arrays.asList(9L, 1L, 0L), real(base));
        assertEquals("04", jdbc.queryForObject("SELECT operate_type FROM smc_b2b_order_operate_stock_his WHERE order_id = ?", String.class, String.valueOf(base)));
    }

    @Test
    void channelHandsBackToLogicalLockWhichHandsBackToRealFrozen() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        // With nothing locked, all 10 start as available in every layer.
        chain(base, 0);
        SmcChannelBackLockNumMaterialBO goods = new SmcChannelBackLockNumMaterialBO();
        goods.setLogicalWhId(base + 1);
        goods.setMaterialCode("MB" + base);
        goods.setUpdateNum(4L);
        SmcChannelBackLockNumReqBO chReq = new SmcChannelBackLockNumReqBO();
        chReq.setChannelWhId(base + 2);
        chReq.setGoodsList(Collections.singletonList(goods));

        // The channel gives back 4: its ec available and its total both drop from 10 to 6. On the
        // logical side, only logical_lock_num rises to 4, while total, available and ec stay at
        // 10. A channel history row with busi_type '21' records the 4.
        SmcRspBaseBO ch = channelBack.updateChannelBackLockNum(chReq);
        assertEquals("0000", ch.getRespCode(), ch.getRespDesc());
        assertEquals(Arrays.asList(6L, 6L), row("SELECT ec_avalible_num, total_num FROM smc_stock_channel_info WHERE channel_stock_id = ?", base));
        assertEquals(Arrays.asList(10L, 0L, 10L, 4L, 10L), logical(base));
        assertEquals(4L, jdbc.queryForObject("SELECT oper_num FROM smc_stock_channel_info_his WHERE channel_stock_id = ? AND busi_type = '21'", Long.class, base));

        // the channel has only 6 left to give back
        goods.setUpdateNum(7L);
        // 7 is more than the channel's remaining 6, so the call throws with message code 0002.
        assertEquals("0002", assertThrows(SmcBusinessException.class, () -> channelBack.updateChannelBackLockNum(chReq)).getMsgCode());
        // a channel warehouse that is not started answers 9999 and moves nothing
        jdbc.update("UPDATE smc_stockhouse_channel_info SET channel_wh_status = '01' WHERE channel_wh_id = ?", base + 2);
        goods.setUpdateNum(1L);
        // Unlike the shortfall case, this refusal is returned as a response code of 9999 instead
        // of thrown. The logical row staying at 10/0/10/4/10 shows that nothing moved.
        assertEquals("9999", channelBack.updateChannelBackLockNum(chReq).getRespCode());
        assertEquals(Arrays.asList(10L, 0L, 10L, 4L, 10L), logical(base));

        SmcLogicalBackLockNumMaterialBO back = new SmcLogicalBackLockNumMaterialBO();
        back.setStorehouseId(base);
        back.setMaterialCode("MB" + base);
        back.setUpdateNum(3L);
        SmcLogicalBackLockNumReqBO lgReq = new SmcLogicalBackLockNumReqBO();
        lgReq.setLogicalWhId(base + 1);
        lgReq.setGoodsList(Collections.singletonList(back));

        // Handing 3 back from the logical lock lowers logical available, ec and total from 10 to 7
        // and logical lock from 4 to 1. The relation's available and total drop to 7. The real row
        // keeps 10 unsold but puts 3 into frozen, and a bill detail line with object_type '22'
        // records the 3.
        SmcRspBaseBO lg = logicalBack.updateLogicalBackLockNum(lgReq);
        assertEquals("0000", lg.getRespCode(), lg.getRespDesc());
        assertEquals(Arrays.asList(7L, 0L, 7L, 1L, 7L), logical(base));
        assertEquals(Arrays.asList(7L, 0L, 7L), relation(base));
        assertEquals(Arrays.asList(10L, 0L, 3L), real(base));
        assertEquals(3L, jdbc.queryForObject("SELECT bill_detail_num FROM smc_bill_detail_info WHERE storehouse_id = ? AND object_type = '22'", Long.class, base));

        // the logical lock holds only 1 more
        back.setUpdateNum(2L);
        // 2 is more than the 1 left in the logical lock, so the call throws with message code
        // 0002.
        SmcBusinessException refused = assertThrows(SmcBusinessException.class, () -> logicalBack.updateLogicalBackLockNum(lgReq));
        assertEquals("0002", refused.getMsgCode());
        assertTrue(refused.getMsgInfo().contains("锁定数量"), refused.getMsgInfo());
        // a shared logical warehouse cannot hand back
        jdbc.update("UPDATE smc_stockhouse_logical_info SET is_share = '01' WHERE logical_wh_id = ?", base + 1);
        back.setUpdateNum(1L);
        // The shared flag '01' makes the call answer 9999 without throwing. The real row is still
        // 10/0/3.
        assertEquals("9999", logicalBack.updateLogicalBackLockNum(lgReq).getRespCode());
        assertEquals(Arrays.asList(10L, 0L, 3L), real(base));
    }

    @Test
    void transferListShowsOnlyTheLogicalLockPendingTransfers() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        jdbc.update("INSERT INTO smc_stockhouse_logical_info (logical_wh_id, logical_wh_name, is_share) VALUES (?,?,'0')", base, "L" + base);
        // Three history rows are written: oper '00' busi '20' with 4, oper '01' busi '20' with 2,
        // and oper '01' busi '21' with 9. Only the two busi '20' rows are expected back.
        String his = "INSERT INTO smc_stock_logical_info_his (logical_wh_id, mat_code, oper_type, busi_type, oper_num, crt_time) VALUES (?,?,?,?,?,NOW())";
        jdbc.update(his, base, "MB" + base, "00", "20", 4);
        jdbc.update(his, base, "MB" + base, "01", "20", 2);
        jdbc.update(his, base, "MB" + base, "01", "21", 9);
        ScmStockTransferListReqBO req = new ScmStockTransferListReqBO();
        req.setLogicalWhId(base);
        req.setPageNo(1);
        req.setPageSize(10);

        ScmStockTransferListRspBO rsp = logicalBack.scmLogicalTransferList(req);
        assertEquals("0000", rsp.getRespCode());
        // The oper '01' row (2) is listed first and the oper '00' row second. Each row is given
        // its own direction label and the logical warehouse name.
        assertEquals(2, rsp.getRows().size());
        assertEquals("待分货划分到锁定", rsp.getRows().get(0).getObjectTypeStr());
        assertEquals(2L, rsp.getRows().get(0).getBillDetailNum());
        assertEquals("锁定划分到待分货", rsp.getRows().get(1).getObjectTypeStr());
        assertEquals("L" + base, rsp.getRows().get(1).getLogicalhouseName());
    }

    @Test
    void heartbeatAnswersOnline() {
        // Even an empty request is answered with status "1".
        assertEquals("1", heartbeat.b2bStockHeartbeats(new B2BStockHeartbeatReqBO()).getStatus());
    }
}
