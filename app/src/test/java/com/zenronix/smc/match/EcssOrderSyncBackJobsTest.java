/*
 * Spring Boot integration test of the order return write-back: it seeds a storehouse, its stock
 * and sku rows, the out-store bill that ties an order to the storehouse and a logical stock of 5,
 * then returns one unit through syncOrderBack. It checks that the response names the storehouse
 * and its SCM factory, that an in-store bill was written, that the sale counter in the cache reads
 * 1, and that the logical stock, the real-to-logical relation and the B2B history all record the
 * unit.
 */
package com.zenronix.smc.match;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ohaotian.plugin.cache.smc.SmcCacheManager;
import com.zenronix.smc.ability.SmcEcssOrderSyncBackAbilityService;
import com.zenronix.smc.ability.bo.SmcEcssOrderSyncBackGoodsBO;
import com.zenronix.smc.ability.bo.SmcEcssOrderSyncBackReqBO;
import com.zenronix.smc.ability.bo.SmcEcssOrderSyncBackRspBO;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The order return write-back (SmcEcssOrderSyncBackAbilityService): the returned goods go back into
 * the storehouse the order left from through an in-store bill, then back to its logical stock.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class EcssOrderSyncBackJobsTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SmcCacheManager cache;
    @Autowired
    private SmcEcssOrderSyncBackAbilityService syncOrderBack;

    @Test
    void returnIntoTheOriginalStorehouseWritesTheInStoreBillAndTheLogicalStock() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        long house = base, shop = base + 1, sku = base + 2, order = base + 3;
        String mat = "M" + base;
        // company_id holds the shop id as a string, storehouse type is '01', and scm_factory
        // F+base is what the response has to echo.
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, company_id, shop_id, storehouse_name, status, storehouse_type, scm_factory) VALUES (?,?,?,?,'1','01',?)",
                house, String.valueOf(shop), shop, "WH" + house, "F" + base);
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, negative_flag, status) VALUES (?,?,?,?,'0','1')",
                house, house, sku, mat);
        jdbc.update("INSERT INTO nr_sku (sku_id, shop_id, material_id, sku_name) VALUES (?,?,?,?)", sku, shop, mat, "sku" + sku);
        // Object type '10' with the order as relative object and the storehouse as out_store_no is
        // the out-store bill the return is traced back through.
        jdbc.update("INSERT INTO smc_stock_change_object (object_id, storehouse_id, object_type, relative_object_id, out_store_no) VALUES (?,?,'10',?,?)",
                base + 4, house, order, house);
        // Logical stock 5 on logical warehouse base + 5 of this storehouse; no relation row for
        // the pair is seeded, yet one holding 1 is expected afterwards.
        jdbc.update("INSERT INTO smc_stock_logical_info (logical_stock_id, logical_wh_id, real_wh_id, mat_code, total_num) VALUES (?,?,?,?,5)",
                base, base + 5, house, mat);

        SmcEcssOrderSyncBackGoodsBO goods = new SmcEcssOrderSyncBackGoodsBO();
        goods.setMatCode(mat);
        goods.setOperNum(1L);
        SmcEcssOrderSyncBackReqBO req = new SmcEcssOrderSyncBackReqBO();
        req.setOrderId(order);
        req.setWhId(house);
        req.setAfterSerId(base + 6);
        req.setDetails(Collections.singletonList(goods));
        SmcEcssOrderSyncBackRspBO answer = syncOrderBack.syncOrderBack(req);

        assertEquals("0000", answer.getRespCode(), answer.getRespDesc());
        assertEquals(house, answer.getWhList().get(0).getStorehouseId());
        assertEquals("F" + base, answer.getWhList().get(0).getScmFactory());
        // queryForObject fails unless exactly one type '09' bill names the order and has the
        // storehouse as in_store_no.
        Long bill = jdbc.queryForObject("SELECT object_id FROM smc_stock_change_object WHERE relative_object_id = ? AND object_type = '09' AND in_store_no = ?",
                Long.class, order, house);
        // Adding 0 leaves the counter STOCK_SALE_NUM_<storehouse>_<sku> unchanged while returning
        // it; 1 matches the single unit returned.
        assertEquals(1L, cache.incrByCount("STOCK_SALE_NUM_" + house + "_" + sku, 0L));
        // the logical stock takes the goods back, its history naming the order and the in-store bill
        assertEquals(6L, jdbc.queryForObject("SELECT total_num FROM smc_stock_logical_info WHERE logical_stock_id = ?", Long.class, base));
        // reserved_field1 holds the in-store bill id as text and serial_num the order id, for the
        // history row of 1 unit.
        assertEquals(String.valueOf(bill), jdbc.queryForObject(
                "SELECT reserved_field1 FROM smc_stock_logical_info_his WHERE logical_stock_id = ? AND serial_num = ? AND oper_num = 1", String.class, base, order));
        // and so does the real-to-logical distribution of the storehouse
        assertEquals(1L, jdbc.queryForObject("SELECT avalible_num FROM smc_stock_real_logical_relation WHERE real_wh_id = ? AND logical_wh_id = ? AND mat_code = ?",
                Long.class, house, base + 5, mat));
        // The history row of operate type '07', looked up with the order id as a string, has
        // primary_field1 '1'.
        assertEquals("1", jdbc.queryForObject("SELECT primary_field1 FROM smc_b2b_order_operate_stock_his WHERE order_id = ? AND operate_type = '07'",
                String.class, String.valueOf(order)));
    }
}
