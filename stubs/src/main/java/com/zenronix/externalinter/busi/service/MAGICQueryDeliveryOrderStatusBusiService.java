package com.zenronix.externalinter.busi.service;

import com.zenronix.externalinter.busi.bo.MAGICQueryDeliveryOrderStatusReqBO;
import com.zenronix.externalinter.busi.bo.MAGICQueryDeliveryOrderStatusRspBO;

import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the external-interface hub's MAGIC delivery order status: answers the order's
 * status (1 made, 2 closed, 3 deleted) of ext_magic_delivery_order, and with code "2" closes a
 * made order, giving its serial numbers back to the cabinet. An unknown order (code "404") and
 * closing an order no longer made (code "400") are refused.
 */
@Service
public class MAGICQueryDeliveryOrderStatusBusiService {

    private final JdbcTemplate jdbcTemplate;

    public MAGICQueryDeliveryOrderStatusBusiService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public MAGICQueryDeliveryOrderStatusRspBO B2BQueryDeliveryOrderStatus(MAGICQueryDeliveryOrderStatusReqBO reqBO) {
        MAGICQueryDeliveryOrderStatusRspBO rspBO = new MAGICQueryDeliveryOrderStatusRspBO();
        List<String> status = jdbcTemplate.queryForList(
                "SELECT status FROM ext_magic_delivery_order WHERE order_code = ?", String.class, reqBO.getOrderCode());
        if (status.isEmpty()) {
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("失败");
            rspBO.setCode("404");
            rspBO.setResultDesc("出库单不存在");
            return rspBO;
        }
        rspBO.setStatus(status.get(0));
        if ("2".equals(reqBO.getCode())) {
            if (!"1".equals(status.get(0))) {
                rspBO.setRespCode("9999");
                rspBO.setRespDesc("失败");
                rspBO.setCode("400");
                rspBO.setResultDesc("出库单已关闭或撤销");
                return rspBO;
            }
            jdbcTemplate.update("UPDATE ext_magic_delivery_order SET status = '2', update_time = NOW() WHERE order_code = ?",
                    reqBO.getOrderCode());
            jdbcTemplate.update("UPDATE ext_magic_cabinet_serial SET order_code = NULL WHERE order_code = ?",
                    reqBO.getOrderCode());
            rspBO.setStatus("2");
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setCode("200");
        rspBO.setResultDesc("成功");
        return rspBO;
    }
}
