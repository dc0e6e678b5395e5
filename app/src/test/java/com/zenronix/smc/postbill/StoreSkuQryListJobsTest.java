/*
 * Checks the storehouse stock list against rows seeded straight into smc_stock_info for one fresh
 * storehouse. stock gives each row a sku id equal to its stock id, so the sku ids in the answer
 * identify the seeded rows. req asks for page 1 of 10 for one storehouse, and skuIds fails unless
 * the answer is success. The single test varies one filter or ordering at a time over the same
 * three rows.
 */
package com.zenronix.smc.postbill;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zenronix.smc.ability.SmcStoreSkuQryListAbilityService;
import com.zenronix.smc.ability.bo.SmcStoreSkuQryListAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcStoreSkuQryListAbilityRspBO;
import com.zenronix.smc.ability.bo.StockSkuBO;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The storehouse stock list (SmcStoreSkuQryListAbilityService.qryStoreSkuList): its filters, the
 * booked quantity and the rule that a name search needs a storehouse.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class StoreSkuQryListJobsTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SmcStoreSkuQryListAbilityService storeSkuQryList;

    private void stock(long id, long house, String material, String name, long unsale, long lock, long trans) {
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, sku_id, material_code, sku_name, unsale_num, lock_num, trans_num,"
                + " status) VALUES (?,?,?,?,?,?,?,?,'1')", id, house, id, material, name, unsale, lock, trans);
    }

    private SmcStoreSkuQryListAbilityReqBO req(long house) {
        SmcStoreSkuQryListAbilityReqBO req = new SmcStoreSkuQryListAbilityReqBO();
        req.setStorehouseId(house);
        req.setPageNo(1);
        req.setPageSize(10);
        return req;
    }

    private List<String> skuIds(SmcStoreSkuQryListAbilityRspBO rsp) {
        assertEquals("0000", rsp.getRespCode(), rsp.getRespDesc());
        return rsp.getRows().stream().map(r -> String.valueOf(r.getSkuId())).collect(Collectors.toList());
    }

    @Test
    void stockListFiltersAndTotals() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        // The storehouse id is base itself, and the three stock rows take base+1 to base+3.
        long h = base, s1 = base + 1, s2 = base + 2, s3 = base + 3;
        // base zero-padded to 16 digits, so s1's material code is 00 followed by exactly 16
        // digits.
        String digits = String.format("%016d", base);
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, status) VALUES (?,?,'1')", h, "WH" + h);
        // s1 has 5 unsold, 2 locked and 1 in transit, so 8 booked; s2 is all zero; s3 has 1 unsold
        // and 9 locked, so 10 booked.
        stock(s1, h, "00" + digits, "Pad" + base, 5, 2, 1);
        stock(s2, h, "M2" + base, "Phone" + base, 0, 0, 0);
        stock(s3, h, "M3" + base, "Watch" + base, 1, 9, 0);

        // the storehouse's stock, with the booked quantity = unsold + locked + in transit
        SmcStoreSkuQryListAbilityRspBO all = storeSkuQryList.qryStoreSkuList(req(h));
        assertEquals(3, skuIds(all).size(), skuIds(all).toString());
        assertEquals(3, all.getRecordsTotal());
        StockSkuBO first = all.getRows().stream().filter(r -> ("" + s1).equals(String.valueOf(r.getSkuId()))).findFirst().get();
        assertEquals(8L, first.getBookQuantityNum());

        // a 16-digit material code is looked up with "00" in front
        SmcStoreSkuQryListAbilityReqBO byMaterial = req(h);
        byMaterial.setMaterialCode(digits);
        assertEquals(List.of("" + s1), skuIds(storeSkuQryList.qryStoreSkuList(byMaterial)));

        // zero flag 1 leaves out rows with nothing in stock; order 03 = most locked first
        SmcStoreSkuQryListAbilityReqBO nonZero = req(h);
        nonZero.setQryZeroFlag("1");
        nonZero.setOrderBy("03");
        // s2 is dropped because all its counts are zero, and s3 with 9 locked comes before s1 with
        // 2.
        assertEquals(List.of("" + s3, "" + s1), skuIds(storeSkuQryList.qryStoreSkuList(nonZero)));
        // order 01 = largest booked quantity first
        SmcStoreSkuQryListAbilityReqBO byBooked = req(h);
        byBooked.setOrderBy("01");
        // Booked quantities of 10, 8 and 0 give the order s3, s1, s2; without the zero flag, s2
        // stays in the list.
        assertEquals(List.of("" + s3, "" + s1, "" + s2), skuIds(storeSkuQryList.qryStoreSkuList(byBooked)));

        // a name search needs a storehouse
        SmcStoreSkuQryListAbilityReqBO byName = req(h);
        byName.setGoodsName("Phone" + base);
        assertEquals(List.of("" + s2), skuIds(storeSkuQryList.qryStoreSkuList(byName)));
        byName.setStorehouseId(null);
        // Without a storehouse, the name search answers code 8888 instead of rows.
        assertEquals("8888", storeSkuQryList.qryStoreSkuList(byName).getRespCode());
    }
}
