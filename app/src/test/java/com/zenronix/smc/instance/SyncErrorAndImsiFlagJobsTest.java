/*
 * Seeds rows directly through JdbcTemplate and calls two ability services in-process. One is a
 * paged list of stock-sync failures of a storehouse; the other updates the serial and
 * negative-stock flags of province goods. Keys derive from base, so rows from separate runs and
 * instances stay apart. The flag test makes its calls in sequence on shared rows, so each later
 * check depends on the state the earlier calls left.
 */
package com.zenronix.smc.instance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.zenronix.smc.api.ability.SmcQrySyncStockErrorListAbilityService;
import com.zenronix.smc.api.ability.SmcUpdateImsiFlagAbilityService;
import com.zenronix.smc.api.ability.bo.SmcMaterialAndImsiFlagsBO;
import com.zenronix.smc.api.ability.bo.SmcQrySyncStockErrorListAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQrySyncStockErrorListAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcUpdateImsiFlagBO;
import com.zenronix.smc.api.common.bo.SyncStockErrorBO;
import com.zenronix.smc.exception.SmcBusinessException;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The stock-sync failure list (qrySyncStockErrorList) and the serial / negative-stock flags of
 * materials (updateImsiFlagByMaterialIds).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SyncErrorAndImsiFlagJobsTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SmcQrySyncStockErrorListAbilityService qrySyncStockErrorList;
    @Autowired
    private SmcUpdateImsiFlagAbilityService updateImsiFlag;

    /**
     * Below 10^12 and drawn anew for each test instance. It serves as the storehouse id, as the
     * start of seq numbers and inside the material codes.
     */
    private final long base = System.nanoTime() % 1_000_000_000_000L;

    @Test
    void syncFailuresOfAStorehouseArePagedNewestFirst() {
        // Seq base+i gets created[i]: base on 05-01, base+1 on 05-03 and base+2 on 05-02, all in
        // status '0'.
        String[] created = {"2021-05-01 10:00:00", "2021-05-03 10:00:00", "2021-05-02 10:00:00"};
        for (int i = 0; i < created.length; i++) {
            jdbc.update("INSERT INTO smc_sync_stock_error (seq, storehouse_id, status, create_time) VALUES (?, ?, '0', ?)", base + i, base, created[i]);
        }
        SmcQrySyncStockErrorListAbilityReqBO req = new SmcQrySyncStockErrorListAbilityReqBO();
        req.setStorehouseId(base);
        req.setPageNo(1);
        req.setPageSize(2);
        // Three failures at two per page give recordsTotal 3 and total 2. Page 1 holds base+1 then
        // base+2, newest first, leaving base for page 2.
        SmcQrySyncStockErrorListAbilityRspBO page = qrySyncStockErrorList.qrySyncStockErrorList(req);
        assertEquals("0000", page.getRespCode());
        assertEquals(3, page.getRecordsTotal());
        assertEquals(2, page.getTotal());
        assertEquals(1, page.getPageNo());
        assertEquals(Arrays.asList(base + 1, base + 2), page.getRows().stream().map(SyncStockErrorBO::getSeq).collect(Collectors.toList()));

        // Adding status "1" to the same request matches none of the status-'0' rows. The answer is
        // still 0000, and rows is null rather than an empty list.
        req.setStatus("1");
        SmcQrySyncStockErrorListAbilityRspBO none = qrySyncStockErrorList.qrySyncStockErrorList(req);
        assertEquals("0000", none.getRespCode());
        assertNull(none.getRows());
    }

    /**
     * Builds one flag item for a material; a null flag is passed on as null.
     */
    private static SmcMaterialAndImsiFlagsBO flags(String materialId, String imsiFlag, String negativeFlag) {
        SmcMaterialAndImsiFlagsBO bo = new SmcMaterialAndImsiFlagsBO();
        bo.setMaterialId(materialId);
        bo.setImsiFlag(imsiFlag);
        bo.setNegativeFlag(negativeFlag);
        return bo;
    }

    /**
     * Wraps one province and any number of flag items into an update request; a null province is
     * passed through unchanged.
     */
    private SmcUpdateImsiFlagBO request(String prov, SmcMaterialAndImsiFlagsBO... items) {
        SmcUpdateImsiFlagBO req = new SmcUpdateImsiFlagBO();
        req.setProvinceId(prov);
        req.setFlags(Arrays.asList(items));
        return req;
    }

    /**
     * Returns one string per goods row of the material: the imsi flag then the negative flag, with
     * '-' for null, e.g. "10" for imsi_flag 1 and negative_flag 0. A singleton-list match
     * therefore also asserts exactly one row.
     */
    private List<String> goodsFlags(String mat) {
        return jdbc.queryForList("SELECT CONCAT(IFNULL(imsi_flag, '-'), IFNULL(negative_flag, '-')) FROM smc_prov_goods_info WHERE material_code = ?",
                String.class, mat);
    }

    @Test
    void flagsChangeOnGoodsAndEmptyStockButNotOnStockHeld() {
        // Three materials of one province, all starting at flags 00. empty has a stock row with
        // nothing unsold, held has one with 5 unsold, and fresh has no stock row at all.
        String prov = "F" + base, empty = "ME" + base, fresh = "MN" + base, held = "MH" + base;
        // This storehouse links the stock rows below to the province.
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, prov_id) VALUES (?, ?)", base, prov);
        int seq = 0;
        for (String mat : new String[]{empty, fresh, held}) {
            jdbc.update("INSERT INTO smc_prov_goods_info (seq, material_code, prov_id, imsi_flag, negative_flag) VALUES (?, ?, ?, '0', '0')", base + seq++, mat, prov);
        }
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, imsi_flag, unsale_num) VALUES (?, ?, ?, ?, '0', 0)", base, base, base, empty);
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, imsi_flag, unsale_num) VALUES (?, ?, ?, ?, '0', 5)", base + 1, base, base + 1, held);

        // One call updates two items. A null negative flag leaves empty's at 0 ("10"), fresh gets
        // both flags ("11"), and empty's stock row takes imsi_flag 1 as well.
        assertEquals("0000", updateImsiFlag.updateImsiFlagByMaterialIds(request(prov, flags(empty, "1", null), flags(fresh, "1", "1"))).getRespCode());
        assertEquals(Collections.singletonList("10"), goodsFlags(empty));
        assertEquals(Collections.singletonList("11"), goodsFlags(fresh));
        assertEquals("1", jdbc.queryForObject("SELECT imsi_flag FROM smc_stock_info WHERE stock_id = ?", String.class, base));

        // held's stock still has 5 unsold, so its change is refused by throwing code 8888. Neither
        // its goods flags nor its stock row change.
        SmcBusinessException refused = assertThrows(SmcBusinessException.class,
                () -> updateImsiFlag.updateImsiFlagByMaterialIds(request(prov, flags(held, "1", null))));
        assertEquals("8888", refused.getMsgCode());
        assertEquals(Collections.singletonList("00"), goodsFlags(held));
        assertEquals("0", jdbc.queryForObject("SELECT imsi_flag FROM smc_stock_info WHERE stock_id = ?", String.class, base + 1));

        // A missing province, imsi flag or material id is instead answered with respCode 8888
        // without throwing.
        assertEquals("8888", updateImsiFlag.updateImsiFlagByMaterialIds(request(null, flags(empty, "0", null))).getRespCode());
        assertEquals("8888", updateImsiFlag.updateImsiFlagByMaterialIds(request(prov, flags(empty, null, null))).getRespCode());
        assertEquals("8888", updateImsiFlag.updateImsiFlagByMaterialIds(request(prov, flags(null, "1", null))).getRespCode());
        // empty still reads "10" from the first call, so none of the refused calls changed it.
        assertEquals(Collections.singletonList("10"), goodsFlags(empty));
    }
}
