package com.zenronix.externalinter.busi.service;

import com.zenronix.externalinter.bo.ScmCollectionBO;
import com.zenronix.externalinter.busi.bo.ScmQryCollectionInfoBusiReqBO;
import com.zenronix.externalinter.busi.bo.ScmQryCollectionInfoBusiRspBO;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the external-interface hub's SCM collection query: the rows of ext_scm_collection
 * posted from cpudtF to cpudtT (yyyyMMdd, both required).
 */
@Service
public class ScmQryCollectionInfoBusiService {

    private final JdbcTemplate jdbcTemplate;

    public ScmQryCollectionInfoBusiService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public ScmQryCollectionInfoBusiRspBO qryCollectionInfo(ScmQryCollectionInfoBusiReqBO reqBO) {
        ScmQryCollectionInfoBusiRspBO rspBO = new ScmQryCollectionInfoBusiRspBO();
        if (StringUtils.isBlank(reqBO.getCpudtF()) || StringUtils.isBlank(reqBO.getCpudtT())) {
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("过账日期不可为空");
            return rspBO;
        }
        List<ScmCollectionBO> rows = jdbcTemplate.query(
                "SELECT prov_id, kunnr, kxxz, dmbtr, cpudt FROM ext_scm_collection WHERE cpudt BETWEEN ? AND ? ORDER BY id",
                (rs, i) -> {
                    ScmCollectionBO row = new ScmCollectionBO();
                    row.setProvId(rs.getString("prov_id"));
                    row.setKunnr(rs.getString("kunnr"));
                    row.setKxxz(rs.getString("kxxz"));
                    row.setDmbtr(rs.getBigDecimal("dmbtr").toPlainString());
                    row.setCpudt(rs.getString("cpudt"));
                    return row;
                }, reqBO.getCpudtF(), reqBO.getCpudtT());
        rspBO.setScmCollectionBOList(rows);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
