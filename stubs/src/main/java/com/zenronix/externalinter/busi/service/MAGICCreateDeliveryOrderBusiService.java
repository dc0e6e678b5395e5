package com.zenronix.externalinter.busi.service;

import com.zenronix.externalinter.busi.bo.MAGICCreateDeliveryOrderBO;
import com.zenronix.externalinter.busi.bo.MAGICCreateDeliveryOrderObjDetailRspBO;
import com.zenronix.externalinter.busi.bo.MAGICCreateDeliveryOrderObjRspBO;
import com.zenronix.externalinter.busi.bo.MAGICCreateDeliveryOrderReqBO;
import com.zenronix.externalinter.busi.bo.MAGICCreateDeliveryOrderRspBO;

import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stand-in for the external-interface hub's MAGIC (front cabinet) delivery order: makes an order
 * in ext_magic_delivery_order (status 1) and gives it, for each line, up to count free serial
 * numbers of the material in the cabinet (ext_magic_cabinet_serial, marked with the order code).
 * Answers code "200" with the order code (also as bossId) and the serials taken, fewer than asked
 * when the cabinet holds fewer. A request without cabinet or lines, or a line without material or
 * a positive count, is refused (code "400").
 */
@Service
public class MAGICCreateDeliveryOrderBusiService {

    private final JdbcTemplate jdbcTemplate;

    public MAGICCreateDeliveryOrderBusiService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public MAGICCreateDeliveryOrderRspBO B2BCreateDeliveryOrder(MAGICCreateDeliveryOrderReqBO reqBO) {
        MAGICCreateDeliveryOrderRspBO rspBO = new MAGICCreateDeliveryOrderRspBO();
        if (StringUtils.isBlank(reqBO.getShopId()) || CollectionUtils.isEmpty(reqBO.getCommodityList())
                || reqBO.getCommodityList().stream().anyMatch(line -> StringUtils.isBlank(line.getCode())
                || !StringUtils.isNumeric(line.getCount()) || Integer.parseInt(line.getCount()) <= 0)) {
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("失败");
            rspBO.setCode("400");
            rspBO.setResultDesc("shopId、commodityList、code、count不可为空");
            return rspBO;
        }
        String orderCode = UUID.randomUUID().toString().replace("-", "");
        jdbcTemplate.update("INSERT INTO ext_magic_delivery_order (order_code, shop_id, cab_code, customer_id, outbound_type,"
                        + " status) VALUES (?, ?, ?, ?, ?, '1')",
                orderCode, reqBO.getShopId(), reqBO.getCabCode(), reqBO.getCustomerId(), reqBO.getOutboundType());
        for (MAGICCreateDeliveryOrderBO line : reqBO.getCommodityList()) {
            jdbcTemplate.update("UPDATE ext_magic_cabinet_serial SET order_code = ? WHERE shop_id = ? AND code = ?"
                            + " AND order_code IS NULL ORDER BY serial_code LIMIT ?",
                    orderCode, reqBO.getShopId(), line.getCode(), Integer.parseInt(line.getCount()));
        }
        List<MAGICCreateDeliveryOrderObjDetailRspBO> serials = jdbcTemplate.query(
                "SELECT code, serial_code FROM ext_magic_cabinet_serial WHERE order_code = ? ORDER BY code, serial_code",
                (rs, i) -> {
                    MAGICCreateDeliveryOrderObjDetailRspBO serial = new MAGICCreateDeliveryOrderObjDetailRspBO();
                    serial.setCode(rs.getString("code"));
                    serial.setSerialCode(rs.getString("serial_code"));
                    return serial;
                }, orderCode);
        MAGICCreateDeliveryOrderObjRspBO data = new MAGICCreateDeliveryOrderObjRspBO();
        data.setOrderCode(orderCode);
        data.setBossId(orderCode);
        data.setData(serials);
        rspBO.setData(data);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setCode("200");
        rspBO.setResultDesc("成功");
        return rspBO;
    }
}
