package com.zenronix.newretail.orderb2b.api.ability.service;

import com.zenronix.newretail.orderb2b.api.busi.bo.MaterialCodeLockNumBO;
import com.zenronix.newretail.orderb2b.api.busi.bo.MaterialCodeLockNumReqBO;
import com.zenronix.newretail.orderb2b.api.busi.bo.MaterialCodeLockNumRspBO;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stand-in for the B2B order system's locked quantities: the rows of nr_b2b_ware_material_lock of
 * the warehouse and materials given, "0000" (no lines when no material is given).
 */
@Service
public class MaterialCodeLockNumAbilityServiceImpl implements MaterialCodeLockNumAbilityService {

    private final NamedParameterJdbcTemplate jdbc;

    public MaterialCodeLockNumAbilityServiceImpl(JdbcTemplate jdbcTemplate) {
        this.jdbc = new NamedParameterJdbcTemplate(jdbcTemplate);
    }

    @Override
    public MaterialCodeLockNumRspBO materialCodeLockNum(MaterialCodeLockNumReqBO reqBO) {
        MaterialCodeLockNumRspBO rspBO = new MaterialCodeLockNumRspBO();
        if (CollectionUtils.isEmpty(reqBO.getMaterialCodes())) {
            rspBO.setMaterialCodeLockNums(Collections.emptyList());
        } else {
            Map<String, Object> args = new HashMap<>();
            args.put("wareId", reqBO.getWareId());
            args.put("materialCodes", reqBO.getMaterialCodes());
            rspBO.setMaterialCodeLockNums(jdbc.query("SELECT material_code, lock_num FROM nr_b2b_ware_material_lock"
                    + " WHERE ware_id = :wareId AND material_code IN (:materialCodes) ORDER BY material_code",
                    args, new BeanPropertyRowMapper<>(MaterialCodeLockNumBO.class)));
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
