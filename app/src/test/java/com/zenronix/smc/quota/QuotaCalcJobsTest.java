/*
 * Exercises the quota check-and-book service and the initial quota calculation over rows seeded
 * through JdbcTemplate. base and prov are instance fields, and JUnit's default lifecycle runs each
 * test on a new instance, so each test gets fresh ids and its own province code. controlled turns
 * quota control on for that province through the dictionary, config reads the dictionary settings
 * the expected amounts are scaled by, and req builds a one-sku order for shop base. Expected
 * quotas are derived from those settings, or from their SmcConstants fallbacks, rather than
 * written as fixed numbers.
 */
package com.zenronix.smc.quota;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.zenronix.smc.api.ability.SmcQuotaCheckAndCalcAbilityService;
import com.zenronix.smc.api.ability.SmcQuotaInitialCalcAbilityService;
import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQuotaCheckAndCalcAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQuotaCheckAndCalcAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcQuotaInitialCalcAbilityReqBO;
import com.zenronix.smc.api.common.bo.SmcQuotaCalcBO;
import com.zenronix.smc.api.constants.SmcConstants;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The quota rules: checking an order's cost against the shop's and its SCM code's limits, booking
 * it into (or out of) the used quota, and the initial quota of a province's stores from their
 * average stock.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class QuotaCalcJobsTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SmcDicDictionaryAtomService dict;
    @Autowired
    private SmcQuotaCheckAndCalcAbilityService checkAndCalc;
    @Autowired
    private SmcQuotaInitialCalcAbilityService initialCalc;

    private final long base = System.nanoTime() % 1_000_000_000_000L;
    /**
     * Q followed by base mod 10^9; for example, base 123456789012 gives Q456789012.
     */
    private final String prov = "Q" + (base % 1_000_000_000L);

    /** Quota control on, for this run's province only. */
    private void controlled() {
        // QUOTA_FLAG is one shared row, so an upsert turns control on whether or not another run
        // already wrote it; the QUOTA_PROV row is new for each province code.
        jdbc.update("INSERT INTO smc_sys_dic_dictionary (p_code, code, title) VALUES ('QUOTA_FLAG', 'QUOTA_FLAG', '1')"
                + " ON DUPLICATE KEY UPDATE title = '1'");
        jdbc.update("INSERT INTO smc_sys_dic_dictionary (p_code, code, title) VALUES ('QUOTA_PROV', ?, ?)", prov, prov);
        // Called for both parent codes, only after both rows are written.
        for (String pCode : new String[] {"QUOTA_FLAG", "QUOTA_PROV"}) {
            SmcDicDictionaryAbilityReqBO req = new SmcDicDictionaryAbilityReqBO();
            req.setPCode(pCode);
            dict.overRideVale(req);
        }
    }

    private BigDecimal config(String code, BigDecimal fallback) {
        String value = dict.queryDictByPcodeAndCode(code, code).getStr();
        // A null or empty value falls back to the given SmcConstants value.
        return StringUtils.isEmpty(value) ? fallback : new BigDecimal(value);
    }

    /**
     * One sku of id base, priced costPrice with a count of num, for shop base and order O+base;
     * operType and calcType choose the action, and busiType is fixed at 01.
     */
    private SmcQuotaCheckAndCalcAbilityReqBO req(String operType, String calcType, long costPrice, long num) {
        SmcQuotaCalcBO sku = new SmcQuotaCalcBO();
        sku.setSkuId(base);
        sku.setMaterialId("M" + base);
        sku.setCostPrice(BigDecimal.valueOf(costPrice));
        sku.setNum(BigDecimal.valueOf(num));
        SmcQuotaCheckAndCalcAbilityReqBO req = new SmcQuotaCheckAndCalcAbilityReqBO();
        req.setOperType(operType);
        req.setCalcType(calcType);
        req.setBusiType("01");
        req.setExtOrderId("O" + base);
        req.setProvId(prov);
        req.setShopId(base);
        req.setSkuList(Collections.singletonList(sku));
        return req;
    }

    @Test
    void checkAgainstShopAndScmLimitsThenBookTheOrderInAndOut() {
        controlled();
        String scm = "S" + base;
        // The shop row and the SCM row share seq base in their separate tables, which the later
        // updates and reads use.
        jdbc.update("INSERT INTO smc_stock_quota_info (seq, shop_id, prov_id, scm_code, state, eff_quota, used_quota)"
                + " VALUES (?, ?, ?, ?, '1', 1000000, 400000)", base, base, prov, scm);
        jdbc.update("INSERT INTO smc_stock_quota_scm_info (seq, scm_code, prov_id, state, eff_quota, used_quota)"
                + " VALUES (?, ?, ?, '1', 2000000, 1900000)", base, scm, prov);
        BigDecimal quotaNum = config("quotaCalcNum", SmcConstants.QuotaNum);
        // The quota the order should charge: a cost of 100000 times quotaCalcNum times 2 pieces,
        // so 200000 if quotaCalcNum is 1.
        long order = BigDecimal.valueOf(100000).multiply(quotaNum).multiply(BigDecimal.valueOf(2)).longValue();

        // 400000 used + the order's quota fits the shop's 1000000 but not the SCM code's 100000 left
        SmcQuotaCheckAndCalcAbilityRspBO rsp = checkAndCalc.dealCheckAndCalcQuota(req("1", null, 100000, 2));
        // The 8888 answer carries the SCM limit's message, not the shop's.
        assertEquals("8888", rsp.getRespCode());
        assertEquals("库存额度不足，请调整申请单或调整SCM客户库存额度上限", rsp.getRespDesc());
        // Freeing the SCM quota leaves only the shop limit, and the same check then passes.
        jdbc.update("UPDATE smc_stock_quota_scm_info SET used_quota = 0 WHERE seq = ?", base);
        assertEquals("0000", checkAndCalc.dealCheckAndCalcQuota(req("1", null, 100000, 2)).getRespCode());

        // operType 2 with calcType 2 books the order in: the shop's used quota becomes
        // 400000+order and the SCM code's becomes 0+order.
        assertEquals("0000", checkAndCalc.dealCheckAndCalcQuota(req("2", "2", 100000, 2)).getRespCode());
        assertEquals(400000 + order, jdbc.queryForObject("SELECT used_quota FROM smc_stock_quota_info WHERE seq = ?", Long.class, base));
        assertEquals(order, jdbc.queryForObject("SELECT used_quota FROM smc_stock_quota_scm_info WHERE seq = ?", Long.class, base));
        // The order's detail row records its quota, the piece count 2 and the material.
        Map<String, Object> detail = jdbc.queryForMap("SELECT quota, sku_count, material_id FROM smc_stock_quota_detail_info WHERE ext_order_id = ?", "O" + base);
        assertEquals(order, ((Number) detail.get("quota")).longValue());
        assertEquals(2L, ((Number) detail.get("sku_count")).longValue());
        Map<String, Object> his = jdbc.queryForMap("SELECT old_quota, new_quota, change_type FROM smc_stock_quota_his_info"
                + " WHERE ext_order_id = ? AND scm_code = ? AND shop_id = ? ORDER BY old_quota DESC LIMIT 1", "O" + base, scm, base);
        assertEquals(400000L, ((Number) his.get("old_quota")).longValue());
        assertEquals(400000 + order, ((Number) his.get("new_quota")).longValue());

        // calcType 1 books the same order out again, returning both used quotas to 400000 and 0.
        assertEquals("0000", checkAndCalc.dealCheckAndCalcQuota(req("2", "1", 100000, 2)).getRespCode());
        assertEquals(400000L, jdbc.queryForObject("SELECT used_quota FROM smc_stock_quota_info WHERE seq = ?", Long.class, base));
        assertEquals(0L, jdbc.queryForObject("SELECT used_quota FROM smc_stock_quota_scm_info WHERE seq = ?", Long.class, base));

        // operType 3 is answered with 8888.
        assertEquals("8888", checkAndCalc.dealCheckAndCalcQuota(req("3", "2", 100000, 2)).getRespCode());
    }

    @Test
    void shopLimitUncontrolledProvinceAndRequiredFields() {
        controlled();
        // Only a shop row, with 900000 of 1000000 used and no SCM code.
        jdbc.update("INSERT INTO smc_stock_quota_info (seq, shop_id, prov_id, state, eff_quota, used_quota)"
                + " VALUES (?, ?, ?, '1', 1000000, 900000)", base, base, prov);
        SmcQuotaCheckAndCalcAbilityRspBO rsp = checkAndCalc.dealCheckAndCalcQuota(req("1", null, 100000, 1));
        assertEquals("8888", rsp.getRespCode());
        // A one-piece order at 100000 is refused with the shop limit's message.
        assertEquals("库存额度不足，请调整申请单或调整门店库存额度上限", rsp.getRespDesc());

        SmcQuotaCheckAndCalcAbilityReqBO other = req("2", "2", 100000, 1);
        // A province without a QUOTA_PROV row is not controlled: the call answers with that
        // message and books nothing, so used quota stays at 900000.
        other.setProvId(prov + "x");
        assertEquals("当前省份未进行额度管控", checkAndCalc.dealCheckAndCalcQuota(other).getRespDesc());
        assertEquals(900000L, jdbc.queryForObject("SELECT used_quota FROM smc_stock_quota_info WHERE seq = ?", Long.class, base));

        SmcQuotaCheckAndCalcAbilityReqBO noPrice = req("1", null, 1, 1);
        noPrice.getSkuList().get(0).setCostPrice(null);
        // A missing cost price throws with code 0001 instead of returning a response code.
        assertEquals("0001", assertThrows(SmcBusinessException.class, () -> checkAndCalc.dealCheckAndCalcQuota(noPrice)).getMsgCode());
    }

    @Test
    void initialQuotaOfAProvincesStoresFromAverageStockAndCostPrice() {
        long org = base;
        long shop = base + 1;
        long sku = base + 2;
        // A store organisation of the province whose field2 holds shop and whose tree path is
        // /org; the second insert adds a dealer org+1 with shop shop+1 and SCM customer number
        // S+base.
        jdbc.update("INSERT INTO auth_organisation (org_id, org_name, org_type, field2, store_attr, store_attr_name, province_code,"
                + " org_tree_path) VALUES (?, 'store', '5', ?, '01', 'own', ?, ?)", org, String.valueOf(shop), prov, "/" + org);
        jdbc.update("INSERT INTO auth_organisation (org_id, org_name, org_type, field2, store_attr, province_code, scm_customer_no)"
                + " VALUES (?, 'dealer', '5', ?, '03', ?, ?)", org + 1, String.valueOf(shop + 1), prov, "S" + base);
        // Two days of stock for the store, 2 and 4, which average to the 3 used in expected.
        jdbc.update("INSERT INTO rpt_daily_stock (company_id, sku_id, stat_date, stock_num, prov_id) VALUES"
                + " (?, ?, CURDATE() - INTERVAL 2 DAY, 2, ?), (?, ?, CURDATE() - INTERVAL 1 DAY, 4, ?)",
                String.valueOf(org), sku, prov, String.valueOf(org), sku, prov);
        jdbc.update("INSERT INTO nr_sku (sku_id, shop_id, cost_price) VALUES (?, ?, 100000)", sku, shop);
        // an earlier quota of the store is replaced
        jdbc.update("INSERT INTO smc_stock_quota_info (seq, shop_id, prov_id, state, eff_quota) VALUES (?, ?, ?, '1', 1)", base, shop, prov);

        SmcQuotaInitialCalcAbilityReqBO req = new SmcQuotaInitialCalcAbilityReqBO();
        req.setProvId(prov);
        // Both organisations of the province are counted as stores, and both succeed.
        assertEquals("额度初始化完成，共计[2]个门店，成功[2]条，失败[0]条", initialCalc.dealCalcInitialQuota(req).getRespDesc());

        // 100000 cost times quotaCalcNum times the average of 3 times quotaCalcTimes, for example
        // 300000 when both settings are 1.
        long expected = BigDecimal.valueOf(100000).multiply(config("quotaCalcNum", SmcConstants.QuotaNum)).multiply(BigDecimal.valueOf(3))
                .multiply(config("quotaCalcTimes", SmcConstants.QuotaTimes)).longValue();
        // queryForMap fails unless exactly one row matches, so this read also shows that the
        // earlier quota of 1 was replaced rather than kept beside the new one.
        Map<String, Object> row = jdbc.queryForMap("SELECT initial_quota, eff_quota, eff_quota_type, org_id, busi_code, org_tree_path"
                + " FROM smc_stock_quota_info WHERE shop_id = ?", shop);
        assertEquals(expected, ((Number) row.get("initial_quota")).longValue());
        assertEquals(expected, ((Number) row.get("eff_quota")).longValue());
        assertEquals("4", row.get("eff_quota_type"));
        assertEquals(org, ((Number) row.get("org_id")).longValue());
        assertEquals("/" + org, row.get("org_tree_path"));
        assertEquals(expected, jdbc.queryForObject("SELECT new_quota FROM smc_stock_quota_his_info WHERE shop_id = ?", Long.class, shop));

        // The dealer's shop row exists once but has no eff_quota_type; type 4 is set on the SCM
        // row for its customer number instead.
        Map<String, Object> dealer = jdbc.queryForMap("SELECT eff_quota_type, scm_code FROM smc_stock_quota_info WHERE shop_id = ?", shop + 1);
        assertNull(dealer.get("eff_quota_type"));
        assertEquals("4", jdbc.queryForObject("SELECT eff_quota_type FROM smc_stock_quota_scm_info WHERE scm_code = ?", String.class, "S" + base));

        req.setProvId(prov + "x");
        // A province with no organisations throws with code 18001.
        assertEquals("18001", assertThrows(SmcBusinessException.class, () -> initialCalc.dealCalcInitialQuota(req)).getMsgCode());
    }
}
