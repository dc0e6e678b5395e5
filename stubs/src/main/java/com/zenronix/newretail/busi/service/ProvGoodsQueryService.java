package com.zenronix.newretail.busi.service;

import com.zenronix.newretail.bo.ProvGoodsBO;
import com.zenronix.newretail.bo.ProvGoodsQueryReqBO;
import com.zenronix.newretail.bo.RspInfoListBO;
import com.zenronix.newretail.bo.RspPageBO;
import com.zenronix.newretail.bo.SupplierBO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stand-in for new retail's province goods: the goods of nr_prov_goods matching the province and
 * materials given, each with its suppliers from nr_prov_goods_supplier; as a page or as a list,
 * answered "0000".
 */
@Service
public class ProvGoodsQueryService {

    private final NamedParameterJdbcTemplate jdbc;

    public ProvGoodsQueryService(JdbcTemplate jdbcTemplate) {
        this.jdbc = new NamedParameterJdbcTemplate(jdbcTemplate);
    }

    public RspPageBO<ProvGoodsBO> queryProvGoodsByPage(ProvGoodsQueryReqBO reqBO) {
        Map<String, Object> args = new HashMap<>();
        String where = where(reqBO, args);
        Integer count = jdbc.queryForObject("SELECT COUNT(*) FROM nr_prov_goods" + where, args, Integer.class);
        int recordsTotal = count == null ? 0 : count;
        int pageSize = reqBO.getPageSize() > 0 ? reqBO.getPageSize() : 10;
        int current = Math.max(reqBO.getCurrent(), 1);
        args.put("limit", pageSize);
        args.put("offset", (current - 1) * pageSize);
        RspPageBO<ProvGoodsBO> rspBO = new RspPageBO<>();
        rspBO.setRows(withSuppliers(jdbc.query("SELECT province_code, material_id, goods_long_name, scm_goods_long_name,"
                + " sales_restrictions FROM nr_prov_goods" + where + " ORDER BY province_code, material_id LIMIT :limit OFFSET :offset",
                args, new BeanPropertyRowMapper<>(ProvGoodsBO.class))));
        rspBO.setPageNo(current);
        rspBO.setTotal((recordsTotal + pageSize - 1) / pageSize);
        rspBO.setRecordsTotal(recordsTotal);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    public RspInfoListBO<ProvGoodsBO> selectByMaterialsAndProv(ProvGoodsQueryReqBO reqBO) {
        return list(reqBO);
    }

    public RspInfoListBO<ProvGoodsBO> selectProvGoodsByProvinceCodeAndMaterialId(ProvGoodsQueryReqBO reqBO) {
        return list(reqBO);
    }

    private RspInfoListBO<ProvGoodsBO> list(ProvGoodsQueryReqBO reqBO) {
        Map<String, Object> args = new HashMap<>();
        RspInfoListBO<ProvGoodsBO> rspBO = new RspInfoListBO<>();
        rspBO.setRows(withSuppliers(jdbc.query("SELECT province_code, material_id, goods_long_name, scm_goods_long_name,"
                + " sales_restrictions FROM nr_prov_goods" + where(reqBO, args) + " ORDER BY province_code, material_id",
                args, new BeanPropertyRowMapper<>(ProvGoodsBO.class))));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    private static String where(ProvGoodsQueryReqBO reqBO, Map<String, Object> args) {
        StringBuilder where = new StringBuilder(" WHERE 1 = 1");
        if (StringUtils.isNotEmpty(reqBO.getProvinceCode())) {
            where.append(" AND province_code = :provinceCode");
            args.put("provinceCode", reqBO.getProvinceCode());
        }
        if (StringUtils.isNotEmpty(reqBO.getMaterialId())) {
            where.append(" AND material_id = :materialId");
            args.put("materialId", reqBO.getMaterialId());
        }
        if (!CollectionUtils.isEmpty(reqBO.getMaterialIds())) {
            where.append(" AND material_id IN (:materialIds)");
            args.put("materialIds", reqBO.getMaterialIds());
        }
        return where.toString();
    }

    private List<ProvGoodsBO> withSuppliers(List<ProvGoodsBO> rows) {
        for (ProvGoodsBO row : rows) {
            Map<String, Object> args = new HashMap<>();
            args.put("provinceCode", row.getProvinceCode());
            args.put("materialId", row.getMaterialId());
            row.setSupplierBO(jdbc.query("SELECT supplier_id, supplier_name FROM nr_prov_goods_supplier"
                    + " WHERE province_code = :provinceCode AND material_id = :materialId ORDER BY supplier_id",
                    args, new BeanPropertyRowMapper<>(SupplierBO.class)));
        }
        return rows;
    }
}
