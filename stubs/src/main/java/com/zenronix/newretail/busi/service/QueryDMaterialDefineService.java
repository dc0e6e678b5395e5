package com.zenronix.newretail.busi.service;

import com.zenronix.newretail.bo.DmaterialBO;
import com.zenronix.newretail.bo.QueryMaterialByMaterialIdsReqBO;
import com.zenronix.newretail.bo.RspInfoListBO;

import java.util.ArrayList;
import java.util.Collections;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stand-in for new retail's material definitions: the materials of nr_dmaterial among the ids
 * asked, "0000" with the rows (empty when none).
 */
@Service
public class QueryDMaterialDefineService {

    private final NamedParameterJdbcTemplate jdbc;

    public QueryDMaterialDefineService(JdbcTemplate jdbcTemplate) {
        this.jdbc = new NamedParameterJdbcTemplate(jdbcTemplate);
    }

    public RspInfoListBO<DmaterialBO> queryByMaterialIds(QueryMaterialByMaterialIdsReqBO reqBO) {
        RspInfoListBO<DmaterialBO> rspBO = new RspInfoListBO<>();
        rspBO.setRows(CollectionUtils.isEmpty(reqBO.getMaterialIds()) ? new ArrayList<>()
                : jdbc.query("SELECT material_id FROM nr_dmaterial WHERE material_id IN (:ids) ORDER BY material_id",
                        Collections.singletonMap("ids", reqBO.getMaterialIds()), new BeanPropertyRowMapper<>(DmaterialBO.class)));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
