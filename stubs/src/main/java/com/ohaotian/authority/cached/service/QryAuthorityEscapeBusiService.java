package com.ohaotian.authority.cached.service;

import com.ohaotian.authority.cached.bo.CachedReqBO;
import com.ohaotian.authority.cached.bo.CachedRspBO;
import com.zenronix.newretail.toolkit.bo.QryEscapeBO;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the authority centre's cached escapes (code to display value) of one type, read
 * from auth_escape.
 */
@Service
public class QryAuthorityEscapeBusiService {

    private final JdbcTemplate jdbcTemplate;

    public QryAuthorityEscapeBusiService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public CachedRspBO listByTypeCode(CachedReqBO reqBO) {
        CachedRspBO rspBO = new CachedRspBO();
        rspBO.setQryEscapeBOList(jdbcTemplate.query("SELECT escape_code, escape_value FROM auth_escape WHERE type_code = ?"
                + " ORDER BY escape_code", new BeanPropertyRowMapper<>(QryEscapeBO.class), reqBO.getTypeCode()));
        return rspBO;
    }
}
