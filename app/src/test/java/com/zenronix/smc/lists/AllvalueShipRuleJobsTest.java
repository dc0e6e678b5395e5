/*
 * Runs the allvalue shop ship-rule service end to end against the database. The test seeds a shop,
 * two warehouses in its province, and a channel-to-logical-to-real warehouse chain for the shop's
 * organization. It then calls each service method and checks the rule and log tables directly.
 * Order matters: the page, edit view, modify and delete steps all act on the single rule created
 * by the first successful insert.
 */
package com.zenronix.smc.lists;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenronix.smc.ability.AllvalueShipStorehouseRuleAbilityService;
import com.zenronix.smc.ability.bo.AllvalueRuleListRspBO;
import com.zenronix.smc.ability.bo.AllvalueRuleReqBO;
import com.zenronix.smc.ability.bo.AllvalueShipStorehouseRuleListBO;
import com.zenronix.smc.ability.bo.AllvalueShipStorehouseRuleReqBO;
import com.zenronix.smc.ability.bo.AllvalueShopListReqBO;
import com.zenronix.smc.ability.bo.AllvalueStorehouseListBO;
import com.zenronix.smc.ability.bo.AllvalueStorehouseReqBO;
import com.zenronix.smc.ability.bo.DefaultShipStorehouseList;
import com.zenronix.smc.ability.bo.InsertAllvalueShipStorehouseRuleReqBO;
import com.zenronix.smc.exception.SmcBusinessException;

import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Default ship-from warehouse rules of the "allvalue" shops: shop and warehouse choices, add,
 * page, edit view, modify (with log) and delete (with log).
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AllvalueShipRuleJobsTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private AllvalueShipStorehouseRuleAbilityService service;

    /**
     * Remainder of the nanosecond clock below 10^12; the test adds offsets 0 to 9 for the shop,
     * organization, warehouse and wrong-id values.
     */
    private final long base = System.nanoTime() % 1_000_000_000_000L;

    /**
     * Serves both insert and modify calls: ship rule "1", a single warehouse carrying the given
     * remark, and user 7.
     */
    private InsertAllvalueShipStorehouseRuleReqBO rule(long av, long storehouse, String remark) {
        DefaultShipStorehouseList wh = new DefaultShipStorehouseList();
        wh.setStorehouseId(String.valueOf(storehouse));
        wh.setRemarkValue(remark);
        InsertAllvalueShipStorehouseRuleReqBO req = new InsertAllvalueShipStorehouseRuleReqBO();
        req.setAllvalueId(av);
        req.setShipRule("1");
        req.setAllvalueStorehouseList(Collections.singletonList(wh));
        req.setmUserId(7L);
        return req;
    }

    private List<Long> ruleStorehouses(long av) {
        // Ordered by rule_id, so the result compares with singletonList in a stable order.
        return jdbc.queryForList("SELECT storehouse_id FROM smc_s_allvalue_ship_storehouse_rule WHERE allvalue_id = ? ORDER BY rule_id", Long.class, av);
    }

    private List<String> logs(long av) {
        // Each entry reads "operType:storehouseId". For example, a modify that replaces warehouse
        // sh1 logs "1:" + sh1, and a delete of sh2 logs "0:" + sh2.
        return jdbc.queryForList("SELECT CONCAT(oper_type, ':', storehouse_id) FROM smc_s_allvalue_ship_storehouse_rule_log WHERE allvalue_id = ? ORDER BY log_id",
                String.class, av);
    }

    @Test
    void shopsWarehousesAddPageModifyDelete() {
        long av = base, org = base + 1, sh1 = base + 2, sh2 = base + 3, cw = base + 4, lw = base + 5;
        String prov = "P" + base;
        jdbc.update("INSERT INTO smc_s_allvalue_shop_list (allvalue_id, allvalue_code, allvalue_name, province_code, org_id) VALUES (?, ?, ?, ?, ?)",
                av, "AV" + av, "店" + av, prov, org);
        for (long sh : new long[] {sh1, sh2}) {
            jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, prov_id) VALUES (?, ?, ?)", sh, "仓" + sh, prov);
        }
        // The chain cw (the organization's channel warehouse) <- lw (logical) <- sh1 (real) links
        // only sh1 to the organization; sh2 shares the province but has no chain.
        jdbc.update("INSERT INTO smc_stockhouse_channel_info (channel_wh_id, channel_wh_org_id) VALUES (?, ?)", cw, org);
        jdbc.update("INSERT INTO smc_stockhouse_logical_channel_sync_rule (logical_wh_id, channel_wh_id) VALUES (?, ?)", lw, cw);
        jdbc.update("INSERT INTO smc_stockhouse_real_logical_sync_rule (rule_id, real_wh_id, logical_wh_id) VALUES (?, ?, ?)", base, sh1, lw);

        AllvalueShopListReqBO shops = new AllvalueShopListReqBO();
        shops.setmProvince(prov);
        // The province filter returns just this run's shop, compared by shop code.
        assertEquals(Collections.singletonList("AV" + av), service.qryAllvalueShopList(shops).getAllvalueShopList().stream().map(s -> s.getAllvalueCode()).collect(java.util.stream.Collectors.toList()));

        AllvalueStorehouseReqBO whReq = new AllvalueStorehouseReqBO();
        whReq.setOrgId(org);
        whReq.setmProvince(prov);
        whReq.setPageNo(1);
        whReq.setPageSize(10);
        List<AllvalueStorehouseListBO> whs = service.qryAllvalueStorehouseList(whReq).getRows();
        assertEquals(1, whs.size());
        // Only sh1 is returned for the organization, because only sh1 is reachable through the
        // chain above.
        assertEquals(String.valueOf(sh1), whs.get(0).getStorehouseId());
        whReq.setOrgId(base + 9);
        // An organization with no channel warehouse makes the warehouse query throw with message
        // code "9999".
        assertEquals("9999", assertThrows(SmcBusinessException.class, () -> service.qryAllvalueStorehouseList(whReq)).getMsgCode());

        assertEquals("0000", service.insertAllvalueShipStorehouseRule(rule(av, sh1, "a")).getRespCode());
        assertEquals(Collections.singletonList(sh1), ruleStorehouses(av));
        // one rule per shop and ship rule; ship rule 1 needs a remark
        assertEquals("0001", assertThrows(SmcBusinessException.class, () -> service.insertAllvalueShipStorehouseRule(rule(av, sh2, "b"))).getMsgCode());
        // A different shop (av + 9) has no existing rule, so its "0001" comes from the empty
        // remark rather than from a duplicate.
        assertEquals("0001", assertThrows(SmcBusinessException.class, () -> service.insertAllvalueShipStorehouseRule(rule(av + 9, sh2, ""))).getMsgCode());

        AllvalueShipStorehouseRuleReqBO page = new AllvalueShipStorehouseRuleReqBO();
        page.setAllvalueId(av);
        page.setmProvince(prov);
        page.setPageNo(1);
        page.setPageSize(10);
        List<AllvalueShipStorehouseRuleListBO> rows = service.qryAllvalueShipStorehouseRulePage(page).getRows();
        assertEquals(1, rows.size());
        assertEquals("仓" + sh1, rows.get(0).getStorehouseName());
        assertEquals("店" + av, rows.get(0).getAllvalueName());

        AllvalueRuleReqBO byShop = new AllvalueRuleReqBO();
        byShop.setAllvalueId(av);
        byShop.setShipRule("1");
        byShop.setmUserId(7L);
        AllvalueRuleListRspBO edit = service.qryAllvalueRuleList(byShop);
        assertEquals("店" + av, edit.getAllvalueName());
        assertEquals("a", edit.getAllvalueRuleList().get(0).getRemarkValue());

        // Modify swaps sh1 for sh2 in the shop's rule and writes one log entry of type 1 holding
        // the old warehouse.
        assertEquals("0000", service.modifyAllvalueRule(rule(av, sh2, "b")).getRespCode());
        assertEquals(Collections.singletonList(sh2), ruleStorehouses(av));
        assertEquals(Collections.singletonList("1:" + sh1), logs(av));
        // a shop without rules cannot be modified
        assertEquals("9999", assertThrows(SmcBusinessException.class, () -> service.modifyAllvalueRule(rule(av + 9, sh2, "b"))).getMsgCode());

        assertEquals("0000", service.deleteAllvalueRule(byShop).getRespCode());
        assertTrue(ruleStorehouses(av).isEmpty());
        // Delete appends a second log entry, of type 0, for the warehouse it removed.
        assertEquals("0:" + sh2, logs(av).get(1));
    }
}
