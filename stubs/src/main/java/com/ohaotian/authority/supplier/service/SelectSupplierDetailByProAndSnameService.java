package com.ohaotian.authority.supplier.service;

import com.ohaotian.authority.supplier.bo.SelectSupplierByProAndSnameReqBO;
import com.ohaotian.authority.supplier.bo.SelectSupplierRspBO;
import com.ohaotian.authority.supplier.bo.SupplierBO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stand-in for the authority centre's supplier details: the suppliers of auth_supplier whose ids
 * are in supplierReqList, with their type.
 */
@Service
public class SelectSupplierDetailByProAndSnameService {

    private final NamedParameterJdbcTemplate jdbc;

    public SelectSupplierDetailByProAndSnameService(JdbcTemplate jdbcTemplate) {
        this.jdbc = new NamedParameterJdbcTemplate(jdbcTemplate);
    }

    public SelectSupplierRspBO selectSupplierDetailByProAndSname(SelectSupplierByProAndSnameReqBO reqBO) {
        SelectSupplierRspBO rspBO = new SelectSupplierRspBO();
        List<Long> ids = CollectionUtils.isEmpty(reqBO.getSupplierReqList()) ? Collections.emptyList()
                : reqBO.getSupplierReqList().stream().map(SupplierBO::getSupplierId).filter(id -> id != null).collect(Collectors.toList());
        if (ids.isEmpty()) {
            rspBO.setSupplierList(new ArrayList<>());
            return rspBO;
        }
        rspBO.setSupplierList(jdbc.query("SELECT supplier_id, supplier_type FROM auth_supplier WHERE supplier_id IN (:ids)"
                + " ORDER BY supplier_id", Collections.singletonMap("ids", ids), new BeanPropertyRowMapper<>(SupplierBO.class)));
        return rspBO;
    }
}
