package com.ohaotian.authority.organisation.service;

import com.ohaotian.authority.organisation.bo.OrgStorehouseBO;
import com.ohaotian.authority.organisation.bo.OrgStorehouseFregReqBO;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the authority centre's organisation consumer codes: the SCM customer number, sales
 * office and sales organisation of an organisation for one of its warehouses, from
 * auth_org_storehouse; an empty answer (all null) when the pair is not there.
 */
@Service
public class OrgConsumerService {

    private final JdbcTemplate jdbcTemplate;

    public OrgConsumerService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public OrgStorehouseBO qryOrgCnsmrFregn(OrgStorehouseFregReqBO reqBO) {
        List<OrgStorehouseBO> rows = jdbcTemplate.query("SELECT storehouse_id, scm_customer_no, scm_sale_office, scm_sale_org"
                        + " FROM auth_org_storehouse WHERE org_id = ? AND storehouse_id = ?",
                new BeanPropertyRowMapper<>(OrgStorehouseBO.class), reqBO.getOrgId(), reqBO.getDefWrehuseId());
        return rows.isEmpty() ? new OrgStorehouseBO() : rows.get(0);
    }
}
