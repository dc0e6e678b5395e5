/*
 * Runs the application and checks the query services over real, logical and channel warehouses,
 * plus the two logical stock consistency checks, against rows each test inserts with JdbcTemplate.
 * Ids come from a random base times 10 plus a per-test number. The consistency checks count
 * mismatches across all stored stock, not only this test's rows. The last test therefore reads
 * their counts first and asserts only how those counts move as its own rows agree or disagree.
 */
package com.zenronix.smc.logical;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.cmdc.smc.sc.api.bo.ScLogicalInventoryVerificationBO;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.ability.ScLogicalInventoryVerificationAbilityService;
import com.zenronix.smc.ability.ScmQryEntityByLogicalWhIdAbilityService;
import com.zenronix.smc.ability.ScmQryLogicalWhByChannelIdAbilityService;
import com.zenronix.smc.ability.ScmStockSalesListAbilityService;
import com.zenronix.smc.ability.StockRealLogicalRelationListAbilityService;
import com.zenronix.smc.ability.bo.ScmQryEntityByLogicalWhIdAbilityReqBO;
import com.zenronix.smc.ability.bo.ScmQryEntityByLogicalWhIdAbilityRspBO;
import com.zenronix.smc.ability.bo.ScmQryLogicalWhByChannelIdAbilityReqBO;
import com.zenronix.smc.ability.bo.ScmQryLogicalWhByChannelIdAbilityRspBO;
import com.zenronix.smc.ability.bo.ScmStockLogicalTransferAbilityReqBO;
import com.zenronix.smc.ability.bo.ScmStockTransferGoodBO;
import com.zenronix.smc.ability.bo.StockRealLogicalRelationListRspBO;
import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityReqBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationListReqBO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The real -> logical -> channel relations as queried: real warehouses of a logical warehouse,
 * logical warehouses of a channel, the stock distribution of real warehouses over logical ones,
 * and the consistency checks of logical stock against its distribution and its channels.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class LogicalQueryJobsTest {

    @Autowired
    private ScmQryEntityByLogicalWhIdAbilityService entityService;
    @Autowired
    private ScmQryLogicalWhByChannelIdAbilityService logicalByChannelService;
    @Autowired
    private StockRealLogicalRelationListAbilityService relationService;
    @Autowired
    private ScLogicalInventoryVerificationAbilityService verificationService;
    @Autowired
    private ScmStockSalesListAbilityService salesListService;
    @Autowired
    private SmcDicDictionaryAtomService dict;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Random per test instance; tests use base * 10 plus a number up to 12, and fixtures derive
     * further ids by adding small offsets to those.
     */
    private final long base = ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_000_000_000L);

    /**
     * The company_id is 9 followed by the warehouse id, and the entity query returns it as the
     * real org id.
     */
    private void stockhouse(long wh) {
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, company_id, status) VALUES (?,?,?,'1')", wh, "WH" + wh, "9" + wh);
    }

    /**
     * Logical warehouse with org id lw + 5 and the given is_share flag.
     */
    private void logicalWh(long lw, String isShare) {
        jdbc.update("INSERT INTO smc_stockhouse_logical_info (logical_wh_id, logical_wh_name, logical_wh_org_id, logical_wh_status, is_share) VALUES (?,?,?,'00',?)",
                lw, "LW" + lw, lw + 5, isShare);
    }

    @Test
    void realWarehousesOfALogicalWarehouseFollowTheValidRules() {
        long lw = base * 10, whA = base * 10 + 1, whB = base * 10 + 2;
        stockhouse(whA);
        stockhouse(whB);
        // Two rules point at the same logical warehouse, but only whA's is valid. The query
        // returns whA alone, with its name and org id from smc_stockhouse_info.
        jdbc.update("INSERT INTO smc_stockhouse_real_logical_sync_rule (rule_id, real_wh_id, logical_wh_id, sync_ratio, is_valid) VALUES (?,?,?,1,'1')", whA + 10, whA, lw);
        jdbc.update("INSERT INTO smc_stockhouse_real_logical_sync_rule (rule_id, real_wh_id, logical_wh_id, sync_ratio, is_valid) VALUES (?,?,?,1,'0')", whB + 10, whB, lw);
        ScmQryEntityByLogicalWhIdAbilityReqBO req = new ScmQryEntityByLogicalWhIdAbilityReqBO();
        req.setLogicalWhId(String.valueOf(lw));
        ScmQryEntityByLogicalWhIdAbilityRspBO rsp = entityService.scmQryEntityByLogicalWhId(req);
        assertEquals("0000", rsp.getRespCode(), rsp.getRespDesc());
        assertEquals(1, rsp.getScmQryEntityByLogicalWhIdBOS().size());
        assertEquals(String.valueOf(whA), rsp.getScmQryEntityByLogicalWhIdBOS().get(0).getRealWhId());
        assertEquals("WH" + whA, rsp.getScmQryEntityByLogicalWhIdBOS().get(0).getStorehouseName());
        assertEquals("9" + whA, rsp.getScmQryEntityByLogicalWhIdBOS().get(0).getRealOrgId());

        // An id with no rules yields a null list rather than an empty one, while a null id is
        // refused with respCode 0001.
        req.setLogicalWhId(String.valueOf(lw + 100));
        assertNull(entityService.scmQryEntityByLogicalWhId(req).getScmQryEntityByLogicalWhIdBOS());
        req.setLogicalWhId(null);
        assertEquals("0001", entityService.scmQryEntityByLogicalWhId(req).getRespCode());
    }

    @Test
    void logicalWarehousesOfAChannelFilteredByRelationship() {
        long cw = base * 10 + 3, lwA = base * 10 + 4, lwB = base * 10 + 5;
        logicalWh(lwA, "00");
        logicalWh(lwB, "01");
        // Both rules are valid and differ only in relationship_type, 0 versus 1.
        jdbc.update("INSERT INTO smc_stockhouse_logical_channel_sync_rule (logical_wh_id, logical_org_id, channel_wh_id, sync_ratio, relationship_type, is_valid) VALUES (?,?,?,1,'0','1')", lwA, lwA + 5, cw);
        jdbc.update("INSERT INTO smc_stockhouse_logical_channel_sync_rule (logical_wh_id, logical_org_id, channel_wh_id, sync_ratio, relationship_type, is_valid) VALUES (?,?,?,1,'1','1')", lwB, lwB + 5, cw);
        ScmQryLogicalWhByChannelIdAbilityReqBO req = new ScmQryLogicalWhByChannelIdAbilityReqBO();
        req.setChannelWhId(String.valueOf(cw));
        ScmQryLogicalWhByChannelIdAbilityRspBO rsp = logicalByChannelService.scmQryLogicalWhByChannelId(req);
        assertEquals("0000", rsp.getRespCode(), rsp.getRespDesc());
        assertEquals(2, rsp.getScmQryLogicalWhByChannelIdBOS().size());

        // Without a relationship type both logical warehouses come back; with 1, only lwB does.
        req.setRelationshipType("1");
        rsp = logicalByChannelService.scmQryLogicalWhByChannelId(req);
        assertEquals(1, rsp.getScmQryLogicalWhByChannelIdBOS().size());
        assertEquals(String.valueOf(lwB), rsp.getScmQryLogicalWhByChannelIdBOS().get(0).getLogicalWhId());
        assertEquals("LW" + lwB, rsp.getScmQryLogicalWhByChannelIdBOS().get(0).getLogicalWhName());

        // An empty channel id is refused with 0001, like the null logical id in the previous test.
        req.setChannelWhId("");
        assertEquals("0001", logicalByChannelService.scmQryLogicalWhByChannelId(req).getRespCode());
    }

    @Test
    void distributionListShowsRevocableAndLockedNumbersPerLogicalWarehouse() {
        long wh = base * 10 + 6, lwA = base * 10 + 7, lwB = base * 10 + 8;
        String mat = "R" + base;
        stockhouse(wh);
        logicalWh(lwA, "00");
        logicalWh(lwB, "00");
        // Only lwA gets a logical stock row, with 6 available, 4 pending and 2 locked. Both lwA
        // and lwB get a relation to the real warehouse, with 6 and 3.
        jdbc.update("INSERT INTO smc_stock_logical_info (logical_stock_id, logical_wh_id, mat_code, total_num, avalible_num, pending_num, logical_lock_num) VALUES (?,?,?,6,6,4,2)", lwA + 20, lwA, mat);
        jdbc.update("INSERT INTO smc_stock_real_logical_relation (realtion_id, real_wh_id, logical_wh_id, mat_code, avalible_num, total_num, is_valid) VALUES (?,?,?,?,6,6,'1')", lwA + 30, wh, lwA, mat);
        jdbc.update("INSERT INTO smc_stock_real_logical_relation (realtion_id, real_wh_id, logical_wh_id, mat_code, avalible_num, total_num, is_valid) VALUES (?,?,?,?,3,3,'1')", lwB + 30, wh, lwB, mat);
        // The goods row supplies the brand and the ERP goods type code G<base>; the dictionary row
        // maps that code to the title GT<base> under ERP_GOODS_TYPE.
        jdbc.update("INSERT INTO smc_prov_goods_info (seq, material_code, brand_name, erp_good_type) VALUES (?,?,?,?)", lwA + 40, mat, "B" + base, "G" + base);
        jdbc.update("INSERT INTO smc_sys_dic_dictionary (p_code, code, title) VALUES ('ERP_GOODS_TYPE', ?, ?)", "G" + base, "GT" + base);
        SmcDicDictionaryAbilityReqBO dictReq = new SmcDicDictionaryAbilityReqBO();
        dictReq.setPCode("ERP_GOODS_TYPE");
        // The dictionary atom service is asked to reload the ERP_GOODS_TYPE entries after the
        // insert, since the listing is expected to show the new title.
        dict.overRideVale(dictReq);
        StockRealLogicalRelationListReqBO req = new StockRealLogicalRelationListReqBO();
        req.setRealWhId(wh);
        // Unpaged, so every relation row of the warehouse comes back.
        req.setIsPage(false);
        StockRealLogicalRelationListRspBO rsp = relationService.qryStockRealLogicalRelationList(req);
        assertEquals("0000", rsp.getRespCode(), rsp.getRespDesc());
        List<StockRealLogicalRelationBO> rows = rsp.getStockRealLogicalRelationBOS().stream()
                .sorted(Comparator.comparing(StockRealLogicalRelationBO::getLogicalWhId)).collect(Collectors.toList());
        assertEquals(2, rows.size());
        assertEquals(6L, rows.get(0).getAvalibleNum());
        // The revocable number equals lwA's pending 4, and the lock number equals its
        // logical_lock_num 2.
        assertEquals(4L, rows.get(0).getRevocableNum());
        assertEquals(2L, rows.get(0).getLogicalLockNum());
        assertEquals("B" + base, rows.get(0).getBrandName());
        assertEquals("GT" + base, rows.get(0).getErpGoodsTypeStr());
        // no logical stock row: nothing to revoke, nothing locked
        assertNull(rows.get(1).getRevocableNum());
        assertEquals(0L, rows.get(1).getLogicalLockNum());
    }

    /**
     * Asserts the check succeeded, then deletes every non-digit from the description and parses
     * what is left as the mismatch count; a description holding 12 gives 12. Digits elsewhere in
     * the text would be joined in, and text without digits throws NumberFormatException.
     */
    private long diffs(RspBaseBO rsp) {
        assertEquals("0000", rsp.getRespCode(), rsp.getRespDesc());
        return Long.parseLong(rsp.getRespDesc().replaceAll("\\D", ""));
    }

    @Test
    void checksCountLogicalStockThatDisagreesWithItsDistributionOrItsChannels() {
        long lw = base * 10 + 9, wh = base * 10 + 11, cw = base * 10 + 12;
        String mat = "K" + base;
        ScLogicalInventoryVerificationBO req = new ScLogicalInventoryVerificationBO();
        // Baselines taken over everything already stored; later asserts compare against them.
        long distribution = diffs(verificationService.logicalInventoryDistributionCheck(req));
        long channel = diffs(verificationService.logicalChannelInventoryCheck(req));

        // logical: available 5, of it ec 5 with 2 still pending; distribution 5; channels 3 -> consistent
        jdbc.update("INSERT INTO smc_stock_logical_info (logical_stock_id, logical_wh_id, mat_code, total_num, avalible_num, ec_avalible_num, pending_num) VALUES (?,?,?,5,5,5,2)", lw + 20, lw, mat);
        jdbc.update("INSERT INTO smc_stock_real_logical_relation (realtion_id, real_wh_id, logical_wh_id, mat_code, avalible_num, total_num, is_valid) VALUES (?,?,?,?,5,5,'1')", lw + 30, wh, lw, mat);
        // Channel ec available 3 plus the logical pending 2 gives 3 + 2 = 5, matching the logical
        // ec available.
        jdbc.update("INSERT INTO smc_stock_channel_info (channel_stock_id, channel_wh_id, logical_wh_id, mat_code, ec_avalible_num) VALUES (?,?,?,?,3)", cw + 40, cw, lw, mat);
        assertEquals(distribution, diffs(verificationService.logicalInventoryDistributionCheck(req)));
        assertEquals(channel, diffs(verificationService.logicalChannelInventoryCheck(req)));

        // 1 of the pending moved to the logical lock: still consistent with the channels
        ScmStockLogicalTransferAbilityReqBO transfer = new ScmStockLogicalTransferAbilityReqBO();
        transfer.setLogicalWhId(lw);
        // Transfer request on this logical warehouse: operation type 01 for one unit of the
        // material.
        transfer.setOperType("01");
        ScmStockTransferGoodBO good = new ScmStockTransferGoodBO();
        good.setMatCode(mat);
        good.setOperNum(1L);
        transfer.setGoods(List.of(good));
        assertEquals("0000", salesListService.scmStockLogicalTransfer(transfer).getRespCode());
        assertEquals(channel, diffs(verificationService.logicalChannelInventoryCheck(req)));

        // Available 6 and pending 0 put this row out of line with its distribution of 5 and with
        // its channels. Each check is therefore expected to count exactly one more mismatch than
        // its baseline.
        jdbc.update("UPDATE smc_stock_logical_info SET avalible_num = 6, pending_num = 0 WHERE logical_stock_id = ?", lw + 20);
        assertEquals(distribution + 1, diffs(verificationService.logicalInventoryDistributionCheck(req)));
        assertEquals(channel + 1, diffs(verificationService.logicalChannelInventoryCheck(req)));
    }
}
