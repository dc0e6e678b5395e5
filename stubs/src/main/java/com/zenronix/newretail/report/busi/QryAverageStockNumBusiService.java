package com.zenronix.newretail.report.busi;

import com.zenronix.newretail.report.busi.bo.AverageStockNumBO;
import com.zenronix.newretail.report.busi.bo.QryAverageStockNumBusiReqBO;
import com.zenronix.newretail.report.busi.bo.QryAverageStockNumBusiRspBO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the report centre's average stock: the average daily stock of each SKU in each
 * company over the days of rpt_daily_stock matching the area, company and date range given;
 * answered "0000".
 */
@Service
public class QryAverageStockNumBusiService {

    private final JdbcTemplate jdbcTemplate;

    public QryAverageStockNumBusiService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public QryAverageStockNumBusiRspBO qryAverageStockNum(QryAverageStockNumBusiReqBO reqBO) {
        StringBuilder sql = new StringBuilder("SELECT company_id, sku_id, AVG(stock_num) AS avg_num FROM rpt_daily_stock WHERE 1 = 1");
        List<Object> args = new ArrayList<>();
        filter(sql, args, "prov_id = ?", reqBO.getProvId());
        filter(sql, args, "city_id = ?", reqBO.getCityId());
        filter(sql, args, "county_id = ?", reqBO.getCountyId());
        filter(sql, args, "company_id = ?", reqBO.getCompanyId());
        filter(sql, args, "stat_date >= ?", reqBO.getStartDate());
        filter(sql, args, "stat_date <= ?", reqBO.getEndDate());
        sql.append(" GROUP BY company_id, sku_id ORDER BY company_id, sku_id");
        QryAverageStockNumBusiRspBO rspBO = new QryAverageStockNumBusiRspBO();
        rspBO.setRows(jdbcTemplate.query(sql.toString(), new BeanPropertyRowMapper<>(AverageStockNumBO.class), args.toArray()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private static void filter(StringBuilder sql, List<Object> args, String condition, String value) {
        if (StringUtils.isNotEmpty(value)) {
            sql.append(" AND ").append(condition);
            args.add(value);
        }
    }
}
