/*
 * Runs the whole application on a random port and drives the warehouse sales white list and the
 * channel-warehouse black list services end to end. Each test inserts fixture rows straight into
 * the warehouse tables with JdbcTemplate, calls the ability services, and checks both their
 * response codes and the rows left in smc_stockhouse_sales_white and smc_s_channel_sales_black.
 * Every id is base plus a small per-test offset, so the tests do not read each other's rows. The
 * warehouse row must exist before a list is added, because the detail, list and black-list results
 * take the warehouse name and org from it. Some refusals surface as a thrown ZTBusinessException
 * and others as respCode 9999, and the tests pin down which is which.
 */
package com.zenronix.smc.lists;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.zenronix.smc.api.ability.QryStockhouseSalesWhiteDetailAbilityService;
import com.zenronix.smc.api.ability.QryStockhouseSalesWhiteListAbilityService;
import com.zenronix.smc.api.ability.StockhouseSalesWhiteAddAbilityService;
import com.zenronix.smc.api.ability.StockhouseSalesWhiteDeleteAbilityService;
import com.zenronix.smc.api.ability.StockhouseSalesWhiteUpdateAbilityService;
import com.zenronix.smc.api.ability.bo.ChannelSalesQueryReqBO;
import com.zenronix.smc.api.ability.bo.QryStockhouseSalesWhiteDetailReqBO;
import com.zenronix.smc.api.ability.bo.QryStockhouseSalesWhiteDetailRspBO;
import com.zenronix.smc.api.ability.bo.QryStockhouseSalesWhiteListReqBO;
import com.zenronix.smc.api.ability.bo.StockhouseSalesWhiteAddReqBO;
import com.zenronix.smc.api.ability.bo.StockhouseSalesWhiteBO;
import com.zenronix.smc.api.ability.bo.StockhouseSalesWhiteDeleteReqBO;
import com.zenronix.smc.api.ability.bo.StockhouseSalesWhiteListBO;
import com.zenronix.smc.api.ability.bo.StockhouseSalesWhiteUpdateReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Warehouse sales white list (add / detail / list / update / delete) and the channel-warehouse
 * black list (add / select / delete) of 005_smc, on a channel warehouse the test writes.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class StockhouseSalesWhiteJobsTest {

    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private StockhouseSalesWhiteAddAbilityService addService;
    @Autowired
    private QryStockhouseSalesWhiteDetailAbilityService detailService;
    @Autowired
    private QryStockhouseSalesWhiteListAbilityService listService;
    @Autowired
    private StockhouseSalesWhiteUpdateAbilityService updateService;
    @Autowired
    private StockhouseSalesWhiteDeleteAbilityService deleteService;

    /**
     * Instance field, so under JUnit's default per-method lifecycle each test gets its own value.
     * Taking nanoTime modulo 10^12 keeps it to at most twelve digits, so base + 52 is nowhere near
     * overflow. The tests use disjoint offset ranges (0-5, 10-19, 20-21, 30-39, 40, 50-52) for
     * warehouse and channel ids.
     */
    private final long base = System.nanoTime() % 1_000_000_000_000L;

    /**
     * Returns the id unchanged so callers can write long wh = channelWh(...). The stored name is
     * the fixed prefix plus the id, which the whName asserts rebuild, and the org id is id + 1.
     * The black-list test links a smc_stockhouse_info row to this warehouse through company_id =
     * wh + 1.
     */
    private long channelWh(long id) {
        jdbc.update("INSERT INTO smc_stockhouse_channel_info (channel_wh_id, channel_wh_code, channel_wh_name, channel_wh_org_id,"
                + " channel_wh_type, channel_wh_status) VALUES (?, ?, ?, ?, '03', '00')", id, "CW" + id, "触点仓" + id, id + 1);
        return id;
    }

    /**
     * An entry of rule type 02 naming one channel, with the channel id passed as a string. With
     * this rule type the detail and list responses carry the channel rule name asserted in the
     * first test.
     */
    private static StockhouseSalesWhiteBO channel(long channelId) {
        StockhouseSalesWhiteBO bo = new StockhouseSalesWhiteBO();
        bo.setRuleType("02");
        bo.setChannelId(String.valueOf(channelId));
        bo.setChannelName("渠道商" + channelId);
        return bo;
    }

    /**
     * Serves both addStockhouseSalesWhite and addStockhouseSalesBlack. It sets warehouse type 02,
     * which the region test changes to 01 for its smc_stockhouse_info warehouse, white type 01 and
     * a fixed user id of 7. A null entry list is passed through as is, and the black-list test
     * uses that as its missing-field case.
     */
    private StockhouseSalesWhiteAddReqBO addReq(long wh, List<StockhouseSalesWhiteBO> bos) {
        StockhouseSalesWhiteAddReqBO req = new StockhouseSalesWhiteAddReqBO();
        req.setWhId(wh);
        req.setWhType("02");
        req.setWhiteType("01");
        req.setStockhouseSalesWhiteBOS(bos);
        req.setmUserId(7L);
        return req;
    }

    /**
     * Reads the stored rows with no is_valid filter, so a row switched to 0 is still returned.
     * Ordering by channel_id puts the lowest channel id at index 0.
     */
    private List<Map<String, Object>> whiteRows(long wh) {
        return jdbc.queryForList("SELECT channel_id, rule_type, is_valid FROM smc_stockhouse_sales_white WHERE wh_id = ? ORDER BY channel_id", wh);
    }

    @Test
    void whiteListAddDetailListUpdateDelete() {
        long wh = channelWh(base);
        SmcRspBaseBO add = addService.addStockhouseSalesWhite(addReq(wh, Arrays.asList(channel(base + 1), channel(base + 2))));
        assertEquals("0000", add.getRespCode());
        List<Map<String, Object>> rows = whiteRows(wh);
        assertEquals(2, rows.size());
        // base + 1 sorts before base + 2, and a freshly added row is stored with is_valid 1.
        assertEquals(base + 1, ((Number) rows.get(0).get("channel_id")).longValue());
        assertEquals("1", rows.get(0).get("is_valid"));

        // the same warehouse white list cannot be added twice
        assertThrows(ZTBusinessException.class, () -> addService.addStockhouseSalesWhite(addReq(wh, Collections.singletonList(channel(base + 3)))));

        // Detail is keyed by warehouse id, warehouse type and white type together. The response
        // gives the id back as a string, and the name comes from the channel warehouse row
        // inserted at the start.
        QryStockhouseSalesWhiteDetailReqBO detailReq = new QryStockhouseSalesWhiteDetailReqBO();
        detailReq.setWhId(wh);
        detailReq.setWhType("02");
        detailReq.setWhiteType("01");
        QryStockhouseSalesWhiteDetailRspBO detail = detailService.qryStockhouseSalesWhiteDetail(detailReq);
        assertEquals("0000", detail.getRespCode());
        assertEquals(String.valueOf(wh), detail.getWhId());
        assertEquals("触点仓" + wh, detail.getWhName());
        assertEquals("特定渠道商", detail.getRuleName());
        // Both channel rows come back inside a paged holder on the detail response.
        assertEquals(2, detail.getStockhouseSalesWhiteBOS().getRows().size());

        QryStockhouseSalesWhiteListReqBO listReq = new QryStockhouseSalesWhiteListReqBO();
        listReq.setWhType("02");
        listReq.setWhiteType("01");
        // Filters by a list of warehouse ids; with page size 10, both rows of this one warehouse
        // fit on page 1.
        listReq.setWhIds(Collections.singletonList(wh));
        listReq.setPageNo(1);
        listReq.setPageSize(10);
        SmcRspPageBaseBO list = listService.qryStockhouseSalesWhiteList(listReq);
        assertEquals("0000", list.getRespCode());
        assertEquals(2, list.getRows().size());
        // Rows are returned untyped and cast to the list BO. Each one carries the rule name and
        // the warehouse name joined in from the channel warehouse.
        StockhouseSalesWhiteListBO first = (StockhouseSalesWhiteListBO) list.getRows().get(0);
        assertEquals("特定渠道商", first.getRuleName());
        assertEquals("触点仓" + wh, first.getWhName());

        // update without isValid replaces the rows
        StockhouseSalesWhiteUpdateReqBO replace = new StockhouseSalesWhiteUpdateReqBO();
        replace.setWhId(wh);
        replace.setWhType("02");
        replace.setWhiteType("01");
        replace.setStockhouseSalesWhiteBOS(Collections.singletonList(channel(base + 5)));
        assertEquals("0000", updateService.updateStockhouseSalesWhite(replace).getRespCode());
        // Re-read from the table: base + 1 and base + 2 are gone, and base + 5 is the only row.
        rows = whiteRows(wh);
        assertEquals(1, rows.size());
        assertEquals(base + 5, ((Number) rows.get(0).get("channel_id")).longValue());

        // update with isValid only switches the state
        StockhouseSalesWhiteUpdateReqBO invalid = new StockhouseSalesWhiteUpdateReqBO();
        invalid.setWhId(wh);
        invalid.setWhType("02");
        invalid.setWhiteType("01");
        // No entry list is given here. The single row stays in place and only its flag becomes 0,
        // which the read below confirms.
        invalid.setIsValid("0");
        assertEquals("0000", updateService.updateStockhouseSalesWhite(invalid).getRespCode());
        assertEquals("0", whiteRows(wh).get(0).get("is_valid"));

        // Keyed the same way as detail and update. Afterwards no row of the warehouse is left,
        // unlike the black-list delete further down, which only flips is_valid.
        StockhouseSalesWhiteDeleteReqBO del = new StockhouseSalesWhiteDeleteReqBO();
        del.setWhId(wh);
        del.setWhType("02");
        del.setWhiteType("01");
        assertEquals("0000", deleteService.deleteStockhouseSalesWhite(del).getRespCode());
        assertTrue(whiteRows(wh).isEmpty());
    }

    @Test
    void blackListAddSelectDeleteAndItsConflictsWithTheWhiteList() {
        long wh = channelWh(base + 10);
        long ch = base + 11;
        StockhouseSalesWhiteAddReqBO black = addReq(wh, Collections.singletonList(channel(ch)));
        // The black list is added through the white-list add service with the same request shape.
        // The row lands in smc_s_channel_sales_black and carries the channel warehouse's name.
        SmcRspBaseBO added = addService.addStockhouseSalesBlack(black);
        assertEquals("0000", added.getRespCode());
        // The generated id is kept for the delete at the end of the test.
        Map<String, Object> row = jdbc.queryForMap("SELECT id, channel_wh_name, is_valid FROM smc_s_channel_sales_black WHERE channel_wh_id = ? AND channel_id = ?", wh, ch);
        assertEquals("触点仓" + wh, row.get("channel_wh_name"));
        assertEquals("1", row.get("is_valid"));

        // the same channel twice on the black list, unknown warehouse, missing fields
        assertEquals("9999", addService.addStockhouseSalesBlack(black).getRespCode());
        // No channel warehouse row was inserted for base + 19.
        assertEquals("9999", addService.addStockhouseSalesBlack(addReq(base + 19, Collections.singletonList(channel(ch)))).getRespCode());
        assertEquals("9999", addService.addStockhouseSalesBlack(addReq(wh, null)).getRespCode());
        // a black-listed channel cannot go on the white list
        assertThrows(ZTBusinessException.class, () -> addService.addStockhouseSalesWhite(addReq(wh, Collections.singletonList(channel(ch)))));

        // Warehouse ids are passed as strings; the setter name is used as spelled.
        ChannelSalesQueryReqBO query = new ChannelSalesQueryReqBO();
        query.setChannelWhIdLiSt(Collections.singletonList(String.valueOf(wh)));
        query.setPageNo(1);
        query.setPageSize(10);
        // Only the one channel added above is listed for this warehouse. The second call repeats
        // the same query to read that row's channel id.
        assertEquals(1, addService.selectStockhouseSalesBlack(query).getRows().size());
        assertEquals(String.valueOf(ch), addService.selectStockhouseSalesBlack(query).getRows().get(0).getChannelId());
        // scoped by the org tree path of the channel warehouse's org
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, company_id, org_tree_path) VALUES (?, ?, ?)", base + 12, String.valueOf(wh + 1), "T" + base + "-1-");
        // The storehouse row just inserted has company_id wh + 1, the org id channelWh gave this
        // warehouse, and tree path T<base>-1-. The query path T<base>-1 finds the black-list row,
        // while T<base>-2 finds none.
        query.setOrgTreePath("T" + base + "-1");
        assertEquals(1, addService.selectStockhouseSalesBlack(query).getRows().size());
        query.setOrgTreePath("T" + base + "-2");
        assertTrue(addService.selectStockhouseSalesBlack(query).getRows().isEmpty());
        // Cleared so the final select filters by warehouse alone.
        query.setOrgTreePath(null);

        ChannelSalesQueryReqBO del = new ChannelSalesQueryReqBO();
        del.setId(String.valueOf(row.get("id")));
        // Delete takes the row id as a string and only sets is_valid to 0. The row can still be
        // read by id, yet the select no longer lists it.
        assertEquals("0000", addService.deleteChannelSalesBlack(del).getRespCode());
        assertEquals("0", jdbc.queryForObject("SELECT is_valid FROM smc_s_channel_sales_black WHERE id = ?", String.class, row.get("id")));
        assertTrue(addService.selectStockhouseSalesBlack(query).getRows().isEmpty());
    }

    @Test
    void regionWhiteListOfARealWarehouseKeepsItsAreaCode() {
        // This warehouse lives in smc_stockhouse_info rather than the channel table, so it is
        // inserted here and not through channelWh; its company_id is wh + 1.
        long wh = base + 30;
        String prov = "P" + base;
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, company_id, company_name) VALUES (?, ?, ?, ?)",
                wh, "实体仓" + wh, String.valueOf(wh + 1), "公司" + wh);
        StockhouseSalesWhiteBO region = new StockhouseSalesWhiteBO();
        // Rule type 01 carries province, city and area codes instead of a channel.
        region.setRuleType("01");
        region.setProvinceCode(prov);
        region.setCityCode("C1");
        region.setAreaCode("A" + base);
        StockhouseSalesWhiteAddReqBO add = addReq(wh, Collections.singletonList(region));
        // Detail and list below must use the same type 01 to find these rows.
        add.setWhType("01");
        assertEquals("0000", addService.addStockhouseSalesWhite(add).getRespCode());
        // region_lvl_path is the province code followed directly by the city code, e.g. P<base>
        // then C1, without the area code. The area code is kept separately and returned by detail.
        assertEquals(prov + "C1", jdbc.queryForObject("SELECT region_lvl_path FROM smc_stockhouse_sales_white WHERE wh_id = ?", String.class, wh));

        QryStockhouseSalesWhiteDetailReqBO detailReq = new QryStockhouseSalesWhiteDetailReqBO();
        detailReq.setWhId(wh);
        detailReq.setWhType("01");
        detailReq.setWhiteType("01");
        QryStockhouseSalesWhiteDetailRspBO detail = detailService.qryStockhouseSalesWhiteDetail(detailReq);
        assertEquals("实体仓" + wh, detail.getWhName());
        // For this warehouse the org id in the detail is the company_id wh + 1 stored in
        // smc_stockhouse_info.
        assertEquals(wh + 1, detail.getChannelWhOrgId());
        assertEquals("特定销售区域", detail.getRuleName());
        assertEquals("A" + base, ((StockhouseSalesWhiteBO) detail.getStockhouseSalesWhiteBOS().getRows().get(0)).getAreaCode());

        QryStockhouseSalesWhiteListReqBO listReq = new QryStockhouseSalesWhiteListReqBO();
        listReq.setWhType("01");
        listReq.setWhiteType("01");
        listReq.setWhId(wh);
        listReq.setPageNo(1);
        listReq.setPageSize(10);
        // Filtered by a single warehouse id rather than a list. The row carries the company name
        // and province code.
        StockhouseSalesWhiteListBO row = (StockhouseSalesWhiteListBO) listService.qryStockhouseSalesWhiteList(listReq).getRows().get(0);
        assertEquals("公司" + wh, row.getCompanyName());
        assertEquals(prov, row.getProvinceCode());
        // a real warehouse that does not exist
        detailReq.setWhId(base + 39);
        // No smc_stockhouse_info row exists for base + 39, and the detail call throws instead of
        // returning an error code.
        assertThrows(ZTBusinessException.class, () -> detailService.qryStockhouseSalesWhiteDetail(detailReq));
    }

    @Test
    void whiteListCannotBeMadeValidWhileItsChannelIsBlackListed() {
        // The white list is added while the channel is not yet black-listed; the black-list row is
        // then inserted directly with is_valid 1.
        long wh = channelWh(base + 20);
        long ch = base + 21;
        assertEquals("0000", addService.addStockhouseSalesWhite(addReq(wh, Collections.singletonList(channel(ch)))).getRespCode());
        jdbc.update("INSERT INTO smc_s_channel_sales_black (channel_id, channel_wh_id, is_valid) VALUES (?, ?, '1')", ch, wh);
        StockhouseSalesWhiteUpdateReqBO valid = new StockhouseSalesWhiteUpdateReqBO();
        valid.setWhId(wh);
        valid.setWhType("02");
        valid.setWhiteType("01");
        valid.setIsValid("1");
        // Switching to valid is refused with respCode 9999 rather than an exception.
        assertEquals("9999", updateService.updateStockhouseSalesWhite(valid).getRespCode());
    }

    @Test
    void refusedRebuildKeepsTheOldWhiteList() {
        // Channel ch is white-listed normally, then barred is black-listed directly for the same
        // warehouse.
        long wh = channelWh(base + 50);
        long ch = base + 51, barred = base + 52;
        assertEquals("0000", addService.addStockhouseSalesWhite(addReq(wh, Collections.singletonList(channel(ch)))).getRespCode());
        jdbc.update("INSERT INTO smc_s_channel_sales_black (channel_id, channel_wh_id, is_valid) VALUES (?, ?, '1')", barred, wh);
        // the new rows name a black-listed channel, so the add after the delete fails
        StockhouseSalesWhiteUpdateReqBO replace = new StockhouseSalesWhiteUpdateReqBO();
        replace.setWhId(wh);
        replace.setWhType("02");
        replace.setWhiteType("01");
        replace.setStockhouseSalesWhiteBOS(Collections.singletonList(channel(barred)));
        // The replace throws, yet the table still holds only the row for ch, so the replace's
        // delete step does not stay in effect when its add fails.
        assertThrows(ZTBusinessException.class, () -> updateService.updateStockhouseSalesWhite(replace));
        List<Map<String, Object>> rows = whiteRows(wh);
        assertEquals(1, rows.size());
        assertEquals(ch, ((Number) rows.get(0).get("channel_id")).longValue());
    }

    @Test
    void areaRuleNamesItsRegionFromTheAuthorityCentresAreas() {
        long wh = channelWh(base + 40);
        // For base 123456789012, base % 100000 is 89012, so prov is 989012 and city is 98901201.
        // Both get names in auth_area before the add.
        String prov = "9" + base % 100000, city = prov + "01";
        jdbc.update("INSERT INTO auth_area (area_code, area_name) VALUES (?, '甲省'), (?, '乙市')", prov, city);
        StockhouseSalesWhiteBO area = new StockhouseSalesWhiteBO();
        area.setRuleType("01");
        area.setProvinceCode(prov);
        area.setCityCode(city);
        assertEquals("0000", addService.addStockhouseSalesWhite(addReq(wh, Collections.singletonList(area))).getRespCode());
        // region_lvl_name is the province name followed by the city name, looked up by code in
        // auth_area, with no separator.
        assertEquals("甲省乙市", jdbc.queryForObject("SELECT region_lvl_name FROM smc_stockhouse_sales_white WHERE wh_id = ?", String.class, wh));
    }
}
