/*
 * Covers how bill queries decide which bills to show, and what they derive from detail lines. The
 * in-store list is called over HTTP through TestRestTemplate, and the other queries are called as
 * services. Each method inserts storehouses, bills, detail lines and SKUs with ids offset from a
 * fresh nano-clock base, then runs the queries. It checks the order of rows, the flags, the sums
 * and the prices they compute from those rows. The level-5 and organisation-path cases show how
 * the caller's scope narrows the results.
 */
package com.zenronix.smc.postbill;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.smc.ability.SmcInStoreBillQryDetailAbilityService;
import com.zenronix.smc.ability.SmcQryOutStockDetailAbilityService;
import com.zenronix.smc.ability.SmcQryOutStockListAbilityService;
import com.zenronix.smc.ability.bo.SmcBillDetailSkuBO;
import com.zenronix.smc.ability.bo.SmcInStoreBillQryDetailAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcInStoreBillQryDetailAbilityRspBO;
import com.zenronix.smc.ability.bo.SmcQryOutStockDetailAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryOutStockDetailAbilityRspBO;
import com.zenronix.smc.ability.bo.SmcQryOutStockListAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryOutStockListAbilityRspBO;
import com.zenronix.smc.ability.bo.StockBillObjectBO;
import com.zenronix.smc.exception.SmcBusinessException;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * In-store bill list (REST /smc/extdemo/qryBillList) and detail, out-stock bill list and detail:
 * which bills they show, the operable/cancel flags, quantities, prices and sign states.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class BillQueryJobsTest {

    /**
     * The user id that creates most bills and makes the calls, so creator checks can match it.
     */
    private static final long USER = 7L;

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private SmcInStoreBillQryDetailAbilityService inStoreDetail;
    @Autowired
    private SmcQryOutStockListAbilityService outStockList;
    @Autowired
    private SmcQryOutStockDetailAbilityService outStockDetail;

    /**
     * Sends the body as a fastjson string with a JSON content type, and parses the raw reply so
     * fields are read by name.
     */
    private JSONObject post(String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return JSONObject.parseObject(rest.postForObject(path, new HttpEntity<>(JSONObject.toJSONString(body), headers), String.class));
    }

    private void house(long id) {
        // The "WH" + id name is what the list and detail replies are checked against.
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, status) VALUES (?,?,'1')", id, "WH" + id);
    }

    /**
     * Inserts one bill row. Its in and out storehouse numbers, relative bill and audit state are
     * what the queries filter and join on.
     */
    private void bill(long id, long house, String type, String state, long creator, Long in, Long out, Long relative,
            LocalDateTime created, String auditState) {
        jdbc.update("INSERT INTO smc_stock_change_object (object_id, storehouse_id, object_type, object_state, create_oper_id,"
                + " in_store_no, out_store_no, relative_object_id, create_time, audit_state) VALUES (?,?,?,?,?,?,?,?,?,?)",
                id, house, type, state, creator, in, out, relative, created, auditState);
    }

    private void line(long seq, long bill, long house, long sku, long num, String imsi) {
        // The material code written here is "M" + sku, while the detail checks expect "MAT" + sku,
        // the code kept on nr_sku.
        jdbc.update("INSERT INTO smc_bill_detail_info (seq, object_id, storehouse_id, sku_id, material_code, bill_detail_num, imsi)"
                + " VALUES (?,?,?,?,?,?,?)", seq, bill, house, sku, "M" + sku, num, imsi);
    }

    private void sku(long sku, Long price) {
        // The price is in ten-thousandths, so 125000 is a unit price of 12.5. A null price is
        // allowed.
        jdbc.update("INSERT INTO nr_sku (sku_id, sku_name, material_id, sku_price) VALUES (?,?,?,?)", sku, "Goods" + sku, "MAT" + sku, price);
    }

    private static void assertAmount(String expected, BigDecimal actual) {
        // Compares by value so 12.5 and 12.50 count as equal.
        assertEquals(0, new BigDecimal(expected).compareTo(actual), expected + " vs " + actual);
    }

    @Test
    void inStoreBillListAndDetail() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        long h = base, b1 = base + 1, b2 = base + 2, b3 = base + 3, b4 = base + 4, s1 = base + 5, s2 = base + 6;
        // Whole seconds, so the stored create times keep the order they were given.
        LocalDateTime now = LocalDateTime.now().withNano(0);
        house(h);
        bill(b1, h, "02", "02", USER, h, null, null, now.minusMinutes(1), null);
        bill(b2, h, "01", "02", USER, h, null, null, now.minusMinutes(2), null);
        bill(b3, h, "06", "02", USER, h, null, null, now.minusMinutes(3), null);     // not an in-store type
        bill(b4, h, "02", "02", USER, h, null, null, now.minusMonths(4), null);      // before the default window
        sku(s1, 125000L);
        sku(s2, null);
        line(base, b1, h, s1, 2, "A" + base);
        line(base + 1, b1, h, s1, 1, "B" + base);
        line(base + 2, b1, h, s2, 3, null);

        // list: the in-store types of the last three months, newest first; only the creator's 02/02 bill is operable
        JSONObject req = new JSONObject();
        req.put("inStoreNo", h);
        req.put("mUserId", USER);
        req.put("pageNo", 1);
        req.put("pageSize", 10);
        JSONObject list = post("/smc/extdemo/qryBillList", req);
        assertEquals("0000", list.getString("respCode"), list.toJSONString());
        JSONArray rows = list.getJSONArray("rows");
        // Only b1 and b2 remain: b3 has type 06 and b4 is four months old.
        assertEquals(2, rows.size(), rows.toJSONString());
        assertEquals(String.valueOf(b1), rows.getJSONObject(0).getString("objectId"));
        // b1 is type 02, state 02 and made by the caller, so it is operable. b2 has the same
        // creator and state but type 01, so its flag is 0.
        assertEquals("1", rows.getJSONObject(0).getString("operFlag"));
        assertEquals("WH" + h, rows.getJSONObject(0).getString("inStoreName"));
        assertEquals(String.valueOf(b2), rows.getJSONObject(1).getString("objectId"));
        assertEquals("0", rows.getJSONObject(1).getString("operFlag"));
        assertEquals(2, list.getIntValue("recordsTotal"));
        // a level-5 user sees only the bills of the storehouses of his organisation: none without one
        req.remove("inStoreNo");
        req.put("objectId", b1);
        req.put("mUserLevel", "5");
        JSONObject scoped = post("/smc/extdemo/qryBillList", req);
        assertEquals("0000", scoped.getString("respCode"), scoped.toJSONString());
        // With no storehouse tied to the user's organisation the rows come back null, not as an
        // empty list.
        assertNull(scoped.getJSONArray("rows"), scoped.toJSONString());

        // detail: lines grouped per SKU, unit price = sku price / 10000, totals over the lines
        SmcInStoreBillQryDetailAbilityReqBO detailReq = new SmcInStoreBillQryDetailAbilityReqBO();
        detailReq.setObjectId(b1);
        detailReq.setStorehouseId(h);
        detailReq.setPageNo(1);
        detailReq.setPageSize(10);
        SmcInStoreBillQryDetailAbilityRspBO detail = inStoreDetail.qrySmcInStoreBillDetail(detailReq);
        assertEquals("0000", detail.getRespCode());
        // Two rows: s1's two lines form one row, and s2's line forms the other.
        assertEquals(2, detail.getRows().size());
        SmcBillDetailSkuBO first = detail.getRows().get(0);
        assertEquals(String.valueOf(s1), first.getSkuId());
        assertEquals(3, first.getSkuNum());
        // The IMSIs of the grouped lines are joined by a comma in insertion order, and s2's null
        // IMSI adds nothing.
        assertEquals("A" + base + ",B" + base, first.getScanImsi());
        assertEquals("MAT" + s1, first.getMaterialCode());
        assertAmount("12.5", first.getUnitPrice());
        // 12.5 × 3 = 37.5.
        assertAmount("37.5", first.getPrice());
        // 3 of s1 plus 3 of s2 make 6. s2 has a null price, so only s1's 37.5 goes into the total
        // price.
        assertEquals(6, detail.getTotalNum());
        assertAmount("37.5", detail.getTotalPrice());

        // the bill must be asked for in its own storehouse; objectId and storehouseId are required
        detailReq.setStorehouseId(h + 100);
        // Asking in another storehouse fails with 18001, and leaving the storehouse out fails with
        // 0001.
        assertEquals("18001", assertThrows(SmcBusinessException.class, () -> inStoreDetail.qrySmcInStoreBillDetail(detailReq)).getMsgCode());
        detailReq.setStorehouseId(null);
        assertEquals("0001", assertThrows(SmcBusinessException.class, () -> inStoreDetail.qrySmcInStoreBillDetail(detailReq)).getMsgCode());
    }

    @Test
    void outStockListAndDetail() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        long out = base, in = base + 1, o1 = base + 2, o2 = base + 3, i1 = base + 4, s1 = base + 5;
        LocalDateTime now = LocalDateTime.now().withNano(0);
        house(out);
        house(in);
        sku(s1, 125000L);
        // o1: waiting (01), approved (02), by the user; o2: partly signed (06), by someone else
        bill(o1, out, "06", "01", USER, in, out, null, now.minusMinutes(1), "02");
        bill(o2, out, "06", "06", USER + 1, in, out, null, now.minusMinutes(2), null);
        line(base, o1, out, s1, 2, null);
        line(base + 1, o1, out, s1, 1, null);
        line(base + 2, o2, out, s1, 1, "X" + base);
        line(base + 3, o2, out, s1, 1, "Y" + base);
        // the in-store bill of o2 received only X
        bill(i1, in, "02", "02", USER, in, out, o2, now, null);
        line(base + 4, i1, in, s1, 1, "X" + base);
        // o2 is given a row in smc_bill_extend_info under the out storehouse.
        jdbc.update("INSERT INTO smc_bill_extend_info (object_id, storehouse_id) VALUES (?,?)", o2, out);
        jdbc.update("UPDATE smc_stock_change_object SET update_time = ? WHERE object_id = ?", now, o2); // received in part

        // list: counts summed from the lines; o1 operable and cancellable, o2 neither
        SmcQryOutStockListAbilityReqBO listReq = new SmcQryOutStockListAbilityReqBO();
        listReq.setOutStoreNo(out);
        listReq.setmUserId(USER);
        listReq.setPageNo(1);
        listReq.setPageSize(10);
        SmcQryOutStockListAbilityRspBO list = outStockList.qryOutStockList(listReq);
        assertEquals("0000", list.getRespCode());
        // toMap throws on a repeated id, so this also proves each bill is listed once.
        Map<String, StockBillObjectBO> rows = list.getRows().stream().collect(Collectors.toMap(StockBillObjectBO::getObjectId, Function.identity()));
        assertEquals(2, rows.size(), rows.keySet().toString());
        StockBillObjectBO r1 = rows.get(String.valueOf(o1)), r2 = rows.get(String.valueOf(o2));
        // o1's count is its lines' quantities, 2 + 1 = 3, and o2's is 1 + 1 = 2.
        assertEquals(3L, r1.getCount());
        assertEquals("1", r1.getOperFlag());
        assertEquals("1", r1.getIsCancel());
        // The in-store name comes from the in storehouse, not the out storehouse being listed.
        assertEquals("WH" + in, r1.getInStoreName());
        assertEquals(2L, r2.getCount());
        assertEquals("0", r2.getOperFlag());
        assertEquals("0", r2.getIsCancel());
        // a level-5 user outside the out storehouse's organisation gets nothing
        listReq.setmUserLevel("5");
        assertNull(outStockList.qryOutStockList(listReq).getRows());
        // an organisation path in the request narrows the caller's own path but does not leave it
        listReq.setmUserLevel(null);
        // The out storehouse gets an organisation path that the request paths below are matched
        // against.
        jdbc.update("UPDATE smc_stockhouse_info SET org_tree_path = ? WHERE storehouse_id = ?", "T" + base + "-1-", out);
        listReq.setOrgTreePath("T" + base + "-1-");
        listReq.setmOrgPath("T" + base + "-");
        // The caller's path "T<base>-" contains the requested "T<base>-1-", so both bills come
        // back. The sibling path "T<base>-2-" does not contain it, and nothing is returned.
        assertEquals(2, outStockList.qryOutStockList(listReq).getRows().size());
        listReq.setmOrgPath("T" + base + "-2-");
        assertEquals(0, outStockList.qryOutStockList(listReq).getRows().size());

        // detail of the partly signed bill: X was received (signed), Y still waits
        SmcQryOutStockDetailAbilityReqBO detailReq = new SmcQryOutStockDetailAbilityReqBO();
        detailReq.setObjectId(o2);
        detailReq.setStorehouseId(out);
        detailReq.setPageNo(1);
        detailReq.setPageSize(10);
        SmcQryOutStockDetailAbilityRspBO detail = outStockDetail.qryOutStockDetail(detailReq);
        assertEquals("0000", detail.getRespCode());
        // Keys the rows by IMSI, so the two lines of o2 can be checked one by one.
        Map<String, String> sign = detail.getRows().stream().collect(Collectors.toMap(SmcBillDetailSkuBO::getImsi, SmcBillDetailSkuBO::getSignStateStr));
        assertEquals("签收", sign.get("X" + base));
        assertEquals("待确认", sign.get("Y" + base));
        assertEquals(2, detail.getTotalNum());
        // Two units at 12.5 give 25.
        assertAmount("25", detail.getTotalPrice());
        assertEquals("WH" + in, detail.getInStoreName());

        // a bill not in the storehouse asked for is refused; storehouseId is required
        detailReq.setObjectId(o2);
        detailReq.setStorehouseId(in);
        // o2 asked for in its in storehouse fails with 8888, and a missing storehouse fails with
        // 0001.
        assertEquals("8888", assertThrows(SmcBusinessException.class, () -> outStockDetail.qryOutStockDetail(detailReq)).getMsgCode());
        detailReq.setStorehouseId(null);
        assertEquals("0001", assertThrows(SmcBusinessException.class, () -> outStockDetail.qryOutStockDetail(detailReq)).getMsgCode());
    }

    @Test
    void outStockListFiltersByLogisticsAndWaybillStatus() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        long out = base, in = base + 1, o1 = base + 2, o2 = base + 3;
        LocalDateTime now = LocalDateTime.now().withNano(0);
        house(out);
        house(in);
        bill(o1, out, "06", "01", USER, in, out, null, now.minusMinutes(1), null);
        bill(o2, out, "06", "01", USER, in, out, null, now.minusMinutes(2), null);
        // Only o1 is given retcd S and yd_status 20, so each filter alone must narrow the two open
        // bills to o1.
        jdbc.update("UPDATE smc_stock_change_object SET retcd = 'S', yd_status = '20' WHERE object_id = ?", o1);

        SmcQryOutStockListAbilityReqBO listReq = new SmcQryOutStockListAbilityReqBO();
        listReq.setOutStoreNo(out);
        listReq.setObjectState("01");
        listReq.setmUserId(USER);
        listReq.setPageNo(1);
        listReq.setPageSize(10);
        listReq.setRetcd("S");
        assertEquals(Collections.singletonList(String.valueOf(o1)),
                outStockList.qryOutStockList(listReq).getRows().stream().map(StockBillObjectBO::getObjectId).collect(Collectors.toList()));
        // Clearing retcd checks the waybill status filter on its own.
        listReq.setRetcd(null);
        listReq.setYdStatus("20");
        assertEquals(Collections.singletonList(String.valueOf(o1)),
                outStockList.qryOutStockList(listReq).getRows().stream().map(StockBillObjectBO::getObjectId).collect(Collectors.toList()));
    }
}
