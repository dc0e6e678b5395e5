/*
 * Drives the postage rule REST routes end to end and reads smc_post_rule directly to check what
 * they stored. Rules are keyed by shop and province, with ids taken from the stored rows and fed
 * back into the detail, edit and delete calls. The postage calculation is run after each change to
 * show which rules still count. A helper asserts a 0000 reply, and the refusal cases check the
 * codes returned for bad input.
 */
package com.zenronix.smc.postbill;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Postage rules (create, edit, delete, detail, list) and the postage calculation on them, through
 * the /smc/post routes.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PostRuleJobsTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    private JSONObject post(String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return JSONObject.parseObject(rest.postForObject(path, new HttpEntity<>(JSONObject.toJSONString(body), headers), String.class));
    }

    /**
     * Fails with the whole reply as the message unless the code is 0000, and returns the reply for
     * further reads.
     */
    private JSONObject ok(String path, Object body) {
        JSONObject answer = post(path, body);
        assertEquals("0000", answer.getString("respCode"), answer.toJSONString());
        return answer;
    }

    /**
     * Fees are built from strings as BigDecimal so the values sent are exact.
     */
    private static JSONObject rule(long shop, String prov, String base, String free) {
        JSONObject req = new JSONObject();
        req.put("shopId", shop);
        req.put("provId", prov);
        req.put("baseFreightFee", new BigDecimal(base));
        req.put("freeFee", new BigDecimal(free));
        return req;
    }

    /**
     * A null payment is kept null, which the calculation refuses with 0001.
     */
    private static JSONObject shop(long shop, String prov, String payment) {
        JSONObject info = new JSONObject();
        info.put("shopId", shop);
        info.put("provId", prov);
        info.put("paymentFee", payment == null ? null : new BigDecimal(payment));
        return info;
    }

    /**
     * Reads the rule rows directly, including status, which the replies do not show for deleted
     * rules.
     */
    private List<Map<String, Object>> rows(long shop) {
        return jdbc.queryForList("SELECT id, prov_id, base_freight_fee, free_fee, status FROM smc_post_rule WHERE shop_id = ?", shop);
    }

    /**
     * Goes through the string form so any numeric type from JSON or JDBC compares by value,
     * ignoring scale.
     */
    private static void assertFee(String expected, Object actual) {
        assertEquals(0, new BigDecimal(expected).compareTo(new BigDecimal(String.valueOf(actual))), expected + " vs " + actual);
    }

    @Test
    void ruleLifecycleAndPostage() {
        long base = System.nanoTime() % 1_000_000_000_000L;
        long shopA = base, shopB = base + 1;
        String prov = "P" + base;

        // create: one valid rule per shop and province; a second create of the same pair adds nothing
        ok("/smc/post/dealCreatePostRule", rule(shopA, prov, "10", "99"));
        // The second create for the same shop and province still answers 0000 but leaves the first
        // 10 and 99 in place.
        ok("/smc/post/dealCreatePostRule", rule(shopA, prov, "50", "500"));
        List<Map<String, Object>> a = rows(shopA);
        assertEquals(1, a.size(), a.toString());
        assertFee("10", a.get(0).get("base_freight_fee"));
        assertFee("99", a.get(0).get("free_fee"));
        // Status 0 is the valid state, and a logical delete sets it to 1.
        assertEquals(0, ((Number) a.get(0).get("status")).intValue());
        long idA = ((Number) a.get(0).get("id")).longValue();
        ok("/smc/post/dealCreatePostRule", rule(shopB, prov, "6", "50"));
        long idB = ((Number) rows(shopB).get(0).get("id")).longValue();

        // detail and list read the rule back
        JSONObject detail = ok("/smc/post/qryPostRuleDetail", Collections.singletonMap("id", idA));
        assertEquals(shopA, detail.getLongValue("shopId"));
        assertEquals(prov, detail.getString("provId"));
        assertFee("99", detail.get("freeFee"));
        JSONObject listReq = new JSONObject();
        listReq.put("shopId", shopA);
        listReq.put("pageNo", 1);
        listReq.put("pageSize", 10);
        JSONObject list = ok("/smc/post/qryPostRuleList", listReq);
        JSONArray listed = list.getJSONArray("rows");
        assertEquals(1, listed.size(), list.toJSONString());
        assertEquals(idA, listed.getJSONObject(0).getLongValue("id"));
        assertEquals(1, list.getIntValue("recordsTotal"));
        // a page number without a page size lists every match on one page
        listReq.remove("pageSize");
        listReq.put("pageNo", 3);
        JSONObject unpaged = ok("/smc/post/qryPostRuleList", listReq);
        assertEquals(1, unpaged.getJSONArray("rows").size(), unpaged.toJSONString());
        // The requested page 3 comes back as page 1 because all matches fit on one page.
        assertEquals(1, unpaged.getIntValue("pageNo"));
        assertEquals(1, unpaged.getIntValue("recordsTotal"));
        // so does a request with neither page number nor page size
        listReq.remove("pageNo");
        JSONObject neither = ok("/smc/post/qryPostRuleList", listReq);
        assertEquals(1, neither.getJSONArray("rows").size(), neither.toJSONString());
        assertEquals(1, neither.getIntValue("recordsTotal"));

        // edit: shop A's base fee becomes 12, its free amount 100
        JSONObject edit = rule(shopA, prov, "12", "100");
        edit.put("id", idA);
        ok("/smc/post/dealEditPostRule", edit);
        Map<String, Object> edited = rows(shopA).get(0);
        assertFee("12", edited.get("base_freight_fee"));
        assertFee("100", edited.get("free_fee"));

        // postage: A pays under its free amount (pays 12), B pays exactly its free amount (6 waived),
        // a shop of the province with no rule and shop A asked for another province add nothing
        JSONObject calc = new JSONObject();
        // Shop A pays 99.99, below its free amount of 100, so it pays 12. Shop B pays 50, equal to
        // its free amount, so its 6 is waived. The rule-less shop and shop A in another province
        // both add 0, giving totals of 12 paid and 6 waived.
        calc.put("shopInfoList", Arrays.asList(shop(shopA, prov, "99.99"), shop(shopB, prov, "50"),
                shop(base + 2, prov, "1"), shop(shopA, "X" + base, "1")));
        JSONObject postage = ok("/smc/post/dealCalculatePostage", calc);
        assertFee("12", postage.get("realTotalFreightFee"));
        assertFee("6", postage.get("discountTotalFee"));
        JSONArray perShop = postage.getJSONArray("postageInfoList");
        // One entry per shop in the request, in request order, including the shops with no rule.
        assertEquals(4, perShop.size(), postage.toJSONString());
        assertEquals(shopA, perShop.getJSONObject(0).getLongValue("shopId"));
        assertFee("12", perShop.getJSONObject(0).get("realFreightFee"));
        assertFee("0", perShop.getJSONObject(0).get("discountFee"));
        assertFee("0", perShop.getJSONObject(1).get("realFreightFee"));
        assertFee("6", perShop.getJSONObject(1).get("discountFee"));
        assertFee("0", perShop.getJSONObject(2).get("baseFreightFee"));

        // delete: operate type 0 (logical) keeps shop A's row as invalid (status 1), which no longer
        // prices postage; operate type 1 (real) removes the rows
        JSONObject del = new JSONObject();
        del.put("idList", Collections.singletonList(idA));
        del.put("operateType", 0);
        ok("/smc/post/deletePostRule", del);
        assertEquals(1, ((Number) rows(shopA).get(0).get("status")).intValue());
        // With A's rule invalid, A pays 0, and only B's waived 6 remains.
        JSONObject logical = ok("/smc/post/dealCalculatePostage", calc);
        assertFee("0", logical.get("realTotalFreightFee"));
        assertFee("6", logical.get("discountTotalFee"));
        del.put("idList", Arrays.asList(idA, idB));
        del.put("operateType", 1);
        ok("/smc/post/deletePostRule", del);
        assertEquals(0, rows(shopA).size());
        assertEquals(0, rows(shopB).size());
        // A deleted id still answers 0000, just with no rule fields.
        JSONObject gone = ok("/smc/post/qryPostRuleDetail", Collections.singletonMap("id", idA));
        assertNull(gone.get("shopId"), gone.toJSONString());
        // With both rows removed nothing is priced or waived.
        JSONObject none = ok("/smc/post/dealCalculatePostage", calc);
        assertFee("0", none.get("realTotalFreightFee"));
        assertFee("0", none.get("discountTotalFee"));
    }

    @Test
    void invalidRequestsAreRefused() {
        // The base is used both as a shop id and as a rule id that no rule has.
        long base = System.nanoTime() % 1_000_000_000_000L;
        String prov = "P" + base;

        // create without base freight or free amount
        JSONObject noBase = rule(base, prov, "1", "2");
        noBase.remove("baseFreightFee");
        assertEquals("0001", post("/smc/post/dealCreatePostRule", noBase).getString("respCode"));
        JSONObject noFree = rule(base, prov, "1", "2");
        noFree.remove("freeFee");
        assertEquals("0001", post("/smc/post/dealCreatePostRule", noFree).getString("respCode"));
        // Neither refused create stored a row.
        assertEquals(0, rows(base).size());

        // postage: no shops, or a shop without a payment amount
        assertEquals("0001", post("/smc/post/dealCalculatePostage", new JSONObject()).getString("respCode"));
        JSONObject calc = new JSONObject();
        calc.put("shopInfoList", Collections.singletonList(shop(base, prov, null)));
        assertEquals("0001", post("/smc/post/dealCalculatePostage", calc).getString("respCode"));

        // edit and delete of a rule that does not exist; delete with an unknown operate type
        JSONObject edit = rule(base, prov, "1", "2");
        edit.put("id", base);
        // An unknown rule id gives 18006 for both edit and delete. Operate type 2 is neither 0 nor
        // 1 and gives 0001.
        assertEquals("18006", post("/smc/post/dealEditPostRule", edit).getString("respCode"));
        JSONObject del = new JSONObject();
        del.put("idList", Collections.singletonList(base));
        del.put("operateType", 0);
        assertEquals("18006", post("/smc/post/deletePostRule", del).getString("respCode"));
        del.put("operateType", 2);
        assertEquals("0001", post("/smc/post/deletePostRule", del).getString("respCode"));
    }
}
