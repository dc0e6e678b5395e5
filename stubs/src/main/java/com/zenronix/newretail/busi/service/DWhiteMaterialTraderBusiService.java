package com.zenronix.newretail.busi.service;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for new retail's white-listed material check: "1" when the material is valid ("1") in
 * nr_white_material_trader, otherwise "0".
 */
@Service
public class DWhiteMaterialTraderBusiService {

    private final JdbcTemplate jdbcTemplate;

    public DWhiteMaterialTraderBusiService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public String selectWhiteMaterial(String materialCode) {
        Integer count = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM nr_white_material_trader WHERE material_code = ?"
                + " AND is_valid = '1'", Integer.class, materialCode);
        return count != null && count > 0 ? "1" : "0";
    }
}
