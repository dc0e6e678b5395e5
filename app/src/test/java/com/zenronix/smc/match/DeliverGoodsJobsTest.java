/*
 * Spring Boot integration tests for bringing a real warehouse's stock rows in line with SCM: one
 * feeds laqiStockAndDeliverGoods a per-material difference map and checks how each difference is
 * split, the other lets modifyStockToSame compare the rows with ext_scm_stock itself. Both seed
 * rows through JdbcTemplate and read them back with nums; the first also holds a per-material key
 * in the cache so that material is skipped.
 */
package com.zenronix.smc.match;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ohaotian.plugin.cache.CacheClient;
import com.zenronix.smc.ability.SmcDeliverGoodsAbilityService;
import com.zenronix.smc.ability.SmcDeviceStockAbilityService;
import com.zenronix.smc.ability.bo.QryStockComparisonReqBO;
import com.zenronix.smc.ability.bo.SmcDeliverGoodsReqBO;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Aligning a real warehouse's stock with the SCM differences (SmcDeliverGoodsAbilityService
 * laqiStockAndDeliverGoods): unsold and total follow the difference, a gain first pays back
 * oversold stock and the rest waits for distribution, a loss is owed by the distribution; and the
 * device-stock alignment with SCM's available stock (SmcDeviceStockAbilityService modifyStockToSame).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class DeliverGoodsJobsTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private CacheClient cacheClient;
    @Autowired
    private SmcDeliverGoodsAbilityService deliverGoods;
    @Autowired
    private SmcDeviceStockAbilityService deviceStock;

    /**
     * Every material starts at 10 unsold and 10 total, nothing sold, locked or waiting; only
     * over_sell_num varies, and the stock id doubles as sku id.
     */
    private void stock(long id, long wh, String mat, long overSell) {
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, unsale_num, saled_num, lock_num, total_num,"
                + " over_sell_num, chan_pending_num, status) VALUES (?,?,?,?,10,0,0,10,?,0,'1')", id, wh, id, mat, overSell);
    }

    /** unsale, total, over sell, waiting for distribution. */
    private List<Long> nums(long id) {
        // queryForMap keeps the SELECT's column order, so the list is unsale, total, over sell,
        // waiting, each widened to long.
        Map<String, Object> m = jdbc.queryForMap("SELECT unsale_num, total_num, over_sell_num, chan_pending_num FROM smc_stock_info WHERE stock_id = ?", id);
        return Arrays.asList(m.values().stream().map(v -> ((Number) v).longValue()).toArray(Long[]::new));
    }

    @Test
    void laqiAppliesTheDifferencesToAPullingWarehouse() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, status, is_pull_scmstock) VALUES (?,?,'1','1')", base, "WH" + base);
        // GA starts 2 oversold: its +5 takes unsale and total to 15, pays off the 2 oversold and
        // leaves 3 waiting for distribution.
        stock(base + 1, base, "GA" + base, 2);
        // LO's -2 brings unsale and total to 8 and leaves -2 owed by the distribution.
        stock(base + 2, base, "LO" + base, 0);
        stock(base + 3, base, "BU" + base, 0);
        Map<String, Long> diffs = new HashMap<>();
        diffs.put("GA" + base, 5L);
        diffs.put("LO" + base, -2L);
        diffs.put("BU" + base, 4L);
        SmcDeliverGoodsReqBO req = new SmcDeliverGoodsReqBO();
        req.setStorehouseId(base);
        req.setNotDeliverFlag("1");
        req.setMatCodeDiffNumMap(new HashMap<>(diffs));

        // another alignment of BU is running (its key is held): BU is skipped this time
        String busy = "LAQI_MAT_" + base + "BU" + base;
        // The key is LAQI_MAT_ followed by the storehouse id and the material code, set with value
        // BU+base before the call.
        cacheClient.set(busy, "BU" + base, 60);
        req.setMatCodeDiffNumMap(new HashMap<>(diffs));
        assertEquals("0000", deliverGoods.laqiStockAndDeliverGoods(req).getRespCode());
        assertEquals(Arrays.asList(15L, 15L, 0L, 3L), nums(base + 1));
        assertEquals(Arrays.asList(8L, 8L, 0L, -2L), nums(base + 2));
        assertEquals(Arrays.asList(10L, 10L, 0L, 0L), nums(base + 3));
        // the keys it took are released, the one it did not take is kept
        assertNull(cacheClient.get("LAQI_MAT_" + base + "GA" + base));
        assertEquals("BU" + base, String.valueOf(cacheClient.get(busy)));
        // Removed here so the held key does not outlast the test.
        cacheClient.delete(busy);

        // a warehouse that does not pull SCM stock is left alone
        jdbc.update("UPDATE smc_stockhouse_info SET is_pull_scmstock = '0' WHERE storehouse_id = ?", base);
        // A fresh copy of diffs again; had this call applied them, GA would move past 15.
        req.setMatCodeDiffNumMap(new HashMap<>(diffs));
        assertEquals("0000", deliverGoods.laqiStockAndDeliverGoods(req).getRespCode());
        // GA still reads 15, 15, 0, 3 from the first call.
        assertEquals(Arrays.asList(15L, 15L, 0L, 3L), nums(base + 1));
    }

    @Test
    void modifyStockToSameAlignsWithScmStock() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        // scm_factory and scm_stock_addr match werks and lgort of the SCM rows below, which is how
        // each stock row finds its SCM figure.
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, status, is_pull_scmstock, scm_factory, scm_stock_addr)"
                + " VALUES (?,?,'1','1',?,?)", base, "WH" + base, "F" + base, "A" + base);
        stock(base + 1, base, "GA" + base, 0);
        stock(base + 2, base, "LO" + base, 0);
        stock(base + 3, base, "EQ" + base, 0);
        String scm = "INSERT INTO ext_scm_stock (werks, lgort, matnr, available) VALUES (?,?,?,?)";
        // GA: SCM 13 against 10 is a gain of 3 with nothing oversold, so all 3 wait for
        // distribution.
        jdbc.update(scm, "F" + base, "A" + base, "GA" + base, 13);
        // LO: 6 against 10 is a loss of 4, owed by the distribution as -4.
        jdbc.update(scm, "F" + base, "A" + base, "LO" + base, 6);
        // EQ: 10 equals 10, so its row is expected unchanged.
        jdbc.update(scm, "F" + base, "A" + base, "EQ" + base, 10);
        QryStockComparisonReqBO req = new QryStockComparisonReqBO();
        req.setStorehouseId(base);

        assertEquals("0000", deviceStock.modifyStockToSame(req).getRespCode());
        assertEquals(Arrays.asList(13L, 13L, 0L, 3L), nums(base + 1));
        assertEquals(Arrays.asList(6L, 6L, 0L, -4L), nums(base + 2));
        assertEquals(Arrays.asList(10L, 10L, 0L, 0L), nums(base + 3));
    }
}
