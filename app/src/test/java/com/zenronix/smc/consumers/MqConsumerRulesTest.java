/*
 * Runs the MQ consumers end to end by posting message bodies to the running application's
 * /mq/{topic}/{tag} route, then polling the database and captured log events until the
 * asynchronous handling shows its effect. Each test seeds its own storehouse, stock and rule rows,
 * with ids and codes offset from a random base. A ListAppender is started and attached to the
 * dispatcher's and the trade stock notice consumer's loggers before each test and detached after
 * it. Failures and dropped messages are read from those log events, and every wait goes through
 * waitFor, which gives up after about ten seconds.
 */
package com.zenronix.smc.consumers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.mq.proxy.support.ProxyMessageDispatcher;
import com.zenronix.smc.mq.consumer.SmcTradeStockNoticeConsumer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.core.env.Environment;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * The rules the MQ consumers rest on: the trade stock notice's handling of repeated and older
 * messages and of bad content, the real warehouse's distribution choices, and pulling stock back
 * when the pending quantity turns negative.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MqConsumerRulesTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private Environment env;

    /**
     * Drawn from 1e9 to 9e9; each test adds small offsets (1, 11, 12, 21 to 23, 31, 32) and builds
     * its factory, stock place and material codes from it, so ids stay distinct within a run and
     * rarely meet rows left by earlier runs.
     */
    private final long base = ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_000_000_000L);
    /**
     * JUnit's default per-method lifecycle builds a fresh instance, and so an empty list, for
     * every test.
     */
    private final ListAppender<ILoggingEvent> logs = new ListAppender<>();

    @BeforeEach
    void captureLogs() {
        // A logback appender that has not been started ignores the events handed to it, so it must
        // be started before it is attached.
        logs.start();
        ((Logger) LoggerFactory.getLogger(ProxyMessageDispatcher.class)).addAppender(logs);
        ((Logger) LoggerFactory.getLogger(SmcTradeStockNoticeConsumer.class)).addAppender(logs);
    }

    @AfterEach
    void releaseLogs() {
        ((Logger) LoggerFactory.getLogger(ProxyMessageDispatcher.class)).detachAppender(logs);
        ((Logger) LoggerFactory.getLogger(SmcTradeStockNoticeConsumer.class)).detachAppender(logs);
    }

    private String send(String topicKey, String tagKey, String body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // A null tagKey sends the literal tag ANY; otherwise both parts are property values, and a
        // missing property throws IllegalStateException. For example,
        // send("TRADE_STOCK_NOTICE_TOPIC", null, body) posts to /mq/<that property's value>/ANY.
        String path = "/mq/" + env.getRequiredProperty(topicKey) + "/" + (tagKey == null ? "ANY" : env.getRequiredProperty(tagKey));
        // The messageId from the response is the key the tests later use to find the message's row
        // or its log lines.
        return JSONObject.parseObject(rest.postForObject(path, new HttpEntity<>(body, headers), String.class)).getString("messageId");
    }

    /** The events logged so far; the appender adds to its list under its own lock. */
    private static List<ILoggingEvent> snapshot(ListAppender<ILoggingEvent> appender) {
        // The copy is made while holding the appender's monitor, so the stream that follows never
        // iterates a list that consumer threads are still adding to.
        synchronized (appender) {
            return new ArrayList<>(appender.list);
        }
    }

    /**
     * Polls up to 100 times with a 100 ms sleep between tries, so the limit is about 10 seconds.
     * The first accepted value is returned, letting callers reuse it.
     */
    private static <T> T waitFor(String what, Supplier<T> probe) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            T value = probe.get();
            // A value counts as seen when it is non-null and not Boolean.FALSE, so probes may
            // return a row, a string or a boolean. For example, chanPending(...) == 0 boxes to
            // false and keeps polling until it turns true.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(100);
        }
        throw new AssertionError(what + " not seen within 10 s");
    }

    /** The failure the broker stand-in logged for the message: the consumer's exception message. */
    private String failureOf(String messageId) throws InterruptedException {
        // Takes the first WARN-or-higher event whose formatted text contains the message id and
        // that carries a throwable, and returns that throwable's message. If no such event exists
        // yet, the result is null and polling goes on. A throwable whose message is null also maps
        // to an empty result, so that failure times out instead.
        return waitFor("failure of " + messageId, () -> snapshot(logs).stream()
                .filter(e -> e.getLevel().isGreaterOrEqual(Level.WARN) && e.getFormattedMessage().contains(messageId) && e.getThrowableProxy() != null)
                .map(e -> e.getThrowableProxy().getMessage()).findFirst().orElse(null));
    }

    private Map<String, Object> row(String sql, Object... args) {
        List<Map<String, Object>> rows = jdbc.queryForList(sql, args);
        // Returning null for no rows lets row probes feed waitFor directly.
        return rows.isEmpty() ? null : rows.get(0);
    }

    private long num(String sql, Object... args) {
        // queryForObject throws unless exactly one row comes back, and a NULL column fails when it
        // is unboxed to long, so num only suits queries that hit one row with a value.
        return jdbc.queryForObject(sql, Long.class, args);
    }

    private String notice(String factory, String addr, String mat, int available, long timestamp) {
        // Values are concatenated without escaping, so arguments must not contain quotes. Tests
        // vary only the quantity and the timestamp to order messages.
        return "{\"messageContent\":{\"werks\":\"" + factory + "\",\"lgort\":\"" + addr + "\",\"matnr\":\"" + mat
                + "\",\"available\":" + available + ",\"timestamp\":" + timestamp + "}}";
    }

    private String processed(String messageId) throws InterruptedException {
        return waitFor("output of " + messageId, () -> {
            // A message counts as processed only once its row has output_params set. The returned
            // text is then searched for the "0000" code.
            Map<String, Object> r = row("SELECT output_params FROM smc_trade_stock_change_message WHERE message_id = ? AND output_params IS NOT NULL", messageId);
            return r == null ? null : String.valueOf(r.get("output_params"));
        });
    }

    @Test
    void tradeStockNoticeRepeatsAreHarmlessAndOlderMessagesAreDropped() throws Exception {
        long whId = base + 1;
        // a 16-digit numeric material code: stored padded with "00"
        String factory = "F" + base, addr = "L" + base, mat = "100000" + base, stored = "00" + mat;
        // The storehouse's scm_factory and scm_stock_addr carry the same values the notices send
        // as werks and lgort.
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, company_id, status, scm_factory, scm_stock_addr, ec_deliver_flag)"
                + " VALUES (?,?,?,'1',?,?,'1')", whId, "WH" + whId, String.valueOf(base), factory, addr);
        // Later notices are timed relative to t: t - 1000 must be dropped and t + 1000 applied.
        long t = System.currentTimeMillis();

        // first push: no stock row yet, one is made and aligned to 8
        assertTrue(processed(send("TRADE_STOCK_NOTICE_TOPIC", null, notice(factory, addr, mat, 8, t))).contains("0000"));
        // the same message again (same timestamp) is processed, and leaves the stock as it is
        assertTrue(processed(send("TRADE_STOCK_NOTICE_TOPIC", null, notice(factory, addr, mat, 8, t))).contains("0000"));
        assertEquals(8L, num("SELECT unsale_num FROM smc_stock_info WHERE storehouse_id = ? AND material_code = ?", whId, stored));
        // Two identical pushes leave quantity 8 and a single difference row, so the repeat changed
        // nothing.
        assertEquals(1L, num("SELECT COUNT(*) FROM smc_scm_stock_diffe_info WHERE storehouse_id = ? AND material_code = ?", whId, stored));

        // an older push is dropped: not recorded, stock unchanged
        String older = send("TRADE_STOCK_NOTICE_TOPIC", null, notice(factory, addr, mat, 2, t - 1000));
        // A dropped message writes no row, so the wait is on a log line containing the key factory
        // + addr + mat. The absence checks below only mean something after this wait.
        waitFor("older message dropped", () -> snapshot(logs).stream().anyMatch(e -> e.getFormattedMessage().contains("更晚的消息")
                && e.getFormattedMessage().contains(factory + addr + mat)));
        assertNull(row("SELECT 1 FROM smc_trade_stock_change_message WHERE message_id = ?", older));
        assertEquals(8L, num("SELECT unsale_num FROM smc_stock_info WHERE storehouse_id = ? AND material_code = ?", whId, stored));

        // a later one is applied
        assertTrue(processed(send("TRADE_STOCK_NOTICE_TOPIC", null, notice(factory, addr, mat, 5, t + 1000))).contains("0000"));
        // The later push overwrites 8 with 5.
        assertEquals(5L, num("SELECT unsale_num FROM smc_stock_info WHERE storehouse_id = ? AND material_code = ?", whId, stored));
    }

    @Test
    void badContentFailsTheMessage() throws Exception {
        // trade notice without material: refused before anything is recorded
        String noMat = send("TRADE_STOCK_NOTICE_TOPIC", null, "{\"messageContent\":{\"werks\":\"F" + base + "\",\"lgort\":\"L\",\"available\":1}}");
        // The second failureOf call only builds the assertion message; it polls again and finds
        // the same event.
        assertTrue(failureOf(noMat).contains("matnr"), failureOf(noMat));
        // The refusal happens before anything is recorded, so no message row exists.
        assertNull(row("SELECT 1 FROM smc_trade_stock_change_message WHERE message_id = ?", noMat));

        // trade notice for a factory / stock place with no warehouse: recorded, failed, no output
        String noWh = send("TRADE_STOCK_NOTICE_TOPIC", null, notice("NF" + base, "NL", "NM" + base, 1, System.currentTimeMillis()));
        assertTrue(failureOf(noWh).contains("查询仓库失败"), failureOf(noWh));
        Map<String, Object> message = row("SELECT * FROM smc_trade_stock_change_message WHERE message_id = ?", noWh);
        assertTrue(String.valueOf(message.get("input_params")).contains("NM" + base));
        // The input is kept for the failed message, but no output is written.
        assertNull(message.get("output_params"));

        // warehouse sourcing without material codes, and content that is not JSON
        assertTrue(failureOf(send("STOCK_WAREHOUSE_SOURCE_TOPIC", "STOCK_WAREHOUSE_SOURCE_TAG", "{\"realWhId\":" + base + "}")) != null);
        assertTrue(failureOf(send("PULL_STOCK_SYNC_TOPIC", "PULL_STOCK_SYNC_TAG", "not json")) != null);
    }

    /**
     * Seeds a real warehouse with the given auto_sync_flag, one stock row whose chan_pending_num
     * is chanPending and whose unsale_num is its absolute value, and a logical warehouse of org
     * base joined to it by a valid rule with ratio 1. Ids are offset from the warehouse ids:
     * realWhId base+11 gives stock base+111, and logicalWhId base+12 gives rule base+19.
     */
    private void realWarehouse(long realWhId, String autoSync, long logicalWhId, String mat, long chanPending) {
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, company_id, status, auto_sync_flag) VALUES (?,?,?,'1',?)",
                realWhId, "WH" + realWhId, String.valueOf(base), autoSync);
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, material_code, unsale_num, chan_pending_num, status) VALUES (?,?,?,?,?,'1')",
                realWhId + 100, realWhId, mat, Math.abs(chanPending), chanPending);
        jdbc.update("INSERT INTO smc_stockhouse_logical_info (logical_wh_id, logical_wh_org_id, logical_wh_status) VALUES (?,?,'00')", logicalWhId, base);
        jdbc.update("INSERT INTO smc_stockhouse_real_logical_sync_rule (rule_id, real_wh_id, logical_wh_id, logical_org_id, sync_ratio, is_valid)"
                + " VALUES (?,?,?,?,1,'1')", logicalWhId + 7, realWhId, logicalWhId, base);
    }

    private long chanPending(long realWhId, String mat) {
        return num("SELECT chan_pending_num FROM smc_stock_info WHERE storehouse_id = ? AND material_code = ?", realWhId, mat);
    }

    @Test
    void realAlignSharesWithoutAutoSyncOnlyWhenAskedAndPullsBackNegativePending() throws Exception {
        long realWhId = base + 11, logicalWhId = base + 12;
        String mat = "RR" + base;
        realWarehouse(realWhId, null, logicalWhId, mat, 6);

        // no auto sync and no isDistribute: nothing shared
        send("STOCK_NUM_REAL_ALIGN_TOPIC", "STOCK_NUM_REAL_ALIGN_TAG", "{\"realWhId\":" + realWhId + ",\"matCodes\":[\"" + mat + "\"]}");
        // Nothing is expected to change here, so there is no condition to poll for; a fixed pause
        // comes before the absence checks.
        Thread.sleep(1500);
        assertEquals(6L, chanPending(realWhId, mat));
        assertNull(row("SELECT 1 FROM smc_stock_logical_info WHERE logical_wh_id = ?", logicalWhId));

        // isDistribute 1: shared with busi type 07
        send("STOCK_NUM_REAL_ALIGN_TOPIC", "STOCK_NUM_REAL_ALIGN_TAG", "{\"realWhId\":" + realWhId + ",\"isDistribute\":\"1\",\"matCodes\":[\"" + mat + "\"]}");
        // At ratio 1, all 6 pending units go to the logical warehouse, leaving 0 pending and a
        // logical total of 6.
        waitFor("shared", () -> chanPending(realWhId, mat) == 0);
        assertEquals(6L, num("SELECT total_num FROM smc_stock_logical_info WHERE logical_wh_id = ? AND mat_code = ?", logicalWhId, mat));
        assertEquals("07", jdbc.queryForObject("SELECT busi_type FROM smc_stock_logical_info_his WHERE logical_wh_id = ? AND mat_code = ?", String.class, logicalWhId, mat));

        // the real warehouse now owes 4: they are pulled back from the logical warehouse, which has no
        // channel rule and so was shared into, and is pulled from, the shared stock
        jdbc.update("UPDATE smc_stock_info SET chan_pending_num = -4 WHERE storehouse_id = ? AND material_code = ?", realWhId, mat);
        send("STOCK_NUM_REAL_ALIGN_TOPIC", "STOCK_NUM_REAL_ALIGN_TAG", "{\"realWhId\":" + realWhId + ",\"matCodes\":[\"" + mat + "\"]}");
        // The pull-back is over once pending is back to 0.
        waitFor("pulled back", () -> chanPending(realWhId, mat) == 0);
        Map<String, Object> logical = row("SELECT * FROM smc_stock_logical_info WHERE logical_wh_id = ? AND mat_code = ?", logicalWhId, mat);
        // 6 shared minus 4 pulled back leaves 2 in each of these columns.
        for (String column : new String[] {"total_num", "avalible_num", "pr_avalible_num"}) {
            assertEquals(2L, ((Number) logical.get(column)).longValue(), column);
        }
        for (String column : new String[] {"ec_avalible_num", "pending_num"}) {
            assertEquals(0L, ((Number) logical.get(column)).longValue(), column);
        }
    }

    @Test
    void realAlignSharesAnExplicitListAsGiven() throws Exception {
        long realWhId = base + 21, logicalWhId = base + 22, otherLogical = base + 23;
        String mat = "RE" + base;
        // The default rule sends the first logical warehouse ratio 1 of the 10 pending units.
        realWarehouse(realWhId, null, logicalWhId, mat, 10);
        // A second logical warehouse, of org base + 1, whose rule ratio is 0.
        jdbc.update("INSERT INTO smc_stockhouse_logical_info (logical_wh_id, logical_wh_org_id, logical_wh_status) VALUES (?,?,'00')", otherLogical, base + 1);
        jdbc.update("INSERT INTO smc_stockhouse_real_logical_sync_rule (rule_id, real_wh_id, logical_wh_id, logical_org_id, sync_ratio, is_valid)"
                + " VALUES (?,?,?,?,0,'1')", otherLogical + 7, realWhId, otherLogical, base + 1);

        // 4 of the 10 pending, all to the logical warehouse of org base + 1, though its rule ratio is 0
        send("STOCK_NUM_REAL_ALIGN_TOPIC", "STOCK_NUM_REAL_ALIGN_TAG", "{\"realWhId\":" + realWhId + ",\"deliverGoodInfoBOlist\":[{\"materialId\":\""
                + mat + "\",\"num\":4,\"logicalAndChannelStockInfoBOList\":[{\"orgId\":" + (base + 1) + ",\"syncRatio\":1}]}]}");
        // 10 pending minus the 4 listed leaves 6.
        waitFor("shared", () -> chanPending(realWhId, mat) == 6);
        assertEquals(4L, num("SELECT total_num FROM smc_stock_logical_info WHERE logical_wh_id = ? AND mat_code = ?", otherLogical, mat));
        assertEquals("07", jdbc.queryForObject("SELECT busi_type FROM smc_stock_logical_info_his WHERE logical_wh_id = ? AND mat_code = ?", String.class, otherLogical, mat));
        // The ratio-1 warehouse that the list did not name receives nothing.
        assertNull(row("SELECT 1 FROM smc_stock_logical_info WHERE logical_wh_id = ?", logicalWhId));
    }

    @Test
    void logicalAlignPullsNegativePendingBackFromTheChannelWarehouses() throws Exception {
        long logicalWhId = base + 31, channelWhId = base + 32;
        String mat = "LR" + base;
        // The logical warehouse has auto sync on and holds 10 in every count, all of them pending.
        jdbc.update("INSERT INTO smc_stockhouse_logical_info (logical_wh_id, logical_wh_org_id, logical_wh_status, auto_sync_flag) VALUES (?,?,'00','1')", logicalWhId, base);
        jdbc.update("INSERT INTO smc_stock_logical_info (logical_wh_id, org_id, mat_code, total_num, avalible_num, ec_avalible_num, pending_num, is_valid)"
                + " VALUES (?,?,?,10,10,10,10,'1')", logicalWhId, base, mat);
        jdbc.update("INSERT INTO smc_stockhouse_channel_info (channel_wh_id, channel_wh_org_id, channel_wh_type, channel_wh_status) VALUES (?,?,'01','00')",
                channelWhId, base + 2);
        // The channel rule has ratio 1, so the whole pending 10 is expected in the channel
        // warehouse.
        jdbc.update("INSERT INTO smc_stockhouse_logical_channel_sync_rule (logical_wh_id, channel_wh_id, channel_org_id, sync_ratio, relationship_type, is_valid)"
                + " VALUES (?,?,?,?,'0','1')", logicalWhId, channelWhId, base + 2, BigDecimal.ONE);
        // The same query is polled with an extra value filter and then read as a number at the
        // end.
        String ec = "SELECT ec_avalible_num FROM smc_stock_channel_info WHERE channel_wh_id = ? AND mat_code = ?";

        send("STOCK_NUM_LOGICAL_ALIGN_TOPIC", "STOCK_NUM_LOGICAL_ALIGN_TAG", "{\"logicalWhId\":" + logicalWhId + ",\"matCodes\":[\"" + mat + "\"]}");
        waitFor("shared", () -> row(ec + " AND ec_avalible_num = 10", channelWhId, mat));

        // the logical warehouse now owes 3: pulled back from the channel warehouse
        jdbc.update("UPDATE smc_stock_logical_info SET pending_num = -3 WHERE logical_wh_id = ? AND mat_code = ?", logicalWhId, mat);
        send("STOCK_NUM_LOGICAL_ALIGN_TOPIC", "STOCK_NUM_LOGICAL_ALIGN_TAG", "{\"logicalWhId\":" + logicalWhId + ",\"matCodes\":[\"" + mat + "\"]}");
        waitFor("pulled back", () -> row("SELECT 1 FROM smc_stock_logical_info WHERE logical_wh_id = ? AND mat_code = ? AND pending_num = 0", logicalWhId, mat));
        // 10 shared minus 3 pulled back leaves 7 in both the available and the total count.
        assertEquals(7L, num(ec, channelWhId, mat));
        assertEquals(7L, num("SELECT total_num FROM smc_stock_channel_info WHERE channel_wh_id = ? AND mat_code = ?", channelWhId, mat));
    }
}
