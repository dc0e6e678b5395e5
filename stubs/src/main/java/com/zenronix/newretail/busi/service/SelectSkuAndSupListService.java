package com.zenronix.newretail.busi.service;

import com.zenronix.newretail.bo.QuerySkuBasicDataReqBO;
import com.zenronix.newretail.bo.RspPageBO;
import com.zenronix.newretail.bo.SelectSkuAndSupListRspBO;
import com.zenronix.newretail.bo.SkuPriceBO;
import com.zenronix.newretail.bo.VendorBO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stand-in for new retail's commodity centre SKU query: the SKUs of nr_sku matching the filters
 * given, each with its vendor and prices, a page of them (current, pageSize) unless isRemovePage
 * is 1; answered "0000".
 */
@Service
public class SelectSkuAndSupListService {

    private static final BeanPropertyRowMapper<SelectSkuAndSupListRspBO> SKU = new BeanPropertyRowMapper<>(SelectSkuAndSupListRspBO.class);

    private static final RowMapper<SelectSkuAndSupListRspBO> ROW = (rs, rowNum) -> {
        SelectSkuAndSupListRspBO bo = SKU.mapRow(rs, rowNum);
        if (rs.getString("vendor_id") != null) {
            VendorBO vendorBO = new VendorBO();
            vendorBO.setVendorId(rs.getString("vendor_id"));
            vendorBO.setVendorName(rs.getString("vendor_name"));
            List<VendorBO> vendors = new ArrayList<>();
            vendors.add(vendorBO);
            bo.setVendorBOList(vendors);
        }
        SkuPriceBO priceBO = new SkuPriceBO();
        priceBO.setCostPrice(rs.getObject("cost_price") == null ? null : rs.getLong("cost_price"));
        priceBO.setPurchasePriceY(rs.getBigDecimal("purchase_price_y"));
        priceBO.setSalePriceY(rs.getBigDecimal("sale_price_y"));
        priceBO.setAgreementPriceY(rs.getBigDecimal("agreement_price_y"));
        priceBO.setAssessmentPriceY(rs.getBigDecimal("assessment_price_y"));
        priceBO.setSparePrice1Y(rs.getBigDecimal("spare_price1_y"));
        bo.setSkuPriceBO(priceBO);
        return bo;
    };

    private final NamedParameterJdbcTemplate jdbc;

    public SelectSkuAndSupListService(JdbcTemplate jdbcTemplate) {
        this.jdbc = new NamedParameterJdbcTemplate(jdbcTemplate);
    }

    public RspPageBO<SelectSkuAndSupListRspBO> selectSkuAndSupList(QuerySkuBasicDataReqBO reqBO) {
        StringBuilder where = new StringBuilder(" FROM nr_sku WHERE 1 = 1");
        Map<String, Object> args = new HashMap<>();
        if (!CollectionUtils.isEmpty(reqBO.getSkuIds())) {
            where.append(" AND sku_id IN (:skuIds)");
            args.put("skuIds", reqBO.getSkuIds());
        }
        if (StringUtils.isNotEmpty(reqBO.getMaterialId())) {
            where.append(" AND material_id = :materialId");
            args.put("materialId", reqBO.getMaterialId());
        }
        if (!CollectionUtils.isEmpty(reqBO.getMaterialIds())) {
            where.append(" AND material_id IN (:materialIds)");
            args.put("materialIds", reqBO.getMaterialIds());
        }
        if (StringUtils.isNotEmpty(reqBO.getProvinceCode())) {
            where.append(" AND province_code = :provinceCode");
            args.put("provinceCode", reqBO.getProvinceCode());
        }
        if (reqBO.getShopId() != null) {
            where.append(" AND shop_id = :shopId");
            args.put("shopId", reqBO.getShopId());
        }
        if (reqBO.getBrandId() != null) {
            where.append(" AND brand_id = :brandId");
            args.put("brandId", reqBO.getBrandId());
        }
        if (StringUtils.isNotEmpty(reqBO.getSkuName())) {
            where.append(" AND sku_name LIKE CONCAT('%', :skuName, '%')");
            args.put("skuName", reqBO.getSkuName());
        }
        if ("1".equals(reqBO.getIsJdjssGoods())) {
            where.append(" AND jd_sku_id IS NOT NULL AND jd_sku_id <> ''");
        }
        String select = "SELECT *" + where + " ORDER BY sku_id";
        RspPageBO<SelectSkuAndSupListRspBO> rspBO = new RspPageBO<>();
        Integer count = jdbc.queryForObject("SELECT COUNT(*)" + where, args, Integer.class);
        int recordsTotal = count == null ? 0 : count;
        if ("1".equals(reqBO.getIsRemovePage())) {
            rspBO.setRows(jdbc.query(select, args, ROW));
            rspBO.setPageNo(1);
            rspBO.setTotal(recordsTotal == 0 ? 0 : 1);
        } else {
            int pageSize = reqBO.getPageSize() > 0 ? reqBO.getPageSize() : 10;
            int current = Math.max(reqBO.getCurrent(), 1);
            args.put("limit", pageSize);
            args.put("offset", (current - 1) * pageSize);
            rspBO.setRows(jdbc.query(select + " LIMIT :limit OFFSET :offset", args, ROW));
            rspBO.setPageNo(current);
            rspBO.setTotal((recordsTotal + pageSize - 1) / pageSize);
        }
        rspBO.setRecordsTotal(recordsTotal);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /** The SKUs of one seller for the given materials, all of them. */
    public List<SelectSkuAndSupListRspBO> listBySellerAndMaterials(Long shopId, List<String> materialIds) {
        if (CollectionUtils.isEmpty(materialIds)) {
            return Collections.emptyList();
        }
        Map<String, Object> args = new HashMap<>();
        args.put("shopId", shopId);
        args.put("materialIds", materialIds);
        return jdbc.query("SELECT * FROM nr_sku WHERE shop_id = :shopId AND material_id IN (:materialIds) ORDER BY sku_id", args, ROW);
    }
}
