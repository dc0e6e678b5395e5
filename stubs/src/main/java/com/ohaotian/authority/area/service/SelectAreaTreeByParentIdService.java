package com.ohaotian.authority.area.service;

import com.ohaotian.authority.area.bo.AreaTreeBO;
import com.ohaotian.authority.area.bo.SelectAreaCodeNameReqBo;
import com.ohaotian.authority.area.bo.SelectAreaTreeRspBO;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the authority centre's area tree: the top-level areas (provinces, no parent) of
 * auth_area.
 */
@Service
public class SelectAreaTreeByParentIdService {

    private final JdbcTemplate jdbcTemplate;

    public SelectAreaTreeByParentIdService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public SelectAreaTreeRspBO selectAreaByCodeName(SelectAreaCodeNameReqBo reqBo) {
        SelectAreaTreeRspBO rspBO = new SelectAreaTreeRspBO();
        rspBO.setAreaTreeList(jdbcTemplate.query("SELECT area_code FROM auth_area WHERE parent_code IS NULL ORDER BY area_code",
                new BeanPropertyRowMapper<>(AreaTreeBO.class)));
        return rspBO;
    }
}
