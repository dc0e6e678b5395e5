package com.zenronix.externalinter.ability.service;

import com.zenronix.externalinter.ability.bo.B2Border.B2BQryMaterialCodeSaleNumReqBO;
import com.zenronix.externalinter.ability.bo.B2Border.B2BQryMaterialCodeSaleNumRspBO;
import com.zenronix.externalinter.ability.bo.B2Border.MaterialCodeSaleNumBO;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stand-in for the external-interface hub's B2B order query: for each material code asked, the
 * quantity sold on the given B2B orders (codes separated by commas) and the SCM channel that
 * ordered it, from ext_b2b_order_material. Orders and material codes are required.
 */
@Service
public class B2bQryMaterialCodeSaleNumAbilityService {

    private final NamedParameterJdbcTemplate jdbcTemplate;

    public B2bQryMaterialCodeSaleNumAbilityService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = new NamedParameterJdbcTemplate(jdbcTemplate);
    }

    public B2BQryMaterialCodeSaleNumRspBO qryMaterialCodeSaleNum(B2BQryMaterialCodeSaleNumReqBO reqBO) {
        B2BQryMaterialCodeSaleNumRspBO rspBO = new B2BQryMaterialCodeSaleNumRspBO();
        List<String> orderCodes = reqBO.getSysOderCode() == null ? null : Arrays.stream(reqBO.getSysOderCode().split(","))
                .map(String::trim).filter(StringUtils::isNotEmpty).collect(Collectors.toList());
        if (CollectionUtils.isEmpty(orderCodes) || CollectionUtils.isEmpty(reqBO.getMaterialCodeList())) {
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("订单编码和物料编码不可为空");
            return rspBO;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("orderCodes", orderCodes);
        params.put("materialCodes", reqBO.getMaterialCodeList());
        // Material codes that match no rows are left out of rspList rather than answered with 0,
        // because only the rows found are grouped. MAX keeps one channel when the orders name
        // different ones.
        List<MaterialCodeSaleNumBO> rows = jdbcTemplate.query(
                "SELECT material_code, SUM(sale_num) AS sale_num, MAX(scm_channel) AS scm_channel FROM ext_b2b_order_material"
                        + " WHERE sys_order_code IN (:orderCodes) AND material_code IN (:materialCodes)"
                        + " GROUP BY material_code ORDER BY material_code",
                params, (rs, i) -> {
                    MaterialCodeSaleNumBO row = new MaterialCodeSaleNumBO();
                    row.setMaterialCode(rs.getString("material_code"));
                    row.setSaleNum(rs.getLong("sale_num"));
                    row.setScmChannel(rs.getString("scm_channel"));
                    return row;
                });
        rspBO.setRspList(rows);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
