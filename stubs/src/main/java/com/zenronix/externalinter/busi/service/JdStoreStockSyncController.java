package com.zenronix.externalinter.busi.service;

import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * Stand-in for the JD supermarket platform's store stock sync (the address is the setting
 * stock.sync.address): keeps each sync received in ext_jd_store_stock_sync, the comma-separated
 * lists as they came, and answers code "0".
 */
@RestController
public class JdStoreStockSyncController {

    private final JdbcTemplate jdbcTemplate;

    public JdStoreStockSyncController(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @PostMapping("/jd-stock-sync")
    public Map<String, String> sync(@RequestBody String body) {
        JSONObject request = JSONObject.parseObject(body);
        jdbcTemplate.update("INSERT INTO ext_jd_store_stock_sync (store_id, stock_type, jd_sku_id, outer_sku_id, upc,"
                        + " spot_stock_num, update_time) VALUES (?, ?, ?, ?, ?, ?, ?)",
                request.getString("storeId"), request.getString("stockType"), request.getString("jdSkuId"),
                request.getString("outerSkuId"), request.getString("upc"), request.getString("spotStockNum"),
                request.getString("updateTime"));
        return Collections.singletonMap("code", "0");
    }
}
