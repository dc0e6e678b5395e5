package com.zenronix.newretail.report.busi;

import com.zenronix.newretail.toolkit.bo.ExportMappingBO;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the report centre's export mappings: the columns (object field and header) of an
 * export table in rpt_export_mapping, in their order; the default ones when defaultFlag is given.
 */
@Service
public class QueryExportMappingBusiService {

    private final JdbcTemplate jdbcTemplate;

    public QueryExportMappingBusiService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public List<ExportMappingBO> listExportMapByTable(ExportMappingBO reqBO) {
        BeanPropertyRowMapper<ExportMappingBO> mapper = new BeanPropertyRowMapper<>(ExportMappingBO.class);
        String select = "SELECT table_name, default_flag, obj_name, head_name FROM rpt_export_mapping WHERE table_name = ?";
        return reqBO.getDefaultFlag() == null
                ? jdbcTemplate.query(select + " ORDER BY sort_no", mapper, reqBO.getTableName())
                : jdbcTemplate.query(select + " AND default_flag = ? ORDER BY sort_no", mapper, reqBO.getTableName(), reqBO.getDefaultFlag());
    }
}
