/*
 * Exercises two warehouse-scoped list services through their ability interfaces and checks the
 * effects in the database. The channel white-list test binds channels to a cabinet warehouse. It
 * follows each change both in the white table and in the bind records written to
 * ext_magic_channel_cab, whose insertion order the assertions rely on. The brand test adds,
 * rejects, pages, moves and deletes company-brand-warehouse relations. All ids are base plus small
 * offsets.
 */
package com.zenronix.smc.lists;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenronix.smc.ability.StockMagicChannelWhiteAbilityService;
import com.zenronix.smc.ability.StockhouseBrandRelationAbilityService;
import com.zenronix.smc.ability.bo.ChannelListRspBO;
import com.zenronix.smc.ability.bo.StockMagicChannelWhiteListBO;
import com.zenronix.smc.ability.bo.StockMagicChannelWhiteListReqBO;
import com.zenronix.smc.ability.bo.StockMagicChannelWhiteReqBO;
import com.zenronix.smc.ability.bo.StockhouseBrandRelationBrandBO;
import com.zenronix.smc.ability.bo.StockhouseBrandRelationListBO;
import com.zenronix.smc.ability.bo.StockhouseBrandRelationListReqBO;
import com.zenronix.smc.ability.bo.StockhouseBrandRelationReqBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.exception.SmcBusinessException;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Front-cabinet (MAGIC) channel white list and the warehouse-brand sales restriction of 005_smc.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MagicChannelAndBrandJobsTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private StockMagicChannelWhiteAbilityService magicService;
    @Autowired
    private StockhouseBrandRelationAbilityService brandService;

    /**
     * Up to twelve digits taken from the nanosecond clock; each test adds small offsets for its
     * warehouse, channel, company and brand ids.
     */
    private final long base = System.nanoTime() % 1_000_000_000_000L;

    /**
     * Company id is id + 1 and sale type is '05'; the by-id query later has to report that company
     * id.
     */
    private void storehouse(long id) {
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, company_id, company_name, sale_type) VALUES (?, ?, ?, ?, '05')",
                id, "仓" + id, id + 1, "公司" + id);
    }

    /**
     * Sorted by channel id, so results compare with lists built in ascending order.
     */
    private List<Long> whiteChannels(long sh) {
        return jdbc.queryForList("SELECT channel_id FROM smc_stock_magic_channel_white WHERE storehouse_id = ? ORDER BY channel_id", Long.class, sh);
    }

    private List<String> pushes(long sh) {
        // Bind records are matched by cab_code, the warehouse id as text, and returned in
        // insertion order as "channelCode:bindStatus". The assertions expect status 1 for a bind
        // and 2 for an unbind.
        return jdbc.queryForList("SELECT CONCAT(channel_code, ':', bind_status) FROM ext_magic_channel_cab WHERE cab_code = ? ORDER BY id",
                String.class, String.valueOf(sh));
    }

    @Test
    void magicChannelWhiteSavePageByIdUpdateDelete() {
        long sh = base;
        long ch1 = base + 1, ch2 = base + 2, ch3 = base + 3;
        storehouse(sh);
        for (long ch : new long[] {ch1, ch2, ch3}) {
            // Each channel gets its id as text, a name, and scm_channel "S" + id; the by-id query
            // later returns that scm channel.
            jdbc.update("INSERT INTO auth_channel_info (b_channel_id, channel_name, scm_channel) VALUES (?, ?, ?)", String.valueOf(ch), "渠道" + ch, "S" + ch);
        }
        StockMagicChannelWhiteReqBO save = new StockMagicChannelWhiteReqBO();
        save.setStorehouseId(String.valueOf(sh));
        save.setChannelIds(Arrays.asList(ch1, ch2));
        assertEquals("0000", magicService.saveStockMagicChannelWhite(save).getRespCode());
        assertEquals(Arrays.asList(ch1, ch2), whiteChannels(sh));
        // Saving two channels writes two white rows and one bind push per channel, in list order.
        assertEquals(Arrays.asList(ch1 + ":1", ch2 + ":1"), pushes(sh));

        StockMagicChannelWhiteListReqBO page = new StockMagicChannelWhiteListReqBO();
        page.setStorehouseId(String.valueOf(sh));
        page.setPageNo(1);
        page.setPageSize(10);
        SmcRspPageBaseBO<StockMagicChannelWhiteListBO> rows = magicService.qryStockMagicChannelWhitePage(page);
        assertEquals(2, rows.getRows().size());
        // Both white rows are listed with isWhite "1" and the warehouse name from the stockhouse
        // row.
        assertEquals("1", rows.getRows().get(0).getIsWhite());
        assertEquals("仓" + sh, rows.getRows().get(0).getStorehouseName());

        ChannelListRspBO byId = magicService.qryStockMagicChannelWhiteById(page);
        assertEquals("0000", byId.getRespCode());
        assertEquals(sh + 1, byId.getCompanyId());
        assertEquals(2, byId.getChannelListBOS().size());
        assertEquals("S" + ch1, byId.getChannelListBOS().get(0).getScmChannel());

        // update replaces the channels: old ones are unbound, new ones bound
        StockMagicChannelWhiteReqBO update = new StockMagicChannelWhiteReqBO();
        update.setStorehouseId(String.valueOf(sh));
        update.setChannelIds(Collections.singletonList(ch3));
        assertEquals("0000", magicService.updateStockMagicChannelWhite(update).getRespCode());
        assertEquals(Collections.singletonList(ch3), whiteChannels(sh));
        // subList(2, 5) skips the two pushes from the save. The update then pushes unbinds for ch1
        // and ch2, followed by a bind for ch3.
        assertEquals(Arrays.asList(ch1 + ":2", ch2 + ":2", ch3 + ":1"), pushes(sh).subList(2, 5));

        assertEquals("0000", magicService.deleteStockMagicChannelWhite(page).getRespCode());
        assertTrue(whiteChannels(sh).isEmpty());
        // The sixth push, at index 5, unbinds ch3.
        assertEquals(ch3 + ":2", pushes(sh).get(5));
        // the cabinet is still listed, as not white
        rows = magicService.qryStockMagicChannelWhitePage(page);
        assertEquals(1, rows.getRows().size());
        assertEquals("0", rows.getRows().get(0).getIsWhite());

        StockMagicChannelWhiteReqBO empty = new StockMagicChannelWhiteReqBO();
        empty.setStorehouseId(String.valueOf(sh));
        empty.setChannelIds(Collections.emptyList());
        // An empty channel list makes the save throw.
        assertThrows(SmcBusinessException.class, () -> magicService.saveStockMagicChannelWhite(empty));
    }

    private static StockhouseBrandRelationBrandBO brand(long id) {
        StockhouseBrandRelationBrandBO bo = new StockhouseBrandRelationBrandBO();
        bo.setBrandId(id);
        bo.setBrandName("品牌" + id);
        return bo;
    }

    private Map<String, Object> relation(long company, long brand) {
        List<Map<String, Object>> rows = jdbc.queryForList(
                "SELECT storehouse_id, storehouse_name FROM smc_stockhouse_brand_relation WHERE company_id = ? AND brand_id = ?", company, brand);
        // Returns null when the company has no relation for that brand; the delete check at the
        // end relies on this.
        return rows.isEmpty() ? null : rows.get(0);
    }

    @Test
    void brandRelationAddPageEditDelete() {
        // sh2 is never inserted as a stockhouse row; the edit passes only its id and name.
        long sh = base + 10, sh2 = base + 11, company = base + 12, b1 = base + 13, b2 = base + 14;
        storehouse(sh);
        StockhouseBrandRelationReqBO add = new StockhouseBrandRelationReqBO();
        add.setOperType("1");
        add.setStorehouseId(sh);
        add.setStorehouseName("仓" + sh);
        add.setCompanyId(company);
        add.setBrands(Arrays.asList(brand(b1), brand(b2)));
        // operType "1" adds one relation per listed brand, putting both b1 and b2 on warehouse sh.
        assertEquals("0000", brandService.saveStockhouseBrandRelation(add).getRespCode());
        assertEquals(sh, ((Number) relation(company, b1).get("storehouse_id")).longValue());

        // one brand of a company may be set on one warehouse only
        add.setBrands(Collections.singletonList(brand(b1)));
        assertEquals("9999", assertThrows(SmcBusinessException.class, () -> brandService.saveStockhouseBrandRelation(add)).getMsgCode());
        // Without a company id, the same request fails with "0001" instead of the duplicate error.
        add.setCompanyId(null);
        assertEquals("0001", assertThrows(SmcBusinessException.class, () -> brandService.saveStockhouseBrandRelation(add)).getMsgCode());

        StockhouseBrandRelationListReqBO page = new StockhouseBrandRelationListReqBO();
        page.setStorehouseIds(Collections.singletonList(sh));
        page.setPageNo(1);
        page.setPageSize(10);
        List<StockhouseBrandRelationListBO> rows = brandService.qryStockhouseBrandRelationPage(page).getRows();
        // Both brand relations of the company are listed for warehouse sh.
        assertEquals(2, rows.size());
        assertEquals(String.valueOf(sh), rows.get(0).getStorehouseId());

        StockhouseBrandRelationReqBO edit = new StockhouseBrandRelationReqBO();
        // operType "2" moves the existing relation for company and b1 to sh2, changing its
        // warehouse id and name.
        edit.setOperType("2");
        edit.setCompanyId(company);
        edit.setBrandId(b1);
        edit.setStorehouseId(sh2);
        edit.setStorehouseName("仓" + sh2);
        assertEquals("0000", brandService.saveStockhouseBrandRelation(edit).getRespCode());
        assertEquals("仓" + sh2, relation(company, b1).get("storehouse_name"));

        StockhouseBrandRelationReqBO del = new StockhouseBrandRelationReqBO();
        // operType "3" deletes the b2 relation only; b1 stays on sh2.
        del.setOperType("3");
        del.setCompanyId(company);
        del.setBrandId(b2);
        assertEquals("0000", brandService.saveStockhouseBrandRelation(del).getRespCode());
        assertEquals(null, relation(company, b2));
        assertEquals(sh2, ((Number) relation(company, b1).get("storehouse_id")).longValue());
    }
}
