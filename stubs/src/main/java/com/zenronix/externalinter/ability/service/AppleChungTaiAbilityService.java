/*
 * This code does not look up unique_key before inserting. A null list stores nothing and still
 * answers "0000".
 */
package com.zenronix.externalinter.ability.service;

import com.zenronix.externalinter.ability.bo.ExtPullStockSyncReqBO;
import com.zenronix.externalinter.ability.bo.PullStockSyncBO;
import com.zenronix.externalinter.ability.bo.StockChangeSyncBO;
import com.zenronix.externalinter.ability.bo.StockChangeSyncReqBO;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the external-interface hub's Apple platform (中台) stock pushes: keeps each line
 * received, the full stock in ext_apple_full_inventory and the changes in
 * ext_apple_inventory_change, and answers "0000".
 */
@Service
public class AppleChungTaiAbilityService {

    private final JdbcTemplate jdbcTemplate;

    public AppleChungTaiAbilityService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public RspBaseBO pullStockSync(ExtPullStockSyncReqBO reqBO) {
        if (reqBO.getFullSkuInventory() != null) {
            for (PullStockSyncBO line : reqBO.getFullSkuInventory()) {
                jdbcTemplate.update("INSERT INTO ext_apple_full_inventory (owner_code, warehouse_code, ext_code, inv_qty,"
                                + " inv_status_code, inv_time, unique_key, source_sys, sn) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        line.getOwnerCode(), line.getWarehouseCode(), line.getExtCode(), line.getInvQty(),
                        line.getInvStatusCode(), line.getInvTime(), line.getUniqueKey(), line.getSourceSys(), line.getSn());
            }
        }
        return new RspBaseBO("0000", "成功");
    }

    public RspBaseBO stockChangeSync(StockChangeSyncReqBO reqBO) {
        if (reqBO.getInvChangeQtyCommand() != null) {
            for (StockChangeSyncBO line : reqBO.getInvChangeQtyCommand()) {
                jdbcTemplate.update("INSERT INTO ext_apple_inventory_change (owner_code, warehouse_code, ext_code, change_qty,"
                                + " inv_status_code, change_time, unique_key, source_sys, sn) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        line.getOwnerCode(), line.getWarehouseCode(), line.getExtCode(), line.getChangeQty(),
                        line.getInvStatusCode(), line.getChangeTime(), line.getUniqueKey(), line.getSourceSys(), line.getSn());
            }
        }
        return new RspBaseBO("0000", "成功");
    }
}
