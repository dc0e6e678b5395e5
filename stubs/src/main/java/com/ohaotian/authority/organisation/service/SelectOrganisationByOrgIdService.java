package com.ohaotian.authority.organisation.service;

import com.ohaotian.authority.organisation.bo.OrganisationIdReqBO;
import com.ohaotian.authority.organisation.bo.OrganisationRspBO;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the authority centre's organisation lookup (reached by generic call): the
 * organisation of auth_organisation whose store code (field2) is asked; code "0000" always, with
 * no organisationId when there is none.
 */
@Service
public class SelectOrganisationByOrgIdService {

    private final JdbcTemplate jdbcTemplate;

    public SelectOrganisationByOrgIdService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public OrganisationRspBO selectOrganisationByOrgId(OrganisationIdReqBO reqBO) {
        List<OrganisationRspBO> rows = jdbcTemplate.query("SELECT org_id AS organisation_id, alias, province_code, city_code,"
                        + " org_tree_path FROM auth_organisation WHERE field2 = ? ORDER BY org_id LIMIT 1",
                new BeanPropertyRowMapper<>(OrganisationRspBO.class), reqBO.getField2());
        OrganisationRspBO rspBO = rows.isEmpty() ? new OrganisationRspBO() : rows.get(0);
        rspBO.setCode("0000");
        rspBO.setMessage("成功");
        return rspBO;
    }
}
