/*
 * Drives out-store bills and the CTMS allocation sync through their beans. It checks their effect
 * on the Redis sale counter, the serial instance and index tables, and the bill and change-object
 * tables. stock seeds a stock row, an nr_sku row, optional serial instances with index rows, and
 * the sale counter; line and otherOut build bill lines and a type 08 out bill on top of that.
 * refusal turns the two business exceptions into "code message" text, so a test can check the code
 * prefix or the message. The refusal cases also check that no change object was written and no
 * stock moved.
 */
package com.zenronix.smc.bill;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.cache.smc.SmcCacheManager;
import com.zenronix.smc.api.ability.SmcCtmsAllocateDataSyncAbilityService;
import com.zenronix.smc.api.ability.SmcOutStoreBillAddAbilityService;
import com.zenronix.smc.api.ability.bo.SmcCtmsAllocateDataSyncAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillAddAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillAddAbilityRspBO;
import com.zenronix.smc.api.common.bo.ActInfoDetailBO;
import com.zenronix.smc.api.common.bo.SmcBillSkuBO;
import com.zenronix.smc.api.common.bo.SmcCtmsAllocateDataBO;
import com.zenronix.smc.exception.SmcBusinessException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Out-store bills (SmcOutStoreBillAddAbilityService) and the CTMS allocation sync
 * (SmcCtmsAllocateDataSyncAbilityService), through the provider beans.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class OutStoreBillJobsTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SmcCacheManager cache;
    @Autowired
    private SmcOutStoreBillAddAbilityService outStoreBillAdd;
    @Autowired
    private SmcCtmsAllocateDataSyncAbilityService ctmsAllocateSync;

    /**
     * Returns msg code and message of a thrown SmcBusinessException or BusinessException, or null
     * when the call returns normally; any other exception reaches the test unchanged.
     */
    private static String refusal(Runnable call) {
        try {
            call.run();
        } catch (SmcBusinessException e) {
            return e.getMsgCode() + " " + e.getMessage();
        } catch (BusinessException e) {
            return e.getMsgCode() + " " + e.getMessage();
        }
        return null;
    }

    /** A stock row of the sku in the house with {@code unsale} for sale in Redis; serial goods when imsi is given. */
    private void stock(long house, long sku, long unsale, String... imsis) {
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, negative_flag, status) VALUES (?,?,?,?,'0','1')",
                house, house, sku, "M" + sku);
        // The sku counts as serial goods exactly when at least one imsi is passed.
        jdbc.update("INSERT INTO nr_sku (sku_id, material_id, has_serial_number, allow_negative_stock) VALUES (?,?,?,'0')",
                sku, "M" + sku, imsis.length > 0 ? "1" : "0");
        for (int i = 0; i < imsis.length; i++) {
            // stock_id equals the house id and instance ids are house + i, so a second stock call
            // in one test uses a house far away, as house + 100 below.
            jdbc.update("INSERT INTO smc_stock_instance (id, stock_id, storehouse_id, sku_id, material_code, imsi, status) VALUES (?,?,?,?,?,?,'01')",
                    house + i, house, house, sku, "M" + sku, imsis[i]);
            jdbc.update("INSERT INTO smc_imsi_store_index (id, storehouse_id, imsi) VALUES (?,?,?)", house + i, house, imsis[i]);
        }
        cache.incrByCount("STOCK_SALE_NUM_" + house + "_" + sku, unsale);
    }

    private long sale(long house, long sku) {
        return cache.incrByCount("STOCK_SALE_NUM_" + house + "_" + sku, 0L);
    }

    private static SmcBillSkuBO line(long sku, long num, String imsi) {
        SmcBillSkuBO bo = new SmcBillSkuBO();
        bo.setSkuId(sku);
        bo.setMaterialCode("M" + sku);
        bo.setBillDetailNum(num);
        bo.setImsi(imsi);
        return bo;
    }

    /**
     * A type 08 bill whose outStoreNo is also the house id; the lines go into a mutable list.
     */
    private static SmcOutStoreBillAddAbilityReqBO otherOut(long house, SmcBillSkuBO... lines) {
        SmcOutStoreBillAddAbilityReqBO req = new SmcOutStoreBillAddAbilityReqBO();
        req.setObjectType("08");
        req.setStorehouseId(house);
        req.setOutStoreNo(house);
        req.setSkuList(new ArrayList<>(Arrays.asList(lines)));
        return req;
    }

    @Test
    void otherOutBillTakesSerialOutOfStock() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        long house = base, sku = base + 1;
        String imsi = "IM" + base;
        stock(house, sku, 2, imsi, imsi + "B");

        // The serial is padded with spaces, yet the bill line below holds the bare serial.
        SmcOutStoreBillAddAbilityRspBO rsp = outStoreBillAdd.addOutStoreBill(otherOut(house, line(sku, 1, " " + imsi + " ")));
        assertEquals("0000", rsp.getRespCode());
        assertNotNull(rsp.getObjectId());
        // The bill is written already in state 02 for its house.
        assertEquals("02", jdbc.queryForObject(
                "SELECT object_state FROM smc_stock_change_object WHERE object_id = ? AND object_type = '08' AND storehouse_id = ?",
                String.class, rsp.getObjectId(), house));
        assertEquals(imsi, jdbc.queryForObject("SELECT imsi FROM smc_bill_detail_info WHERE object_id = ?", String.class, rsp.getObjectId()));
        // Taking the serial out deletes its instance and index rows, logs it once under the bill,
        // and moves sale 2 − 1 = 1.
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM smc_stock_instance WHERE imsi = ?", Integer.class, imsi));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM smc_imsi_store_index WHERE imsi = ?", Integer.class, imsi));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM smc_stock_instance_log WHERE imsi = ? AND object_id = ?",
                Integer.class, imsi, rsp.getObjectId()));
        assertEquals(1, sale(house, sku));
    }

    @Test
    void outBillRefusesWrongSerialsAndShortStock() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        long house = base, sku = base + 1, plain = base + 2;
        String imsi = "IM" + base;
        stock(house, sku, 1, imsi);
        stock(house + 100, plain, 1);

        // A bill with no lines gives 0001; the substring keeps the code and drops the message.
        assertEquals("0001", refusal(() -> outStoreBillAdd.addOutStoreBill(otherOut(house))).substring(0, 4));
        // The same serial on two lines is refused with 18008.
        assertTrue(refusal(() -> outStoreBillAdd.addOutStoreBill(otherOut(house, line(sku, 1, imsi), line(sku, 1, imsi))))
                .startsWith("18008"));
        // serial goods without a serial
        assertTrue(refusal(() -> outStoreBillAdd.addOutStoreBill(otherOut(house, line(sku, 1, null)))).contains("串码为空"));
        // two out of one for sale
        assertTrue(refusal(() -> outStoreBillAdd.addOutStoreBill(otherOut(house + 100, line(plain, 2, null)))).contains("库存数量不足"));

        // None of the refusals wrote a change object in either house, the serial's instance is
        // still there, and plain's sale is still 1.
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM smc_stock_change_object WHERE storehouse_id IN (?,?)",
                Integer.class, house, house + 100));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM smc_stock_instance WHERE imsi = ?", Integer.class, imsi));
        assertEquals(1, sale(house + 100, plain));
    }

    /**
     * Replaces the line's activities with a single one of the given id and type.
     */
    private static SmcBillSkuBO withAct(SmcBillSkuBO line, String activityId, String activityType) {
        ActInfoDetailBO act = new ActInfoDetailBO();
        act.setActivityId(activityId);
        act.setActivityType(activityType);
        line.setActs(Collections.singletonList(act));
        return line;
    }

    @Test
    void outBillChecksTheActivityStockOfItsTypeOneAndThreeActivityLines() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        long house = base, sku = base + 1, other = base + 2;
        String act = "ACT" + base;
        stock(house, sku, 10);
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, negative_flag, status) VALUES (?,?,?,?,'0','1')",
                other, house, other, "M" + other);
        jdbc.update("INSERT INTO nr_sku (sku_id, material_id, has_serial_number, allow_negative_stock) VALUES (?,?,'0','0')", other, "M" + other);
        cache.incrByCount("STOCK_SALE_NUM_" + house + "_" + other, 10);
        // Activity stock of 5 exists for sku only; other has none.
        jdbc.update("INSERT INTO act_activity_stock (activity_id, sku_id, available_count) VALUES (?,?,5)", act, sku);

        // two lines of the sku ask for more than its activity stock together
        String refused = refusal(() -> outStoreBillAdd.addOutStoreBill(otherOut(house,
                withAct(line(sku, 3, null), act, "01"), withAct(line(sku, 3, null), act, "01"))));
        // 3 + 3 = 6 against 5 is refused; String.valueOf turns a null result into "null", so a
        // call that succeeds fails the assert with a message.
        assertTrue(String.valueOf(refused).contains("活动库存不足"), refused);
        // a line with only an activity of another type goes beside a line with a type 01 activity
        SmcOutStoreBillAddAbilityRspBO rsp = outStoreBillAdd.addOutStoreBill(otherOut(house,
                withAct(line(other, 1, null), "OTHER" + base, "02"), withAct(line(sku, 1, null), act, "01")));
        // The bill goes through, and other's sale goes 10 − 1 = 9.
        assertEquals("0000", rsp.getRespCode());
        assertEquals(9, sale(house, other));
    }

    @Test
    void ctmsAllocationMovesStockBetweenHouses() throws Exception {
        long base = System.nanoTime() % 1_000_000_000_000L;
        long out = base, in = base + 1, sku = base + 2;
        stock(out, sku, 5);
        // The in house has a stockhouse row but no stock row of the sku.
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, company_id, status) VALUES (?,?,'1')", in, String.valueOf(in));
        String order = "CTMS" + base;

        // One allocation under the order code: 2 out of out and 2 into in.
        SmcCtmsAllocateDataBO data = new SmcCtmsAllocateDataBO();
        data.setOrderCode(order);
        data.setOutStoreNo(out);
        data.setInStoreNo(in);
        data.setOutSkuList(Collections.singletonList(line(sku, 2, null)));
        data.setInSkuList(Collections.singletonList(line(sku, 2, null)));
        SmcCtmsAllocateDataSyncAbilityReqBO req = new SmcCtmsAllocateDataSyncAbilityReqBO();
        req.setSmcCtmsAllocateDataBOS(Collections.singletonList(data));

        assertEquals("0000", ctmsAllocateSync.commitCtmsAllocatSync(req).getRespCode());
        // The out bill (type 06) carries the order as boss_allocate_id, and the in bill (type 02)
        // points at it through relative_object_id.
        Long outBill = jdbc.queryForObject(
                "SELECT object_id FROM smc_stock_change_object WHERE boss_allocate_id = ? AND storehouse_id = ? AND object_type = '06'",
                Long.class, order, out);
        assertEquals(outBill, jdbc.queryForObject(
                "SELECT relative_object_id FROM smc_stock_change_object WHERE storehouse_id = ? AND object_type = '02'",
                Long.class, in));
        // Sale moves 5 − 2 = 3 in the out house and 0 + 2 = 2 in the in house.
        assertEquals(3, sale(out, sku));
        assertEquals(2, sale(in, sku));
        // the in house had no stock row of the sku: the stock-number message adds it (asynchronously)
        List<Long> inStock = List.of();
        // Polls up to 100 times at 100 ms until a stock row of the sku appears in the in house.
        for (int i = 0; i < 100 && inStock.isEmpty(); i++, Thread.sleep(100)) {
            inStock = jdbc.queryForList("SELECT unsale_num FROM smc_stock_info WHERE storehouse_id = ? AND sku_id = ?", Long.class, in, sku);
        }
        assertEquals(List.of(2L), inStock);

        // more than the 3 left for sale: refused, no bill of the order written, stock unchanged
        String order2 = order + "X";
        // The same request object is edited in place: a new order code and 4 asked against the 3
        // left.
        data.setOrderCode(order2);
        data.setOutSkuList(Collections.singletonList(line(sku, 4, null)));
        data.setInSkuList(Collections.singletonList(line(sku, 4, null)));
        assertTrue(refusal(() -> ctmsAllocateSync.commitCtmsAllocatSync(req)).contains("库存数量不足"));
        assertEquals(0, jdbc.queryForObject("SELECT COUNT(*) FROM smc_stock_change_object WHERE boss_allocate_id = ?",
                Integer.class, order2));
        assertEquals(3, sale(out, sku));

        // An empty allocation list is refused with 18001.
        List<SmcCtmsAllocateDataBO> none = new ArrayList<>();
        req.setSmcCtmsAllocateDataBOS(none);
        assertTrue(refusal(() -> ctmsAllocateSync.commitCtmsAllocatSync(req)).startsWith("18001"));
    }
}
