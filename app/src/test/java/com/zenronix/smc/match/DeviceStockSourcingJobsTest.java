/*
 * Spring Boot integration tests for finding which real warehouses can supply device stock for a
 * channel order and, in one case, locking it. chain seeds an organization in province 990000 with
 * one channel and one logical warehouse and their stock; realWh then adds real warehouses synced
 * to that logical warehouse, each with its stock, its relation row and a receipt_sort rank towards
 * 990000; req builds a one-line request against the chain. Tests call modifyResource,
 * queryStockAndLine and querySourceHouse and check the chosen warehouses, their order and
 * quantities, and the stock rows left behind.
 */
package com.zenronix.smc.match;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.cmdc.smc.sc.api.bo.ScChannelGoodsDetailBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityRspBO;
import com.cmdc.smc.sc.api.bo.SmcSourceDetailBO;
import com.zenronix.smc.ability.SmcDeviceStockAbilityService;
import com.zenronix.smc.ability.SmcStockSyncFromScmAbilityService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * B2B sourcing of device stock: re-sourcing with a whole-order lock (SmcDeviceStockAbilityService.modifyResource
 * over SmcMatchWarehouseBusiServiceImpl.getStockSourceNew), the route-line search (queryStockAndLine) and the
 * SCM-side source search (SmcStockSyncFromScmAbilityService.querySourceHouse), each on one channel warehouse -
 * logical warehouse - real warehouses chain.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DeviceStockSourcingJobsTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SmcDeviceStockAbilityService device;
    @Autowired
    private SmcStockSyncFromScmAbilityService scmSync;

    /** ids: logical wh = base+1, channel wh = base+2, org = base+3 (province 990000), material "MD"+base. */
    private void chain(long base, long channelStock) {
        // Channel stock: total, available, e-commerce available and temp lock all equal
        // channelStock, lock and pr available 0; the logical stock mirrors it with real_wh_id
        // base, an id no realWh call in these tests uses.
        long logical = base + 1, channel = base + 2, org = base + 3;
        jdbc.update("INSERT INTO smc_organization (org_id, title, province_code) VALUES (?,?,'990000')", org, "O" + base);
        jdbc.update("INSERT INTO smc_stockhouse_logical_info (logical_wh_id, logical_wh_name, is_share) VALUES (?,?,'0')", logical, "L" + base);
        jdbc.update("INSERT INTO smc_stockhouse_channel_info (channel_wh_id, channel_wh_name, channel_wh_class) VALUES (?,?,'02')", channel, "C" + base);
        jdbc.update("INSERT INTO smc_stockhouse_logical_channel_sync_rule (rule_id, logical_wh_id, channel_wh_id, relationship_type, is_valid) VALUES (?,?,?,'0','1')",
                base, logical, channel);
        jdbc.update("INSERT INTO smc_stock_channel_info (channel_stock_id, channel_wh_id, logical_stock_id, logical_wh_id, org_id, mat_code,"
                        + " total_num, avalible_num, lock_num, ec_avalible_num, pr_avalible_num, temp_lock_num) VALUES (?,?,?,?,?,?,?,?,0,?,0,?)",
                base, channel, base, logical, org, "MD" + base, channelStock, channelStock, channelStock, channelStock);
        jdbc.update("INSERT INTO smc_stock_logical_info (logical_stock_id, logical_wh_id, real_wh_id, org_id, mat_code, total_num, avalible_num,"
                        + " lock_num, ec_avalible_num, pr_avalible_num, share_frozen_num, is_valid) VALUES (?,?,?,?,?,?,?,0,?,0,0,'1')",
                base, logical, base, org, "MD" + base, channelStock, channelStock, channelStock);
    }

    /** A sale-type-01 real warehouse {@code wh} synced to the chain, {@code stock} on hand, delivery rank {@code sort} to 990000. */
    private void realWh(long base, long wh, long stock, long sort) {
        // Level '3', sale type '01' and ec_deliver_flag '1'; the storehouse id wh is also the sync
        // rule, relation and stock id, with sku wh + 9.
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, status, storehouse_level, sale_type, ec_deliver_flag)"
                + " VALUES (?,?,'1','3','01','1')", wh, "WH" + wh);
        jdbc.update("INSERT INTO smc_stockhouse_real_logical_sync_rule (rule_id, real_wh_id, logical_wh_id, is_valid) VALUES (?,?,?,'1')", wh, wh, base + 1);
        jdbc.update("INSERT INTO smc_stock_real_logical_relation (realtion_id, real_wh_id, logical_wh_id, mat_code, avalible_num, lock_num, saled_num,"
                + " total_num, is_valid) VALUES (?,?,?,?,?,0,0,?,'1')", wh, wh, base + 1, "MD" + base, stock, stock);
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, unsale_num, saled_num, lock_num, total_num, status)"
                + " VALUES (?,?,?,?,?,0,0,?,'1')", wh, wh, wh + 9, "MD" + base, stock, stock);
        // receipt_sort is the delivery rank: in these tests the warehouse with the lower value
        // comes first and is the one locked.
        jdbc.update("INSERT INTO smc_stockhouse_logistics_limit (org_id, storehouse_id, province_code, receipt_sort) VALUES (?,?,'990000',?)", base + 3, wh, sort);
    }

    /**
     * Order base asks num of MD+base from channel base + 2 for delivery in 990000, matching the
     * rows chain and realWh seed.
     */
    private ScMatchChannelWarehouseAbilityReqBO req(long base, long num) {
        ScChannelGoodsDetailBO detail = new ScChannelGoodsDetailBO();
        detail.setChannelWhId(base + 2);
        detail.setMatCode("MD" + base);
        detail.setNum(num);
        detail.setOrderItemCode("OI" + base);
        ScMatchChannelWarehouseAbilityReqBO req = new ScMatchChannelWarehouseAbilityReqBO();
        req.setOrderId(base);
        req.setOrgId(base + 3);
        req.setAreaProvinceCode("990000");
        req.setChannelGoodsDetailList(Collections.singletonList(detail));
        return req;
    }

    /**
     * Real warehouse ids of the first item's sources in response order; a null source list fails
     * with NullPointerException.
     */
    private static List<Long> realIds(ScMatchChannelWarehouseAbilityRspBO rsp) {
        return rsp.getChannelGoodsDetailList().get(0).getSource().stream().map(SmcSourceDetailBO::getRealWhId).collect(Collectors.toList());
    }

    /**
     * Single-value query keyed by one id; queryForObject fails if the row is absent.
     */
    private long num(String sql, long id) {
        return jdbc.queryForObject(sql, Long.class, id);
    }

    @Test
    void modifyResourceLocksTheWholeOrderInTheNearestWarehouse() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        // far and near hold the same 10; only the delivery rank, 5 against 1, tells them apart.
        long far = base + 10, near = base + 11;
        chain(base, 10);
        realWh(base, far, 10, 5);
        realWh(base, near, 10, 1);

        // 3 units, which near can cover alone, so a single source is expected.
        ScMatchChannelWarehouseAbilityRspBO rsp = device.modifyResource(req(base, 3));
        assertEquals("0000", rsp.getRespCode(), rsp.getRespDesc());
        SmcSourceDetailBO source = rsp.getChannelGoodsDetailList().get(0).getSource().get(0);
        assertEquals(near, source.getRealWhId());
        assertEquals(base + 1, source.getLogicalWhId());
        assertEquals(3L, source.getNum());
        // channel, logical, relation and real stock each locked 3 in the chosen warehouse only
        assertEquals(3L, num("SELECT lock_num FROM smc_stock_channel_info WHERE channel_stock_id = ?", base));
        // e-commerce available 10 - 3 = 7.
        assertEquals(7L, num("SELECT ec_avalible_num FROM smc_stock_channel_info WHERE channel_stock_id = ?", base));
        // the order's temporary lock on the channel is taken up by the lock
        assertEquals(7L, num("SELECT temp_lock_num FROM smc_stock_channel_info WHERE channel_stock_id = ?", base));
        assertEquals(3L, num("SELECT lock_num FROM smc_stock_logical_info WHERE logical_stock_id = ?", base));
        // near: unsale 10 - 3 = 7 and lock 3, while far keeps lock 0.
        assertEquals(7L, num("SELECT unsale_num FROM smc_stock_info WHERE stock_id = ?", near));
        assertEquals(3L, num("SELECT lock_num FROM smc_stock_info WHERE stock_id = ?", near));
        assertEquals(0L, num("SELECT lock_num FROM smc_stock_info WHERE stock_id = ?", far));
        // One history row of operate type '02' records the lock for the order.
        assertEquals(1L, num("SELECT COUNT(*) FROM smc_b2b_order_operate_stock_his WHERE order_id = ? AND operate_type = '02'", base));
    }

    @Test
    void queryStockAndLineListsEveryLineByDeliveryRankWithoutLocking() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        long far = base + 10, near = base + 11;
        chain(base, 10);
        // far holds 6 at rank 5 and near 4 at rank 1, so near is listed first despite holding
        // less.
        realWh(base, far, 6, 5);
        realWh(base, near, 4, 1);

        ScMatchChannelWarehouseAbilityRspBO rsp = device.queryStockAndLine(req(base, 3));
        assertEquals("0000", rsp.getRespCode());
        ScChannelGoodsDetailBO item = rsp.getChannelGoodsDetailList().get(0);
        assertEquals("01", item.getHasLine());
        assertEquals(Arrays.asList(near, far), realIds(rsp));
        // Each source reports the warehouse's whole relation stock, 4 and 6, not the 3 asked.
        assertEquals(Arrays.asList(4L, 6L), item.getSource().stream().map(SmcSourceDetailBO::getNum).collect(Collectors.toList()));
        // A search only: near's lock stays 0.
        assertEquals(0L, num("SELECT lock_num FROM smc_stock_info WHERE stock_id = ?", near));

        // a material the channel warehouse has no line for
        ScMatchChannelWarehouseAbilityReqBO none = req(base, 1);
        none.getChannelGoodsDetailList().get(0).setMatCode("NO" + base);
        ScChannelGoodsDetailBO noLine = device.queryStockAndLine(none).getChannelGoodsDetailList().get(0);
        // '02' and a null source list mark a material with no line, where '01' marked one that
        // has.
        assertEquals("02", noLine.getHasLine());
        assertNull(noLine.getSource());
    }

    @Test
    void querySourceHouseKeepsWhiteListedWarehousesInDeliveryOrder() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        // barred has the lowest rank, 0, and the most stock, 9, so only the white list can keep it
        // out.
        long far = base + 10, near = base + 11, barred = base + 12;
        chain(base, 10);
        realWh(base, far, 6, 5);
        realWh(base, near, 4, 1);
        realWh(base, barred, 9, 0);
        // the two allowed warehouses are white-listed for the channel's province; the relation lets only 2 of near's 4 go
        for (long wh : new long[] {far, near}) {
            // province_code is 97 followed by the last four digits of base, the same value set as
            // the channel province below.
            jdbc.update("INSERT INTO smc_stockhouse_sales_white (wh_id, wh_type, rule_type, province_code, is_valid) VALUES (?,'01','01',?,'1')", wh, "97" + base % 10000);
        }
        jdbc.update("UPDATE smc_stock_real_logical_relation SET avalible_num = 2 WHERE realtion_id = ?", near);

        ScMatchChannelWarehouseAbilityReqBO req = req(base, 3);
        req.setOrderType("01");
        req.setChannelProvinceCode("97" + base % 10000);
        req.getChannelGoodsDetailList().get(0).setSalesRestriction("1");
        ScMatchChannelWarehouseAbilityRspBO rsp = scmSync.querySourceHouse(req);
        assertEquals("0000", rsp.getRespCode());
        // barred is missing, and near (rank 1) still comes before far (rank 5).
        assertEquals(Arrays.asList(near, far), realIds(rsp));
        SmcSourceDetailBO first = rsp.getChannelGoodsDetailList().get(0).getSource().get(0);
        // near's num is its relation's 2, not the 4 it holds in stock.
        assertEquals(2L, first.getNum());
        // logicalWhIdName carries the logical warehouse's name L+base rather than its id.
        assertEquals("L" + base, first.getLogicalWhIdName());
    }

    @Test
    void querySourceHouseSourcesAMaterialWithAndWithoutSalesRestrictionEachOnItsOwn() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        long far = base + 10, near = base + 11;
        chain(base, 10);
        realWh(base, far, 6, 5);
        realWh(base, near, 4, 1);
        // only the far warehouse is white-listed for the channel's province
        jdbc.update("INSERT INTO smc_stockhouse_sales_white (wh_id, wh_type, rule_type, province_code, is_valid) VALUES (?,'01','01',?,'1')", far, "96" + base % 10000);

        ScMatchChannelWarehouseAbilityReqBO req = req(base, 3);
        req.setOrderType("01");
        req.setChannelProvinceCode("96" + base % 10000);
        // A second item for the same material and channel warehouse, differing only in
        // salesRestriction '1'.
        ScChannelGoodsDetailBO restricted = new ScChannelGoodsDetailBO();
        restricted.setChannelWhId(base + 2);
        restricted.setMatCode("MD" + base);
        restricted.setNum(3L);
        restricted.setSalesRestriction("1");
        // The unrestricted item from req comes first, so the response's source lists follow that
        // order.
        req.setChannelGoodsDetailList(Arrays.asList(req.getChannelGoodsDetailList().get(0), restricted));
        ScMatchChannelWarehouseAbilityRspBO rsp = scmSync.querySourceHouse(req);
        assertEquals("0000", rsp.getRespCode());
        // no sales restriction: every sale-type-01 warehouse; restriction 1: the white-listed one only
        assertEquals(Arrays.asList(near, far), realIds(rsp));
        // The restricted item keeps only far even though near ranks first.
        assertEquals(Collections.singletonList(far),
                rsp.getChannelGoodsDetailList().get(1).getSource().stream().map(SmcSourceDetailBO::getRealWhId).collect(Collectors.toList()));
    }
}
