package com.zenronix.newpurchase.api.order.service;

import com.zenronix.newpurchase.api.order.bo.QueryPurchaseOrderReqBO;
import com.zenronix.newpurchase.api.order.bo.QueryPurchaseOrderRspBO;
import com.zenronix.newretail.toolkit.bo.RspBatchBaseBO;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for purchasing's purchase orders: answers a province's orders of pur_order not yet
 * received into a warehouse (receipt_flag 0) with the quota each holds. The province is required.
 */
@Service
public class QueryPurchaseOrderService {

    private final JdbcTemplate jdbcTemplate;

    public QueryPurchaseOrderService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public RspBatchBaseBO<QueryPurchaseOrderRspBO> queryPurchaseOrderWithoutWarehouseReceipt(QueryPurchaseOrderReqBO reqBO) {
        if (StringUtils.isBlank(reqBO.getProvinceCode())) {
            return new RspBatchBaseBO<>("9999", "省份编码不可为空");
        }
        List<QueryPurchaseOrderRspBO> rows = jdbcTemplate.query(
                "SELECT purchase_order_id, province_code, store_code, calculation_results FROM pur_order"
                        + " WHERE province_code = ? AND receipt_flag = '0' ORDER BY purchase_order_id",
                (rs, i) -> {
                    QueryPurchaseOrderRspBO row = new QueryPurchaseOrderRspBO();
                    row.setPurchaseOrderId(rs.getLong("purchase_order_id"));
                    row.setProvinceCode(rs.getString("province_code"));
                    row.setStoreCode(rs.getString("store_code"));
                    row.setCalculationResults(rs.getBigDecimal("calculation_results"));
                    return row;
                }, reqBO.getProvinceCode());
        return new RspBatchBaseBO<>("0000", "成功", rows);
    }
}
