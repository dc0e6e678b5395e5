package com.zenronix.externalinter.busi.service;

import com.zenronix.externalinter.busi.bo.MAGICQueryDeliveryOrderStatusReqBO;
import com.zenronix.externalinter.busi.bo.MAGICQueryDeliveryOrderStatusRspBO;

import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the external-interface hub's MAGIC delivery order cancellation: marks a made order
 * of ext_magic_delivery_order deleted (status 3) and gives its serial numbers back to the cabinet.
 * An unknown order (code "404") and an order no longer made (code "400") are refused.
 */
@Service
public class MAGICDelateDeliveryOrderBusiService {

    private final JdbcTemplate jdbcTemplate;

    public MAGICDelateDeliveryOrderBusiService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public MAGICQueryDeliveryOrderStatusRspBO B2BDeleteDeliveryOrder(MAGICQueryDeliveryOrderStatusReqBO reqBO) {
        MAGICQueryDeliveryOrderStatusRspBO rspBO = new MAGICQueryDeliveryOrderStatusRspBO();
        List<String> status = jdbcTemplate.queryForList(
                "SELECT status FROM ext_magic_delivery_order WHERE order_code = ?", String.class, reqBO.getOrderCode());
        if (status.isEmpty() || !"1".equals(status.get(0))) {
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("失败");
            rspBO.setCode(status.isEmpty() ? "404" : "400");
            rspBO.setResultDesc(status.isEmpty() ? "出库单不存在" : "出库单已关闭或撤销");
            return rspBO;
        }
        jdbcTemplate.update("UPDATE ext_magic_delivery_order SET status = '3', update_time = NOW() WHERE order_code = ?",
                reqBO.getOrderCode());
        jdbcTemplate.update("UPDATE ext_magic_cabinet_serial SET order_code = NULL WHERE order_code = ?",
                reqBO.getOrderCode());
        rspBO.setStatus("3");
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setCode("200");
        rspBO.setResultDesc("成功");
        return rspBO;
    }
}
