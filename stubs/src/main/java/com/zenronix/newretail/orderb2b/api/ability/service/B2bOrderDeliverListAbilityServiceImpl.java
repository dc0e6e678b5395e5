package com.zenronix.newretail.orderb2b.api.ability.service;

import com.zenronix.newretail.bo.RspInfoListBO;
import com.zenronix.newretail.orderb2b.api.busi.bo.B2bSubOrderChannelMaterialBO;
import com.zenronix.newretail.orderb2b.api.busi.bo.B2bSubOrderChannelMaterialReqBO;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stand-in for the B2B order system's undelivered quantities: the lines of
 * nr_b2b_sub_order_material of the channel warehouse and materials given whose ordered number
 * exceeds the delivered one, each answered with the difference as sumSaleNum, "0000" (no rows
 * when no material is given).
 */
@Service
public class B2bOrderDeliverListAbilityServiceImpl implements B2bOrderDeliverListAbilityService {

    private final NamedParameterJdbcTemplate jdbc;

    public B2bOrderDeliverListAbilityServiceImpl(JdbcTemplate jdbcTemplate) {
        this.jdbc = new NamedParameterJdbcTemplate(jdbcTemplate);
    }

    @Override
    public RspInfoListBO<B2bSubOrderChannelMaterialBO> qryNoStockNumByChannelMaterial(B2bSubOrderChannelMaterialReqBO reqBO) {
        RspInfoListBO<B2bSubOrderChannelMaterialBO> rspBO = new RspInfoListBO<>();
        if (CollectionUtils.isEmpty(reqBO.getMaterialCodes())) {
            rspBO.setRows(Collections.emptyList());
        } else {
            Map<String, Object> args = new HashMap<>();
            args.put("channelWarehouseId", reqBO.getChannelWarehouseId());
            args.put("materialCodes", reqBO.getMaterialCodes());
            rspBO.setRows(jdbc.query("SELECT channel_warehouse_id, order_id, sub_order_id, material_code,"
                    + " sale_num - deliver_num AS sum_sale_num FROM nr_b2b_sub_order_material"
                    + " WHERE channel_warehouse_id = :channelWarehouseId AND material_code IN (:materialCodes)"
                    + " AND sale_num > deliver_num ORDER BY order_id, sub_order_id, material_code",
                    args, new BeanPropertyRowMapper<>(B2bSubOrderChannelMaterialBO.class)));
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
