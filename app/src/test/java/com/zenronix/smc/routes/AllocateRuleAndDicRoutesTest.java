/*
 * Drives the allocate rule and dictionary routes over real HTTP on a random port and checks the
 * answers against the database. Each test seeds its own rows through JdbcTemplate under ids and
 * keys built from a per-instance base. It then posts JSON bodies through one helper and reads the
 * respCode, rows and maps of the parsed answer. The allocate rule test runs its steps in order,
 * and each step relies on the table state the step before it left.
 */
package com.zenronix.smc.routes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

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
 * The allocate rule routes (page, change, delete) and the dictionary routes of 009_rest, whose
 * providers 001_smc now holds.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AllocateRuleAndDicRoutesTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Gives each test instance its own id range. For example, a nanoTime remainder of
     * 456_789_012_345 times 100 gives base 45_678_901_234_500. Instances whose remainders differ
     * by at least one get bases at least 100 apart, so offsets up to 99 do not collide. The
     * remainder bound keeps base below 10^14, well inside a long.
     */
    private final long base = System.nanoTime() % 1_000_000_000_000L * 100;

    /**
     * Sends the body as a JSON string with an explicit JSON content type and parses the raw answer
     * text. Outcomes are then judged by the body's respCode, not by the HTTP status.
     */
    private JSONObject post(String path, Object body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        return JSONObject.parseObject(rest.postForObject(path, new HttpEntity<>(JSONObject.toJSONString(body), headers), String.class));
    }

    /**
     * Seeded rules start with attach_flag '0' and status '0'; the later change and delete steps
     * are checked against these starting values.
     */
    private void rule(long seq, String prov, String type, String out, String in) {
        jdbc.update("INSERT INTO smc_allocate_rule (seq, prov_id, allocate_type, out_house, in_house, attach_flag, status, create_time)"
                + " VALUES (?, ?, ?, ?, ?, '0', '0', NOW())", seq, prov, type, out, in);
    }

    @Test
    void allocateRulesArePagedChangedAndDeleted() {
        String prov = "P" + base;
        // The first rule lists two out houses in a comma string. The page filter below asks for
        // 02, which sits only inside the first rule's list, so exactly one row is expected.
        rule(base + 1, prov, "1,2", "01,02", "03");
        rule(base + 2, prov, "2", "04", "05");

        JSONObject page = post("/smc/allocateRule/qryAllocateRulePage", new JSONObject().fluentPut("provId", prov)
                .fluentPut("outHouse", "02").fluentPut("pageNo", 1).fluentPut("pageSize", 10));
        assertEquals("0000", page.getString("respCode"), page.toJSONString());
        JSONArray rows = page.getJSONArray("rows");
        assertEquals(1, rows.size());
        assertEquals(base + 1, rows.getJSONObject(0).getLongValue("seq"));

        // a change that would repeat the other rule's houses is refused
        JSONObject change = new JSONObject().fluentPut("seq", base + 1).fluentPut("provId", prov).fluentPut("allocateType", "2")
                .fluentPut("outHouse", "04").fluentPut("inHouse", "05").fluentPut("attachFlag", "1");
        // This change gives the first rule the same type, out house and in house as the second
        // rule, and the route refuses it with code 18002.
        assertEquals("18002", post("/smc/allocateRule/changeAllocateRule", change).getString("respCode"));
        // fluentPut changes the same JSONObject and returns it. This request is the refused one
        // with only the out house moved to 06, and every later change request keeps that value.
        JSONObject answer = post("/smc/allocateRule/changeAllocateRule", change.fluentPut("outHouse", "06"));
        assertEquals("0000", answer.getString("respCode"), answer.toJSONString());
        Map<String, Object> row = jdbc.queryForMap("SELECT * FROM smc_allocate_rule WHERE seq = ?", base + 1);
        assertEquals("06", row.get("out_house"));
        assertEquals("1", row.get("attach_flag"));
        // only the province audit switched on: the rule gets a process key
        answer = post("/smc/allocateRule/changeAllocateRule", change.fluentPut("provAuditFlag", "1").fluentPut("provAuditRole", "R1"));
        assertEquals("0000", answer.getString("respCode"), answer.toJSONString());
        // With provAuditFlag 1 and a role set, the rule row must now hold a non-null proc_key.
        assertNotNull(jdbc.queryForObject("SELECT proc_key FROM smc_allocate_rule WHERE seq = ?", String.class, base + 1));

        answer = post("/smc/allocateRule/deleteAllocateRule", new JSONObject().fluentPut("seq", base + 1).fluentPut("provId", prov));
        assertEquals("0000", answer.getString("respCode"), answer.toJSONString());
        // Delete keeps the row and sets its status to '1'; it does not remove the row.
        assertEquals("1", jdbc.queryForObject("SELECT status FROM smc_allocate_rule WHERE seq = ?", String.class, base + 1));
        // The province id is unique to this run, so the total counts only this test's two rules.
        // After the delete, one remains, and it is the second rule.
        page = post("/smc/allocateRule/qryAllocateRulePage", new JSONObject().fluentPut("provId", prov).fluentPut("pageNo", 1).fluentPut("pageSize", 10));
        assertEquals(1, page.getIntValue("recordsTotal"));
        assertEquals(base + 2, page.getJSONArray("rows").getJSONObject(0).getLongValue("seq"));
    }

    @Test
    void dictionaryRoutesReadTheTableAndOverrideTheCachedValues() {
        String pCode = "T" + base;
        jdbc.update("INSERT INTO smc_sys_dic_dictionary (p_code, code, title) VALUES (?, '1', 'one'), (?, '2', 'two')", pCode, pCode);
        JSONObject answer = post("/smc/dicManagement/queryDictBOByPcode", new JSONObject().fluentPut("pcode", pCode));
        assertEquals("0000", answer.getString("respCode"), answer.toJSONString());
        // getInnerMap lets the whole code-to-title map be compared at once, independent of key
        // order.
        assertEquals(Map.of("1", "one", "2", "two"), answer.getJSONObject("strMap").getInnerMap());

        jdbc.update("UPDATE smc_sys_dic_dictionary SET title = 'uno' WHERE p_code = ? AND code = '1'", pCode);
        // The title was changed straight in the table, so seeing uno here shows this route reads
        // the current table value.
        answer = post("/smc/dicManagement/overRideVale", new JSONObject().fluentPut("pcode", pCode));
        assertEquals("0000", answer.getString("respCode"), answer.toJSONString());
        assertEquals("uno", answer.getJSONObject("strMap").getString("1"));

        // A body without pcode is answered with code 8888.
        assertEquals("8888", post("/smc/dicManagement/queryDictBOByPcode", new JSONObject()).getString("respCode"));
    }
}
