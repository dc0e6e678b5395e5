package com.zenronix.newretail.ability.service;

import com.zenronix.newretail.bo.DWhiteMaterialTraderAbilityReqBO;
import com.zenronix.newretail.bo.DWhiteMaterialTraderRspBO;
import com.zenronix.newretail.bo.RspPageBO;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for new retail's white-listed materials (trader white list): all materials of
 * nr_white_material_trader, the valid ones only when isValid is given; "0000" with one page
 * holding them all.
 */
@Service
public class DWhiteMaterialTraderAbilityService {

    private final JdbcTemplate jdbcTemplate;

    public DWhiteMaterialTraderAbilityService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public RspPageBO<DWhiteMaterialTraderRspBO> dWhiteMaterialTraderList(DWhiteMaterialTraderAbilityReqBO reqBO) {
        BeanPropertyRowMapper<DWhiteMaterialTraderRspBO> mapper = new BeanPropertyRowMapper<>(DWhiteMaterialTraderRspBO.class);
        List<DWhiteMaterialTraderRspBO> rows = reqBO.getIsValid() == null
                ? jdbcTemplate.query("SELECT material_code FROM nr_white_material_trader ORDER BY material_code", mapper)
                : jdbcTemplate.query("SELECT material_code FROM nr_white_material_trader WHERE is_valid = ? ORDER BY material_code",
                        mapper, reqBO.getIsValid());
        RspPageBO<DWhiteMaterialTraderRspBO> rspBO = new RspPageBO<>();
        rspBO.setRows(rows);
        rspBO.setPageNo(1);
        rspBO.setTotal(rows.isEmpty() ? 0 : 1);
        rspBO.setRecordsTotal(rows.size());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
