package com.ohaotian.authority.organisation.service;

import com.ohaotian.authority.organisation.bo.OrgTreeBO;
import com.ohaotian.authority.organisation.bo.SelectOrgTreeReqBO;
import com.ohaotian.authority.organisation.bo.SelectOrgTreeRspBO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the authority centre's organisation tree: the organisations of auth_organisation
 * matching the filters given (organisation, province, city, district; queryType 7 keeps the
 * stores, org_type 5; isCutoverFlag 1 keeps the cut-over ones).
 */
@Service
public class SelectOrgTreeService {

    private final JdbcTemplate jdbcTemplate;

    public SelectOrgTreeService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public SelectOrgTreeRspBO selectOrgTree(SelectOrgTreeReqBO reqBO) {
        StringBuilder sql = new StringBuilder("SELECT org_id, org_name, org_type, field2 AS store_id, store_attr, store_attr_name,"
                + " province_code, province_name, city_code, city_name, district_code, district_name, org_tree_path,"
                + " scm_customer_no FROM auth_organisation WHERE 1 = 1");
        List<Object> args = new ArrayList<>();
        if (reqBO.getOrgId() != null) {
            sql.append(" AND org_id = ?");
            args.add(reqBO.getOrgId());
        }
        if (StringUtils.isNotEmpty(reqBO.getProvinceCode())) {
            sql.append(" AND province_code = ?");
            args.add(reqBO.getProvinceCode());
        }
        if (StringUtils.isNotEmpty(reqBO.getCityCode())) {
            sql.append(" AND city_code = ?");
            args.add(reqBO.getCityCode());
        }
        if (StringUtils.isNotEmpty(reqBO.getDistrictCode())) {
            sql.append(" AND district_code = ?");
            args.add(reqBO.getDistrictCode());
        }
        if ("7".equals(reqBO.getQueryType())) {
            sql.append(" AND org_type = '5'");
        }
        if ("1".equals(reqBO.getIsCutoverFlag())) {
            sql.append(" AND is_cutover_flag = '1'");
        }
        sql.append(" ORDER BY org_id");
        SelectOrgTreeRspBO rspBO = new SelectOrgTreeRspBO();
        rspBO.setOrgTreeBOList(jdbcTemplate.query(sql.toString(), new BeanPropertyRowMapper<>(OrgTreeBO.class), args.toArray()));
        return rspBO;
    }
}
