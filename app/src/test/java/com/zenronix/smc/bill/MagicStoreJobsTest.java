/*
 * Exercises the self-pickup cabinet service through its bean: stock pushes into the cabinet's
 * stockhouse, returns that become bills awaiting confirmation, the query of those returns, and
 * their confirmation. Each test seeds a stockhouse whose company_id is the shop but whose shop_id
 * is a different id, plus the shop's nr_sku rows and an auth_org_storehouse link. It then checks
 * the Redis sale counter, the change-object and bill-detail tables, and the serial instances. push
 * builds a request with one list and one goods line, which tests edit or combine. The stock row's
 * unsale_num changes asynchronously, so that check polls.
 */
package com.zenronix.smc.bill;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ohaotian.plugin.cache.smc.SmcCacheManager;
import com.zenronix.smc.api.ability.SmcMagicStoreAddAbilityService;
import com.zenronix.smc.api.ability.bo.SmcMagicListBO;
import com.zenronix.smc.api.ability.bo.SmcMagicQueryReqBO;
import com.zenronix.smc.api.ability.bo.SmcMagicStockAddReqBO;
import com.zenronix.smc.api.ability.bo.SmcMagieGoodsBO;
import com.zenronix.smc.exception.SmcBusinessException;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Self-pickup cabinet stock (SmcMagicStoreAddAbilityService): stock pushes, returns, the return list
 * and the return's confirmation, through the provider bean.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MagicStoreJobsTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SmcCacheManager cache;
    @Autowired
    private SmcMagicStoreAddAbilityService magic;

    /**
     * Push type 2 with one list for the shop and one goods line named by material code; in these
     * tests changeType 1 adds and 0 takes out, and a null changeType with an order id is how
     * returns are built.
     */
    private static SmcMagicStockAddReqBO push(long shop, Long orderId, String changeType, long count, String code) {
        SmcMagieGoodsBO goods = new SmcMagieGoodsBO();
        goods.setCode(code);
        goods.setChangeType(changeType);
        goods.setCount(count);
        SmcMagicListBO list = new SmcMagicListBO();
        list.setShopId(String.valueOf(shop));
        list.setOrderId(orderId);
        list.setCommodityList(Collections.singletonList(goods));
        SmcMagicStockAddReqBO req = new SmcMagicStockAddReqBO();
        req.setPushType("2");
        req.setList(Collections.singletonList(list));
        return req;
    }

    @Test
    void cabinetPushesStockAndTakesReturns() throws InterruptedException {
        long base = System.nanoTime() % 1_000_000_000_000L;
        long shop = base, house = base + 1, sku = base + 2, order = base + 3;
        String material = "M" + sku;
        // the cabinet's warehouse belongs to the shop (company) under a shop id of its own
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, company_id, shop_id, status) VALUES (?,?,?,'1')",
                house, String.valueOf(shop), base + 9);
        // A plain sku with no serial numbers and no negative stock, whose material id is the code
        // the pushes use.
        jdbc.update("INSERT INTO nr_sku (sku_id, shop_id, material_id, has_serial_number, allow_negative_stock) VALUES (?,?,?,'0','0')",
                sku, shop, material);
        // The stock row starts with 3 in the database, while the Redis sale key is not seeded and
        // so starts at 0.
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, negative_flag, status, unsale_num) VALUES (?,?,?,?,'0','1',3)",
                house, house, sku, material);
        jdbc.update("INSERT INTO auth_org_storehouse (org_id, storehouse_id) VALUES (?,?)", String.valueOf(shop), String.valueOf(house));

        // three into the cabinet's stockhouse
        assertEquals("0000", magic.stockChange(push(shop, null, "1", 3, material)).getRespCode());
        // The push of 3 puts the Redis counter at 0 + 3 = 3 and writes one change object of type
        // 4.
        assertEquals(3, cache.incrByCount("STOCK_SALE_NUM_" + house + "_" + sku, 0L));
        assertEquals(1, jdbc.queryForObject("SELECT COUNT(*) FROM smc_stock_change_object WHERE storehouse_id = ? AND object_type = '4'",
                Integer.class, house));

        // the stock row gets the three through the MQ consumer (asynchronously): 3 + 3
        long unsale = 0;
        // Up to 100 reads 100 ms apart, about 10 s; the sleep sits in the update clause, so it
        // runs only after a read that has not yet seen 6.
        for (int i = 0; i < 100 && unsale != 6; i++, Thread.sleep(100)) {
            unsale = jdbc.queryForObject("SELECT unsale_num FROM smc_stock_info WHERE stock_id = ?", Long.class, house);
        }
        assertEquals(6, unsale);
        // taking out more than the stock row holds is refused, nothing taken
        assertEquals("18006", assertThrows(SmcBusinessException.class,
                () -> magic.stockChange(push(shop, null, "0", 7, material))).getMsgCode());
        // After the refused take-out of 7, the sale counter still reads 3.
        assertEquals(3, cache.incrByCount("STOCK_SALE_NUM_" + house + "_" + sku, 0L));
        // unknown material, missing push type
        assertThrows(RuntimeException.class, () -> magic.stockChange(push(shop, null, "1", 1, material + "X")));
        // A request with no push type throws SmcBusinessException carrying 0001 instead of
        // returning a response code.
        SmcMagicStockAddReqBO noType = push(shop, null, "1", 1, material);
        noType.setPushType(null);
        assertEquals("0001", assertThrows(SmcBusinessException.class, () -> magic.stockChange(noType)).getMsgCode());

        // a return of one with a second order's return of a serial good of two: a bill each, a line a serial
        jdbc.update("INSERT INTO nr_sku (sku_id, shop_id, material_id, has_serial_number, allow_negative_stock) VALUES (?,?,?,'1','0')",
                base + 4, shop, "S" + base);
        // First return: the order, changeType null, 1 of the plain material.
        SmcMagicStockAddReqBO back = push(shop, order, null, 1, material);
        // Second return under order + 10: 2 of the serial sku, carrying serials A and B.
        SmcMagicListBO second = push(shop, order + 10, null, 2, "S" + base).getList().get(0);
        second.getCommodityList().get(0).setImsis(Arrays.asList("A" + base, "B" + base));
        back.setList(Arrays.asList(back.getList().get(0), second));
        assertEquals("0000", magic.backToStock(back).getRespCode());
        // Each bill line renders as material:count:serial, with - when there is no serial;
        // ordering by imsi gives A before B.
        String lines = "SELECT CONCAT(d.material_code, ':', d.bill_detail_num, ':', IFNULL(d.imsi, '-')) FROM smc_bill_detail_info d"
                + " JOIN smc_stock_change_object c ON c.object_id = d.object_id WHERE c.relative_object_id = ? AND c.object_type = '12' ORDER BY d.imsi";
        // The plain return is a single line of 1, and the serial return becomes its own bill with
        // one line of 1 per serial.
        assertEquals(List.of(material + ":1:-"), jdbc.queryForList(lines, String.class, order));
        assertEquals(List.of("S" + base + ":1:A" + base, "S" + base + ":1:B" + base), jdbc.queryForList(lines, String.class, order + 10));
        // Before confirmation the return bill in the cabinet's house is in state 01.
        assertEquals("01", jdbc.queryForObject(
                "SELECT object_state FROM smc_stock_change_object WHERE relative_object_id = ? AND object_type = '12' AND storehouse_id = ?",
                String.class, order, house));
        SmcMagicQueryReqBO query = new SmcMagicQueryReqBO();
        query.setOrderId(order);
        query.setPageNo(1);
        query.setPageSize(10);
        // Queried by order, page 1 of size 10, the return shows as one row with count 1 and the
        // plain material.
        var rows = magic.queryMagic(query).getRows();
        assertEquals(1, rows.size());
        assertEquals(1L, rows.get(0).getCount());
        assertEquals(material, rows.get(0).getDetail().get(0).getMaterialId());

        // the return is confirmed: back into stock, the order centre told, the bill approved
        SmcMagicQueryReqBO confirm = new SmcMagicQueryReqBO();
        // The confirmation names the bill by the objectId that the query returned and sets state
        // 02 with a user id.
        confirm.setObjectId(Long.valueOf(rows.get(0).getObjectId()));
        confirm.setOrderId(order);
        confirm.setObjectState("02");
        confirm.setmUserId(1L);
        assertEquals("0000", magic.checkStock(confirm).getRespCode());
        // Confirming sets the bill to 02, puts the returned 1 back into sale (3 + 1 = 4), and
        // marks the order's after-sales confirm row with approval flag 1.
        assertEquals("02", jdbc.queryForObject("SELECT object_state FROM smc_stock_change_object WHERE object_id = ?",
                String.class, confirm.getObjectId()));
        assertEquals(4, cache.incrByCount("STOCK_SALE_NUM_" + house + "_" + sku, 0L));
        assertEquals("1", jdbc.queryForObject("SELECT approval_flag FROM unr_after_serv_ship_confirm WHERE order_id = ?",
                String.class, order));
    }

    @Test
    void aConfirmedReturnOfTwoSerialsOfOneSkuStocksEachSerial() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        long shop = base, house = base + 1, sku = base + 2, order = base + 3;
        // No stock row and no sale counter are seeded for this serial sku; both result from
        // confirming the return.
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, company_id, shop_id, status) VALUES (?,?,?,'1')",
                house, String.valueOf(shop), base + 9);
        jdbc.update("INSERT INTO nr_sku (sku_id, shop_id, material_id, has_serial_number, allow_negative_stock) VALUES (?,?,?,'1','0')",
                sku, shop, "S" + base);
        jdbc.update("INSERT INTO auth_org_storehouse (org_id, storehouse_id) VALUES (?,?)", String.valueOf(shop), String.valueOf(house));
        SmcMagicStockAddReqBO back = push(shop, order, null, 2, "S" + base);
        back.getList().get(0).getCommodityList().get(0).setImsis(Arrays.asList("A" + base, "B" + base));
        assertEquals("0000", magic.backToStock(back).getRespCode());

        SmcMagicQueryReqBO confirm = new SmcMagicQueryReqBO();
        // The return bill's id is read straight from the table rather than through queryMagic.
        confirm.setObjectId(jdbc.queryForObject("SELECT object_id FROM smc_stock_change_object WHERE relative_object_id = ? AND object_type = '12'",
                Long.class, order));
        confirm.setOrderId(order);
        confirm.setObjectState("02");
        confirm.setmUserId(1L);
        assertEquals("0000", magic.checkStock(confirm).getRespCode());
        // Confirmation creates one instance per serial in the house, and the sale counter goes
        // from 0 to 2.
        assertEquals(List.of("A" + base, "B" + base), jdbc.queryForList(
                "SELECT imsi FROM smc_stock_instance WHERE storehouse_id = ? AND sku_id = ? ORDER BY imsi", String.class, house, sku));
        assertEquals(2, cache.incrByCount("STOCK_SALE_NUM_" + house + "_" + sku, 0L));
    }

    @Test
    void aResetPushWithASkuNotYetStockedSetsEverySku() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        long shop = base, house = base + 1, sku = base + 2, fresh = base + 3;
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, company_id, shop_id, status) VALUES (?,?,?,'1')",
                house, String.valueOf(shop), base + 9);
        for (long id : new long[] {sku, fresh}) {
            jdbc.update("INSERT INTO nr_sku (sku_id, shop_id, material_id, has_serial_number, allow_negative_stock) VALUES (?,?,?,'0','0')",
                    id, shop, "M" + id);
        }
        // Only sku has a stock row, holding 5, with its Redis counter seeded to match; fresh has
        // neither.
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, negative_flag, status, unsale_num) VALUES (?,?,?,?,'0','1',5)",
                house, house, sku, "M" + sku);
        jdbc.update("INSERT INTO auth_org_storehouse (org_id, storehouse_id) VALUES (?,?)", String.valueOf(shop), String.valueOf(house));
        cache.incrByCount("STOCK_SALE_NUM_" + house + "_" + sku, 5L);

        // the cabinet now holds 2 of the stocked SKU and 4 of the new one
        SmcMagicStockAddReqBO reset = push(shop, null, "1", 2, "M" + sku);
        // Push type 1 sets the cabinet's counts instead of adding: sku goes from 5 to 2 rather
        // than 5 + 2 = 7, and fresh, never stocked, goes to 4.
        reset.setPushType("1");
        // The second goods line is taken from another push and placed beside the first in one
        // commodity list.
        SmcMagieGoodsBO second = push(shop, null, "1", 4, "M" + fresh).getList().get(0).getCommodityList().get(0);
        reset.getList().get(0).setCommodityList(Arrays.asList(reset.getList().get(0).getCommodityList().get(0), second));
        assertEquals("0000", magic.stockChange(reset).getRespCode());
        assertEquals(2, cache.incrByCount("STOCK_SALE_NUM_" + house + "_" + sku, 0L));
        assertEquals(4, cache.incrByCount("STOCK_SALE_NUM_" + house + "_" + fresh, 0L));
    }
}
