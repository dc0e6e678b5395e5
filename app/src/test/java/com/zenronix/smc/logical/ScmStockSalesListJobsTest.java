package com.zenronix.smc.logical;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cmdc.smc.sc.api.bo.GoodInfoBO;
import com.cmdc.smc.sc.api.bo.LogicalAndChannelStockInfoBO;
import com.cmdc.smc.sc.api.bo.ScChannelStockhouseShareReqBO;
import com.cmdc.smc.sc.api.bo.ScLogicalStockhouseShareReqBO;
import com.zenronix.smc.ability.ScmStockSalesListAbilityService;
import com.zenronix.smc.ability.bo.ScmStockFixReqBO;
import com.zenronix.smc.ability.bo.ScmStockLogicalTransferAbilityReqBO;
import com.zenronix.smc.ability.bo.ScmStockSalesListAbilityReqBO;
import com.zenronix.smc.ability.bo.ScmStockSalesListAbilityRspBO;
import com.zenronix.smc.ability.bo.ScmStockTransferAbiltyReqBO;
import com.zenronix.smc.ability.bo.ScmStockTransferGoodBO;
import com.zenronix.smc.ability.bo.ScmStockTransferListReqBO;
import com.zenronix.smc.ability.bo.ScmStockTransferListRspBO;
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
 * ScmStockSalesListAbilityService: the available-stock report, the real-warehouse lock/unlock
 * transfer and its list, the logical-warehouse lock/unlock, the stock fix, and the two shares that
 * unlock and hand stock down one level (real -> logical, logical -> channel).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class ScmStockSalesListJobsTest {

    @Autowired
    private ScmStockSalesListAbilityService service;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The base has 10 digits, so "200000" + base below is a 16-digit code.
     */
    private final long base = ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_000_000_000L);

    /**
     * One real warehouse and its single stock row: stock id whId + 1, sku whId + 2, total equal to
     * unsold.
     */
    private void realStock(long whId, String mat, long unsale, long chanPending, long frozen, long overSell) {
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, status) VALUES (?,?,'1')", whId, "WH" + whId);
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, status, unsale_num, total_num, chan_pending_num, frozen_num, over_sell_num)"
                + " VALUES (?,?,?,?,'1',?,?,?,?,?)", whId + 1, whId, whId + 2, mat, unsale, unsale, chanPending, frozen, overSell);
    }

    private Map<String, Object> real(long whId) {
        return jdbc.queryForMap("SELECT * FROM smc_stock_info WHERE storehouse_id = ?", whId);
    }

    /**
     * Total and available are pending + lock. With mat null only the warehouse is created, so a
     * share has to create the stock row itself.
     */
    private void logicalStock(long logicalWhId, String mat, long pending, long lock) {
        jdbc.update("INSERT INTO smc_stockhouse_logical_info (logical_wh_id, logical_wh_name, logical_wh_org_id, logical_wh_status, auto_sync_flag) VALUES (?,?,?,'00','0')",
                logicalWhId, "LW" + logicalWhId, logicalWhId + 5);
        if (mat != null) {
            jdbc.update("INSERT INTO smc_stock_logical_info (logical_stock_id, logical_wh_id, org_id, mat_code, total_num, avalible_num, pending_num, logical_lock_num, is_valid)"
                    + " VALUES (?,?,?,?,?,?,?,?,'1')", logicalWhId + 1, logicalWhId, logicalWhId + 5, mat, pending + lock, pending + lock, pending, lock);
        }
    }

    private Map<String, Object> logical(long logicalWhId, String mat) {
        return jdbc.queryForMap("SELECT * FROM smc_stock_logical_info WHERE logical_wh_id = ? AND mat_code = ?", logicalWhId, mat);
    }

    private static ScmStockTransferGoodBO good(String mat, long num) {
        ScmStockTransferGoodBO good = new ScmStockTransferGoodBO();
        good.setMatCode(mat);
        good.setOperNum(num);
        return good;
    }

    /**
     * One material handed to one target warehouse, logical or channel, with the given number.
     */
    private static GoodInfoBO share(String mat, long whId, long num) {
        LogicalAndChannelStockInfoBO target = new LogicalAndChannelStockInfoBO();
        target.setWhId(whId);
        target.setNum(num);
        GoodInfoBO good = new GoodInfoBO();
        good.setMaterialId(mat);
        good.setLogicalAndChannelStockInfoBOList(Collections.singletonList(target));
        return good;
    }

    @Test
    void salesListGivesPullMaxMinusOversoldFlooredAtZero() {
        long wh = base * 10;
        String mat = "M" + base;
        realStock(wh, mat, 10, 5, 0, 2);
        ScmStockSalesListAbilityReqBO req = new ScmStockSalesListAbilityReqBO();
        req.setStorehouseId(wh);
        req.setPageNo(1);
        req.setPageSize(10);
        ScmStockSalesListAbilityRspBO rsp = service.scmStockSalesList(req);
        assertEquals("0000", rsp.getRespCode(), rsp.getRespDesc());
        assertEquals(1, rsp.getRows().size());
        // no logical warehouse: pull max = the real warehouse's channel-pending 5, minus oversold 2
        assertEquals(3L, rsp.getRows().get(0).getStockNum());

        // Oversold 9 against channel-pending 5 would give -4, and the report floors it at 0.
        jdbc.update("UPDATE smc_stock_info SET over_sell_num = 9 WHERE storehouse_id = ?", wh);
        assertEquals(0L, service.scmStockSalesList(req).getRows().get(0).getStockNum());

        // only the warehouses under the org tree paths asked for
        jdbc.update("UPDATE smc_stockhouse_info SET org_tree_path = ? WHERE storehouse_id = ?", "1-" + base + "-", wh);
        // No stored path starts with "2-", so nothing is listed.
        req.setOrgTreePath("2-");
        assertEquals(0, service.scmStockSalesList(req).getRows().size());
        // The list form matches by prefix: "1-<base>" lacks the stored path's trailing dash and
        // still matches. The single path "2-", still set, does not empty the result.
        req.setOrgTreePaths(List.of("2-", "1-" + base));
        assertEquals(1, service.scmStockSalesList(req).getRows().size());

        // A request with no warehouse and no paging is refused with 8888.
        assertEquals("8888", service.scmStockSalesList(new ScmStockSalesListAbilityReqBO()).getRespCode());
    }

    @Test
    void salesListCountsOnlyTheMaterialsOwnLogicalPull() {
        long wh = base * 10 + 9, lw = base * 100;
        // one material code is a part of the other
        String mat = "M" + base, longer = "X" + mat;
        realStock(wh, mat, 10, 0, 0, 0);
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, status, unsale_num, total_num, chan_pending_num, frozen_num, over_sell_num)"
                + " VALUES (?,?,?,?,'1',10,10,0,0,0)", wh + 3, wh, wh + 4, longer);
        logicalStock(lw, mat, 4, 0);
        jdbc.update("INSERT INTO smc_stock_logical_info (logical_stock_id, logical_wh_id, org_id, mat_code, total_num, avalible_num, pending_num, logical_lock_num, is_valid)"
                + " VALUES (?,?,?,?,4,4,4,0,'1')", lw + 2, lw, lw + 5, longer);
        // Relations for both materials between the same real and logical warehouse, 4 available
        // each.
        for (String m : List.of(mat, longer)) {
            jdbc.update("INSERT INTO smc_stock_real_logical_relation (real_wh_id, logical_wh_id, mat_code, avalible_num, total_num, is_valid) VALUES (?,?,?,4,4,'1')",
                    wh, lw, m);
        }
        ScmStockSalesListAbilityReqBO req = new ScmStockSalesListAbilityReqBO();
        req.setStorehouseId(wh);
        req.setPageNo(1);
        req.setPageSize(10);
        ScmStockSalesListAbilityRspBO rsp = service.scmStockSalesList(req);
        assertEquals("0000", rsp.getRespCode(), rsp.getRespDesc());
        // each material can pull the 4 of its own logical stock, not the other's too
        assertEquals(4L, rsp.getRows().stream().filter(r -> mat.equals(r.getMaterialCode())).findFirst().get().getStockNum());
        assertEquals(4L, rsp.getRows().stream().filter(r -> longer.equals(r.getMaterialCode())).findFirst().get().getStockNum());
    }

    @Test
    void transferLocksAndUnlocksRealStockAndListsTheMoves() {
        long wh = base * 10 + 1;
        // a 16-digit numeric material code, stored padded with "00"
        String mat = "200000" + base;
        // The request names the 16-digit code while the row holds the padded 18-character one.
        realStock(wh, "00" + mat, 10, 6, 0, 0);
        ScmStockTransferAbiltyReqBO req = new ScmStockTransferAbiltyReqBO();
        req.setRealWhId(wh);
        // Locking 4 of the 6 channel-pending gives pending 2 and frozen 4. Unlocking 1 then gives
        // 3 and 3.
        req.setOperType("01");
        req.setGoods(Collections.singletonList(good(mat, 4)));
        assertEquals("0000", service.scmStockTransfer(req).getRespCode());
        assertEquals(2L, ((Number) real(wh).get("chan_pending_num")).longValue());
        assertEquals(4L, ((Number) real(wh).get("frozen_num")).longValue());

        req.setOperType("02");
        req.setGoods(Collections.singletonList(good(mat, 1)));
        assertEquals("0000", service.scmStockTransfer(req).getRespCode());
        assertEquals(3L, ((Number) real(wh).get("chan_pending_num")).longValue());
        assertEquals(3L, ((Number) real(wh).get("frozen_num")).longValue());

        // locking more than is pending, or unlocking more than is locked, changes nothing
        req.setOperType("01");
        req.setGoods(Collections.singletonList(good(mat, 4)));
        // Locking 4 with only 3 pending, and unlocking 4 with only 3 frozen, both throw rather
        // than answer with a code.
        assertThrows(SmcBusinessException.class, () -> service.scmStockTransfer(req));
        req.setOperType("02");
        assertThrows(SmcBusinessException.class, () -> service.scmStockTransfer(req));
        assertEquals(3L, ((Number) real(wh).get("frozen_num")).longValue());
        // A missing warehouse id is answered with 9999, not thrown.
        req.setRealWhId(null);
        assertEquals("9999", service.scmStockTransfer(req).getRespCode());

        ScmStockTransferListReqBO listReq = new ScmStockTransferListReqBO();
        listReq.setStorehouseId(wh);
        // Unpaged list of the warehouse's moves. Only the two that succeeded are listed, and the
        // unlock of 1 has object type 21.
        listReq.setPageQueryFlag(false);
        ScmStockTransferListRspBO list = service.scmStockTransferList(listReq);
        assertEquals("0000", list.getRespCode(), list.getRespDesc());
        assertEquals(2, list.getRows().size());
        assertEquals("21", list.getRows().stream().filter(r -> r.getBillDetailNum() == 1L).findFirst().get().getObjectType());
    }

    @Test
    void logicalTransferLocksAndUnlocksThePendingNumber() {
        long lw = base * 10 + 2;
        String mat = "L" + base;
        logicalStock(lw, mat, 5, 0);
        ScmStockLogicalTransferAbilityReqBO req = new ScmStockLogicalTransferAbilityReqBO();
        req.setLogicalWhId(lw);
        // Locking 3 of the 5 pending gives pending 2 and lock 3, with one history row of type 20
        // for 3.
        req.setOperType("01");
        req.setGoods(Collections.singletonList(good(mat, 3)));
        assertEquals("0000", service.scmStockLogicalTransfer(req).getRespCode());
        assertEquals(2L, ((Number) logical(lw, mat).get("pending_num")).longValue());
        assertEquals(3L, ((Number) logical(lw, mat).get("logical_lock_num")).longValue());
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM smc_stock_logical_info_his WHERE logical_wh_id = ? AND busi_type = '20' AND oper_num = 3", Integer.class, lw));

        req.setGoods(Collections.singletonList(good(mat, 3)));
        // A second lock of 3 exceeds the 2 left and throws. A negative number is answered with
        // 9999.
        assertThrows(SmcBusinessException.class, () -> service.scmStockLogicalTransfer(req));
        req.setGoods(Collections.singletonList(good(mat, -1)));
        assertEquals("9999", service.scmStockLogicalTransfer(req).getRespCode());
        // Unlocking 3 restores pending 5 and lock 0.
        req.setOperType("02");
        req.setGoods(Collections.singletonList(good(mat, 3)));
        assertEquals("0000", service.scmStockLogicalTransfer(req).getRespCode());
        assertEquals(5L, ((Number) logical(lw, mat).get("pending_num")).longValue());
        assertEquals(0L, ((Number) logical(lw, mat).get("logical_lock_num")).longValue());
    }

    @Test
    void smcStockShareUnlocksRealStockAndHandsItToTheLogicalWarehouse() {
        long wh = base * 10 + 3;
        long lw = base * 10 + 4;
        String mat = "S" + base;
        // Real: 10 unsold, 1 channel-pending, 4 frozen. The logical warehouse has no stock row
        // yet.
        realStock(wh, mat, 10, 1, 4, 0);
        logicalStock(lw, null, 0, 0);
        // an exclusive (type 0) channel rule: the stock goes to the pending number
        jdbc.update("INSERT INTO smc_stockhouse_logical_channel_sync_rule (logical_wh_id, channel_wh_id, sync_ratio, relationship_type, is_valid) VALUES (?,?,1,'0','1')", lw, lw + 9);
        ScLogicalStockhouseShareReqBO req = new ScLogicalStockhouseShareReqBO();
        req.setStorehouseId(wh);
        req.setGoodInfoBOlist(Collections.singletonList(share(mat, lw, 3)));
        // Sharing 3 takes it from frozen (4 -> 1) and leaves channel-pending at 1. The logical
        // stock row is created with total and pending 3 and the source real warehouse id.
        assertEquals("0000", service.smcStockShare(req).getRespCode());
        Map<String, Object> realRow = real(wh);
        assertEquals(1L, ((Number) realRow.get("frozen_num")).longValue());
        assertEquals(1L, ((Number) realRow.get("chan_pending_num")).longValue());
        Map<String, Object> logicalRow = logical(lw, mat);
        assertEquals(3L, ((Number) logicalRow.get("total_num")).longValue());
        assertEquals(3L, ((Number) logicalRow.get("pending_num")).longValue());
        assertEquals(wh, ((Number) logicalRow.get("real_wh_id")).longValue());

        // more than the real warehouse has locked: refused
        req.setGoodInfoBOlist(Collections.singletonList(share(mat, lw, 2)));
        assertThrows(SmcBusinessException.class, () -> service.smcStockShare(req));
        assertEquals(3L, ((Number) logical(lw, mat).get("total_num")).longValue());
    }

    @Test
    void logicalStockShareUnlocksLogicalStockAndHandsItToTheChannel() {
        long lw = base * 10 + 5;
        long cw = base * 10 + 6;
        String mat = "C" + base;
        // Logical: 4 locked, none pending. The channel warehouse has no stock row yet.
        logicalStock(lw, mat, 0, 4);
        jdbc.update("INSERT INTO smc_stockhouse_channel_info (channel_wh_id, channel_wh_name, channel_wh_org_id, channel_wh_type, channel_wh_status) VALUES (?,?,?,'01','00')",
                cw, "CW" + cw, cw + 5);
        ScChannelStockhouseShareReqBO req = new ScChannelStockhouseShareReqBO();
        req.setLogicalWhId(lw);
        req.setGoodInfoBOlist(Collections.singletonList(share(mat, cw, 3)));
        // Sharing 3 takes it from the lock (4 -> 1), not from pending. It creates the channel row
        // with ec-available 3, linked to lw.
        assertEquals("0000", service.logicalStockShare(req).getRespCode());
        Map<String, Object> logicalRow = logical(lw, mat);
        assertEquals(1L, ((Number) logicalRow.get("logical_lock_num")).longValue());
        assertEquals(0L, ((Number) logicalRow.get("pending_num")).longValue());
        Map<String, Object> channelRow = jdbc.queryForMap("SELECT * FROM smc_stock_channel_info WHERE channel_wh_id = ? AND mat_code = ?", cw, mat);
        assertEquals(3L, ((Number) channelRow.get("ec_avalible_num")).longValue());
        assertEquals(lw, ((Number) channelRow.get("logical_wh_id")).longValue());

        req.setGoodInfoBOlist(Collections.singletonList(share(mat, cw, 2)));
        // Sharing 2 against the 1 still locked throws and leaves the lock at 1.
        assertThrows(SmcBusinessException.class, () -> service.logicalStockShare(req));
        assertEquals(1L, ((Number) logical(lw, mat).get("logical_lock_num")).longValue());
    }

    @Test
    void stockFixAddsTheGivenDifferencesAndABillDetail() {
        long wh = base * 10 + 7;
        String mat = "F" + base;
        realStock(wh, mat, 3, 0, 0, 0);
        ScmStockFixReqBO req = new ScmStockFixReqBO();
        req.setStorehouseId(wh);
        req.setMaterialCode(mat);
        req.setHasSerialNumber("0");
        // Variances are added: unsold 3 + 7 = 10, lock 0 + 1 = 1. One bill row of type 99 records
        // the unsold variance 7.
        req.setUnsaleNumVariance(7L);
        req.setLockNumvVariance(1L);
        assertEquals("0000", service.scmStockFix(req).getRespCode());
        Map<String, Object> row = real(wh);
        assertEquals(10L, ((Number) row.get("unsale_num")).longValue());
        assertEquals(1L, ((Number) row.get("lock_num")).longValue());
        List<Map<String, Object>> bills = jdbc.queryForList("SELECT * FROM smc_bill_detail_info WHERE storehouse_id = ? AND object_type = '99'", wh);
        assertEquals(1, bills.size());
        assertEquals(7L, ((Number) bills.get(0).get("bill_detail_num")).longValue());

        // With no variance at all the fix answers 9999. An unknown warehouse is answered with the
        // refusal text asserted below.
        req.setUnsaleNumVariance(null);
        req.setLockNumvVariance(null);
        assertEquals("9999", service.scmStockFix(req).getRespCode());
        req.setStorehouseId(wh + 100);
        assertTrue(service.scmStockFix(req).getRespDesc().contains("不允许修复"));
    }

    @Test
    void stockFixOfSerialNumberedStockSetsTheNumbersToTheInstanceCounts() {
        long wh = base * 10 + 8;
        String mat = "G" + base;
        realStock(wh, mat, 5, 0, 0, 0);
        // imsi_flag '1' marks serial-numbered stock, which the fix recounts from its instances
        // instead of taking variances.
        jdbc.update("UPDATE smc_stock_info SET imsi_flag = '1' WHERE storehouse_id = ?", wh);
        // Three instances in status 01 and one in 03 are to become unsold 3 and lock 1.
        String[] statuses = {"01", "01", "01", "03"};
        for (int i = 0; i < statuses.length; i++) {
            jdbc.update("INSERT INTO smc_stock_instance (id, imsi, stock_id, storehouse_id, material_code, status) VALUES (?,?,?,?,?,?)",
                    wh + 10 + i, "IM" + wh + i, wh + 1, wh, mat, statuses[i]);
        }
        ScmStockFixReqBO req = new ScmStockFixReqBO();
        req.setStorehouseId(wh);
        // No variances are given; for serial-numbered stock the instance counts decide.
        assertEquals("0000", service.scmStockFix(req).getRespCode());
        Map<String, Object> row = real(wh);
        assertEquals(3L, ((Number) row.get("unsale_num")).longValue());
        assertEquals(1L, ((Number) row.get("lock_num")).longValue());
        // the bill records the unsold difference: 3 instances against 5
        assertEquals(-2L, jdbc.queryForObject("SELECT bill_detail_num FROM smc_bill_detail_info WHERE storehouse_id = ? AND object_type = '99'", Long.class, wh));

        // the numbers now agree with the instances: nothing to fix
        assertEquals("9999", service.scmStockFix(req).getRespCode());
    }
}
