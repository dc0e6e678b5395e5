package com.ohaotian.authority.organisation.service;

import com.ohaotian.authority.organisation.bo.DefaultWhIdRspBO;
import com.ohaotian.authority.organisation.bo.OrgStorehouseBO;
import com.ohaotian.authority.organisation.bo.OrganisationBO;
import com.ohaotian.authority.organisation.bo.SelectOrgInfoReqBO;
import com.ohaotian.authority.organisation.bo.SelectStoreInfoReqBO;
import com.ohaotian.authority.organisation.bo.SelectStoreInfoRspBO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stand-in for the authority centre's store service: stores by id from auth_organisation (a store
 * id is matched with the organisation id and with the store code in field2), a store's warehouse
 * and an organisation's default shipping warehouse (def_flag 1) from auth_org_storehouse.
 */
@Service
public class SelectStoreInfoListService {

    private final NamedParameterJdbcTemplate jdbc;

    public SelectStoreInfoListService(JdbcTemplate jdbcTemplate) {
        this.jdbc = new NamedParameterJdbcTemplate(jdbcTemplate);
    }

    public SelectStoreInfoRspBO selectStoreInfoList(SelectStoreInfoReqBO reqBO) {
        SelectStoreInfoRspBO rspBO = new SelectStoreInfoRspBO();
        if (CollectionUtils.isEmpty(reqBO.getStoreIds())) {
            rspBO.setStoreInfoList(new ArrayList<>());
            return rspBO;
        }
        rspBO.setStoreInfoList(jdbc.query("SELECT org_id, org_name AS title, province_code, boss_shop_code, store_attr, field2,"
                        + " is_self, org_addr FROM auth_organisation WHERE CAST(org_id AS CHAR) IN (:ids) OR field2 IN (:ids)"
                        + " ORDER BY org_id",
                Collections.singletonMap("ids", reqBO.getStoreIds()), new BeanPropertyRowMapper<>(OrganisationBO.class)));
        return rspBO;
    }

    /** The warehouse of a store (its default one first); null when it has none. */
    public OrgStorehouseBO selectStorehouseByStoreId(SelectOrgInfoReqBO reqBO) {
        List<OrgStorehouseBO> rows = jdbc.query("SELECT storehouse_id, scm_customer_no, scm_sale_office, scm_sale_org"
                        + " FROM auth_org_storehouse WHERE org_id = :orgId ORDER BY def_flag DESC, storehouse_id LIMIT 1",
                Collections.singletonMap("orgId", reqBO.getStoreId()), new BeanPropertyRowMapper<>(OrgStorehouseBO.class));
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Generic call: "0000" with data the default shipping warehouse, data null when there is none. */
    public DefaultWhIdRspBO getDefaultWhIdByOrgId(SelectOrgInfoReqBO reqBO) {
        DefaultWhIdRspBO rspBO = new DefaultWhIdRspBO();
        List<String> rows = jdbc.queryForList("SELECT storehouse_id FROM auth_org_storehouse WHERE org_id = :orgId"
                        + " AND def_flag = '1' ORDER BY storehouse_id LIMIT 1",
                Collections.singletonMap("orgId", String.valueOf(reqBO.getOrgId())), String.class);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        rspBO.setData(rows.isEmpty() ? null : Long.valueOf(rows.get(0)));
        return rspBO;
    }
}
