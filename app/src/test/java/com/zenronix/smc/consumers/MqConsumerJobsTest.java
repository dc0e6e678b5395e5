/*
 * Feeds one message to each stock MQ consumer through POST /mq/{topic}/{tag}, with topic and tag
 * read from the environment. It then polls the database or the log until the consumer's effect
 * shows. Each test seeds its own warehouse, stock, organisation and rule rows keyed off a random
 * base, so tests share the database without overlapping ids. The helpers fall into three groups:
 * seeding (stockhouse, stock, logicalWh, channelWh, realLogicalRule), sending (send) and observing
 * (row, waitFor, snapshot). Consumers run apart from the request, so every test first waits for a
 * marker row or log line and only then asserts the rest.
 */
package com.zenronix.smc.consumers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.read.ListAppender;
import com.alibaba.fastjson.JSONObject;
import com.zenronix.smc.mq.consumer.SmcStockSyncJdConsumer;
import com.zenronix.smc.mq.consumer.SmcWarehouseSourceConsumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.core.env.Environment;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The six MQ consumers of 005_smc, each fed one message through the broker stand-in's entry
 * POST /mq/{topic}/{tag} on the topic and tag of its settings, and checked by what it writes.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class MqConsumerJobsTest {

    @Autowired
    private TestRestTemplate rest;
    @Autowired
    private JdbcTemplate jdbc;
    @Autowired
    private Environment env;
    @Autowired
    private SmcStockSyncJdConsumer stockSyncJdConsumer;
    @LocalServerPort
    private int port;

    /**
     * A fresh base per test instance (JUnit makes one per test method by default), between 1e9 and
     * 9e9. Tests add small offsets to it for ids and append it to codes.
     */
    private final long base = ThreadLocalRandom.current().nextLong(1_000_000_000L, 9_000_000_000L);

    /** Sends the message on the topic and tag named by the settings keys; answers the message id. */
    private String send(String topicKey, String tagKey, String body) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        // A null tag key posts on tag ANY. getRequiredProperty throws IllegalStateException when a
        // key is unset, failing the test before anything is sent.
        String path = "/mq/" + env.getRequiredProperty(topicKey) + "/" + (tagKey == null ? "ANY" : env.getRequiredProperty(tagKey));
        return JSONObject.parseObject(rest.postForObject(path, new HttpEntity<>(body, headers), String.class)).getString("messageId");
    }

    /** The events logged so far; the appender adds to its list under its own lock. */
    private static List<ILoggingEvent> snapshot(ListAppender<ILoggingEvent> appender) {
        // Copies under that lock, so the caller can stream over the copy while the consumer thread
        // keeps appending.
        synchronized (appender) {
            return new ArrayList<>(appender.list);
        }
    }

    /**
     * Polls up to 100 times, 100 ms apart: about 10 s plus probe time. A value counts as seen once
     * it is non-null and not Boolean.FALSE, so a probe may answer a row, a string or a boolean,
     * and the value is returned for further asserts.
     */
    private static <T> T waitFor(String what, Supplier<T> probe) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            T value = probe.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(100);
        }
        throw new AssertionError(what + " not seen within 10 s");
    }

    /**
     * Answers the first row or null. A null keeps waitFor polling, so row doubles as an existence
     * probe.
     */
    private Map<String, Object> row(String sql, Object... args) {
        List<Map<String, Object>> rows = jdbc.queryForList(sql, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * company_id holds base as a string and every warehouse gets status 1. shopId ties the
     * warehouse to an organisation for the shop stock sync tests.
     */
    private void stockhouse(long id, String prov, String autoSync, long shopId) {
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, company_id, prov_id, shop_id, status, auto_sync_flag)"
                + " VALUES (?,?,?,?,?,'1',?)", id, "WH" + id, String.valueOf(base), prov, shopId, autoSync);
    }

    /**
     * stock_id is random in [2^40, 2^50), well above the base-derived ids. Lock and trans counts
     * start at 0; chan_pending_num is the pending stock the align consumers share out.
     */
    private void stock(long storehouseId, String mat, long unsale, long chanPending) {
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, material_code, unsale_num, lock_num, trans_num, chan_pending_num, status)"
                + " VALUES (?,?,?,?,0,0,?,'1')", ThreadLocalRandom.current().nextLong(1L << 40, 1L << 50), storehouseId, mat, unsale, chanPending);
    }

    /**
     * Logical warehouse in status 00, owned by org base. autoSync may be null.
     */
    private void logicalWh(long logicalWhId, String autoSync) {
        jdbc.update("INSERT INTO smc_stockhouse_logical_info (logical_wh_id, logical_wh_org_id, logical_wh_status, auto_sync_flag) VALUES (?,?,'00',?)",
                logicalWhId, base, autoSync);
    }

    /**
     * The channel warehouse gets org id channelWhId + 1 and a valid sync rule from the logical
     * warehouse. The rule's ratio is stored as a BigDecimal built from the string, so 0.6 stays
     * exact.
     */
    private void channelWh(long channelWhId, long logicalWhId, String ratio) {
        jdbc.update("INSERT INTO smc_stockhouse_channel_info (channel_wh_id, channel_wh_org_id, channel_wh_type, channel_wh_status) VALUES (?,?,'01','00')",
                channelWhId, channelWhId + 1);
        jdbc.update("INSERT INTO smc_stockhouse_logical_channel_sync_rule (logical_wh_id, channel_wh_id, channel_org_id, sync_ratio, relationship_type, is_valid)"
                + " VALUES (?,?,?,?,'0','1')", logicalWhId, channelWhId, channelWhId + 1, new java.math.BigDecimal(ratio));
    }

    /**
     * Valid real-to-logical rule at ratio 1. rule_id is logicalWhId + 7, so it is distinct for
     * each test base.
     */
    private void realLogicalRule(long realWhId, long logicalWhId) {
        jdbc.update("INSERT INTO smc_stockhouse_real_logical_sync_rule (rule_id, real_wh_id, logical_wh_id, logical_org_id, sync_ratio, is_valid)"
                + " VALUES (?,?,?,?,1,'1')", logicalWhId + 7, realWhId, logicalWhId, base);
    }

    @Test
    void logicalAlignSharesPositivePendingStockToTheChannelWarehousesByRatio() throws Exception {
        long logicalWhId = base + 1, c1 = base + 2, c2 = base + 3;
        String mat = "LA" + base;
        logicalWh(logicalWhId, "1");
        jdbc.update("INSERT INTO smc_stock_logical_info (logical_wh_id, org_id, mat_code, total_num, avalible_num, ec_avalible_num, pending_num, is_valid)"
                + " VALUES (?,?,?,10,10,10,10,'1')", logicalWhId, base, mat);
        // 10 pending units split by ratios 0.6 and 0.4 are expected to land as 6 and 4 in the
        // channel rows.
        channelWh(c1, logicalWhId, "0.6");
        channelWh(c2, logicalWhId, "0.4");

        send("STOCK_NUM_LOGICAL_ALIGN_TOPIC", "STOCK_NUM_LOGICAL_ALIGN_TAG", "{\"logicalWhId\":" + logicalWhId + ",\"matCodes\":[\"" + mat + "\"]}");

        // Waits on pending_num reaching 0. The channel rows and the history row are then read
        // once, without further waiting.
        waitFor("logical pending stock shared", () -> row("SELECT 1 FROM smc_stock_logical_info WHERE logical_wh_id = ? AND pending_num = 0", logicalWhId));
        assertEquals(6L, jdbc.queryForObject("SELECT ec_avalible_num FROM smc_stock_channel_info WHERE channel_wh_id = ? AND mat_code = ?", Long.class, c1, mat));
        assertEquals(4L, jdbc.queryForObject("SELECT ec_avalible_num FROM smc_stock_channel_info WHERE channel_wh_id = ? AND mat_code = ?", Long.class, c2, mat));
        assertEquals("05", jdbc.queryForObject("SELECT busi_type FROM smc_stock_channel_info_his WHERE channel_wh_id = ? AND mat_code = ?", String.class, c1, mat));
    }

    @Test
    void realAlignSharesTheRealWarehousesPendingStockToItsLogicalWarehouse() throws Exception {
        long realWhId = base + 11, logicalWhId = base + 12;
        String mat = "RA" + base;
        stockhouse(realWhId, "RP" + base, "1", base);
        stock(realWhId, mat, 10, 10);
        // The logical warehouse gets a null auto-sync flag and no channel rule, and the rule gives
        // ratio 1. So all 10 pending units of the real stock row are expected in the logical row.
        logicalWh(logicalWhId, null);
        realLogicalRule(realWhId, logicalWhId);

        send("STOCK_NUM_REAL_ALIGN_TOPIC", "STOCK_NUM_REAL_ALIGN_TAG", "{\"realWhId\":" + realWhId + ",\"matCodes\":[\"" + mat + "\"]}");

        waitFor("real pending shared", () -> row("SELECT 1 FROM smc_stock_info WHERE storehouse_id = ? AND material_code = ? AND chan_pending_num = 0", realWhId, mat));
        // no channel rule: shared, as the pull takes it
        Map<String, Object> logical = row("SELECT total_num, pr_avalible_num, ec_avalible_num, pending_num FROM smc_stock_logical_info WHERE logical_wh_id = ? AND mat_code = ?", logicalWhId, mat);
        assertEquals(10L, ((Number) logical.get("total_num")).longValue());
        assertEquals(10L, ((Number) logical.get("pr_avalible_num")).longValue());
        assertEquals(0L, ((Number) logical.get("pending_num")).longValue());
        assertEquals("05", jdbc.queryForObject("SELECT busi_type FROM smc_stock_logical_info_his WHERE logical_wh_id = ? AND mat_code = ?", String.class, logicalWhId, mat));
    }

    @Test
    void pullStockSyncPushesChangesOrTheProvincesFullStockToApple() throws Exception {
        String key = "UK" + base;
        // A message carrying a change list is expected to write a change row found by its
        // uniqueKey, with changeQty -3 and extCode as sent.
        send("PULL_STOCK_SYNC_TOPIC", "PULL_STOCK_SYNC_TAG", "{\"stockChangeSyncBOS\":[{\"ownerCode\":\"OW" + base + "\",\"extCode\":\"MPN1\","
                + "\"changeQty\":-3,\"uniqueKey\":\"" + key + "\"}]}");
        Map<String, Object> change = waitFor("apple change push", () -> row("SELECT * FROM ext_apple_inventory_change WHERE unique_key = ?", key));
        assertEquals(-3L, ((Number) change.get("change_qty")).longValue());
        assertEquals("MPN1", change.get("ext_code"));

        long whId = base + 21;
        String prov = "AP" + base, mat = "AM" + base, sn = "SN" + base;
        // The second message names only the province with pushType 1. Its full stock is found here
        // through the warehouse's prov_id and the stock instance's SN.
        stockhouse(whId, prov, null, base);
        jdbc.update("INSERT INTO smc_stock_info (stock_id, storehouse_id, material_code, unsale_num, lock_num, trans_num, status) VALUES (?,?,?,5,2,1,'1')",
                base + 22, whId, mat);
        jdbc.update("INSERT INTO smc_stock_instance (id, stock_id, storehouse_id, material_code, imsi, sn_code, status) VALUES (?,?,?,?,?,?,'01')",
                base + 23, base + 22, whId, mat, "IM" + base, sn);
        send("PULL_STOCK_SYNC_TOPIC", "PULL_STOCK_SYNC_TAG", "{\"pushType\":\"1\",\"provId\":\"" + prov + "\"}");
        Map<String, Object> full = waitFor("apple full push", () -> row("SELECT * FROM ext_apple_full_inventory WHERE sn = ?", sn));
        // 8 is the stock row's unsale 5 + lock 2 + trans 1.
        assertEquals(8L, ((Number) full.get("inv_qty")).longValue());
        assertEquals("FANQUAN", full.get("source_sys"));
    }

    @Test
    void stockSyncJdPushesEachJdSkusAvailableStockLessLocks() throws Exception {
        long org = base + 31, whId = base + 32;
        String prov = "JP" + base, m1 = "JM1" + base, m2 = "JM2" + base;
        // The organisation sits in the province with flag 1. Its two sku rows map materials m1 and
        // m2 to the external sku ids the assert below expects.
        jdbc.update("INSERT INTO smc_organization (org_id, province_code, is_jd_timely_delivery) VALUES (?,?,'1')", org, prov);
        jdbc.update("INSERT INTO nr_sku (sku_id, shop_id, province_code, material_id, jd_sku_id) VALUES (?,?,?,?,?),(?,?,?,?,?)",
                base + 33, org, prov, m1, "JD1", base + 34, org, prov, m2, "JD2");
        stockhouse(whId, prov, null, org);
        stock(whId, m1, 10, 0);
        stock(whId, m2, 3, 0);
        // Three locks: the shop's own 4 on m1 (org set, type 1), then province-wide 7 on m1 and 5
        // on m2 (org NULL, type 0).
        jdbc.update("INSERT INTO smc_province_mat_code_lock_info (org_id, province_code, material_code, lock_num, lock_type, is_valid) VALUES"
                + " (?,?,?,4,'1','1'),(NULL,?,?,7,'0','1'),(NULL,?,?,5,'0','1')", org, prov, m1, prov, m1, prov, m2);

        // stock.sync.address names the program's own port (server.port, which a test's random port stands in for)
        Object consumer = AopTestUtils.getTargetObject(stockSyncJdConsumer);
        // getTargetObject unwraps any Spring proxy, so the url field is read and written on the
        // consumer instance itself. It is then redirected to the port the test server actually
        // listens on.
        assertEquals("http://127.0.0.1:" + env.getProperty("server.port") + "/jd-stock-sync", ReflectionTestUtils.getField(consumer, "url"));
        ReflectionTestUtils.setField(consumer, "url", "http://127.0.0.1:" + port + "/jd-stock-sync");
        send("STOCK_SYNC_TOPIC", "STOCK_SYNC_TAG", "{\"orgId\":" + org + ",\"provinceCode\":\"" + prov + "\"}");
        // received by the program's JD stand-in
        Map<String, Object> request = waitFor("JD stock sync", () -> row("SELECT * FROM ext_jd_store_stock_sync WHERE outer_sku_id = ?", m1 + "," + m2));
        // Both skus travel in one request as comma-joined lists in the same order: outer ids
        // m1,m2, external ids, stock counts and the org id once per sku.
        assertEquals("JD1,JD2", request.get("jd_sku_id"));
        // m1: 10 less its shop lock 4 (the shop lock wins over the province's 7); m2: 3 less 5, kept at 0
        assertEquals("6,0", request.get("spot_stock_num"));
        assertEquals(org + "," + org, request.get("store_id"));
    }

    @Test
    void stockSyncJdWithoutMaterialsPushesEveryShopOfTheProvinceItsOwnSkus() throws Exception {
        long org1 = base + 51, org2 = base + 52;
        String prov = "JQ" + base, m1 = "JN1" + base, m2 = "JN2" + base;
        // Two shops in one province, each with one sku and one warehouse holding 4 of m1 or 9 of
        // m2. The message carries neither an org nor materials.
        jdbc.update("INSERT INTO smc_organization (org_id, province_code, is_jd_timely_delivery) VALUES (?,?,'1'),(?,?,'1')", org1, prov, org2, prov);
        jdbc.update("INSERT INTO nr_sku (sku_id, shop_id, province_code, material_id, jd_sku_id) VALUES (?,?,?,?,?),(?,?,?,?,?)",
                base + 53, org1, prov, m1, "JD1", base + 54, org2, prov, m2, "JD2");
        stockhouse(base + 55, prov, null, org1);
        stockhouse(base + 56, prov, null, org2);
        stock(base + 55, m1, 4, 0);
        stock(base + 56, m2, 9, 0);

        Object consumer = AopTestUtils.getTargetObject(stockSyncJdConsumer);
        Object url = ReflectionTestUtils.getField(consumer, "url");
        ReflectionTestUtils.setField(consumer, "url", "http://127.0.0.1:" + port + "/jd-stock-sync");
        Map<String, Object> second;
        try {
            send("STOCK_SYNC_TOPIC", "STOCK_SYNC_TAG", "{\"provinceCode\":\"" + prov + "\"}");
            // the second shop is synced with its own material, not the first shop's
            second = waitFor("JD stock sync of the second shop", () -> row("SELECT * FROM ext_jd_store_stock_sync WHERE outer_sku_id = ?", m2));
        } finally {
            // Restores the configured url even when the wait fails, so later tests in the same
            // Spring context see the original value.
            ReflectionTestUtils.setField(consumer, "url", url);
        }
        // Each shop gets its own row: org2 with 9 for m2, and 4 for m1, with no lock rows to
        // subtract.
        assertEquals(String.valueOf(org2), second.get("store_id"));
        assertEquals("9", second.get("spot_stock_num"));
        assertEquals("4", row("SELECT * FROM ext_jd_store_stock_sync WHERE outer_sku_id = ?", m1).get("spot_stock_num"));
    }

    @Test
    void tradeStockNoticeAlignsTheWarehouseStockToTheTradersAvailableAndRecordsTheMessage() throws Exception {
        long whId = base + 41;
        String factory = "F" + base, addr = "L" + base, mat = "TM" + base;
        // The warehouse is matched by scm_factory and scm_stock_addr against the message's werks
        // and lgort, with ec_deliver_flag 1. It starts with 3 units of the material.
        jdbc.update("INSERT INTO smc_stockhouse_info (storehouse_id, storehouse_name, company_id, status, scm_factory, scm_stock_addr, ec_deliver_flag)"
                + " VALUES (?,?,?,'1',?,?,'1')", whId, "WH" + whId, String.valueOf(base), factory, addr);
        stock(whId, mat, 3, 0);

        // A null tag key sends on ANY. The returned message id is how the stored message row is
        // found.
        String messageId = send("TRADE_STOCK_NOTICE_TOPIC", null, "{\"messageContent\":{\"werks\":\"" + factory + "\",\"lgort\":\"" + addr
                + "\",\"matnr\":\"" + mat + "\",\"available\":10,\"timestamp\":" + System.currentTimeMillis() + "}}");

        // Polls for the message row only once its output_params is filled in. input_params must
        // then contain the material code.
        Map<String, Object> message = waitFor("message output", () -> row(
                "SELECT * FROM smc_trade_stock_change_message WHERE message_id = ? AND output_params IS NOT NULL", messageId));
        assertTrue(String.valueOf(message.get("output_params")).contains("0000"), String.valueOf(message.get("output_params")));
        assertTrue(String.valueOf(message.get("input_params")).contains(mat));
        Map<String, Object> diff = row("SELECT * FROM smc_scm_stock_diffe_info WHERE storehouse_id = ? AND material_code = ?", whId, mat);
        assertEquals(10L, ((Number) diff.get("scm_stock_num")).longValue());
        assertEquals(3L, ((Number) diff.get("smc_stock_num")).longValue());
        // The difference row records available 10 against the warehouse's 3, so diff 7 = 10 − 3.
        // unsale_num is then raised to the 10.
        assertEquals(7L, ((Number) diff.get("diff_num")).longValue());
        assertEquals(10L, jdbc.queryForObject("SELECT unsale_num FROM smc_stock_info WHERE storehouse_id = ? AND material_code = ?", Long.class, whId, mat));
    }

    @Test
    void warehouseSourceForwardsTheRealWarehousesChannelWarehousesToLackOrderSourcing() throws Exception {
        long realWhId = base + 51, logicalWhId = base + 52, channelWhId = base + 53;
        // Builds the chain real → logical (ratio 1) → channel (ratio 1) for the consumer to
        // resolve from realWhId.
        stockhouse(realWhId, "WP" + base, null, base);
        logicalWh(logicalWhId, null);
        realLogicalRule(realWhId, logicalWhId);
        channelWh(channelWhId, logicalWhId, "1");

        // Casting to the logback Logger requires logback as the SLF4J backend. The ListAppender
        // must be started before it records any events.
        Logger logger = (Logger) LoggerFactory.getLogger(SmcWarehouseSourceConsumer.class);
        ListAppender<ILoggingEvent> events = new ListAppender<>();
        events.start();
        logger.addAppender(events);
        try {
            send("STOCK_WAREHOUSE_SOURCE_TOPIC", "STOCK_WAREHOUSE_SOURCE_TAG", "{\"realWhId\":" + realWhId + ",\"matCodes\":[\"WM" + base + "\"]}");
            // First finds the thread that logged this message's realWhId, then the marker line
            // from that same thread. This way a send logged by another message's run is not taken.
            String thread = waitFor("consumer run", () -> snapshot(events).stream()
                    .filter(e -> e.getFormattedMessage().contains("\"realWhId\":" + realWhId)).map(ILoggingEvent::getThreadName).findFirst().orElse(null));
            String sent = waitFor("lack-order sourcing message", () -> snapshot(events).stream()
                    .filter(e -> thread.equals(e.getThreadName()) && e.getFormattedMessage().contains("发送结果"))
                    .map(ILoggingEvent::getFormattedMessage).findFirst().orElse(null));
            // The send log line must name the configured LACK_ORDER_SOURCE_TOPIC.
            assertTrue(sent.contains(env.getRequiredProperty("LACK_ORDER_SOURCE_TOPIC")), sent);
        } finally {
            // Detaching in finally stops the appender from collecting events during later tests.
            logger.detachAppender(events);
        }
    }
}
