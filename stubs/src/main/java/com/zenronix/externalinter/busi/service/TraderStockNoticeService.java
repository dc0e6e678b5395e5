package com.zenronix.externalinter.busi.service;

import com.zenronix.externalinter.bo.QueryAvailableInventoryResp;
import com.zenronix.externalinter.bo.TraderStockNoticeReqBO;
import com.zenronix.externalinter.bo.TraderStockNoticeRspBO;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the external-interface hub's query of the SCM trader's available stock: the rows of
 * ext_scm_stock of the factory and material, one a stock location. Factory and material are
 * required.
 */
@Service
public class TraderStockNoticeService {

    private final JdbcTemplate jdbcTemplate;

    public TraderStockNoticeService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public TraderStockNoticeRspBO traderStockNoticeList(TraderStockNoticeReqBO reqBO) {
        TraderStockNoticeRspBO rspBO = new TraderStockNoticeRspBO();
        if (StringUtils.isBlank(reqBO.getWerks()) || StringUtils.isBlank(reqBO.getMatnr())) {
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("werks和matnr不可为空");
            return rspBO;
        }
        List<QueryAvailableInventoryResp> data = jdbcTemplate.query(
                "SELECT werks, lgort, matnr, available FROM ext_scm_stock WHERE werks = ? AND matnr = ? ORDER BY lgort",
                (rs, i) -> {
                    QueryAvailableInventoryResp row = new QueryAvailableInventoryResp();
                    row.setWerks(rs.getString("werks"));
                    row.setLgort(rs.getString("lgort"));
                    row.setMatnr(rs.getString("matnr"));
                    row.setAvailable(rs.getBigDecimal("available").toPlainString());
                    return row;
                }, reqBO.getWerks(), reqBO.getMatnr());
        rspBO.setData(data);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
