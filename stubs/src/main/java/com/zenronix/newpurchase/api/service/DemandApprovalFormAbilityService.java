package com.zenronix.newpurchase.api.service;

import com.zenronix.newpurchase.api.bo.DemandApprovalForAllFormDetailRspBO;
import com.zenronix.newpurchase.api.bo.DemandApprovalForAllFormReqBO;
import com.zenronix.newpurchase.api.bo.DemandApprovalForAllFormRspBO;
import com.zenronix.newpurchase.api.bo.DemandApproveDetailReqBO;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;

import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for purchasing's demand approval forms: answers the forms of an SCM demand number
 * (pur_demand_form) with their shops' shares (pur_demand_form_detail), one page, and keeps each
 * transfer form line update received in pur_transfer_detail_update.
 */
@Service
public class DemandApprovalFormAbilityService {

    private final JdbcTemplate jdbcTemplate;

    public DemandApprovalFormAbilityService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public RspPageBaseBO<DemandApprovalForAllFormRspBO> selectDemandAppForHandForm(DemandApprovalForAllFormReqBO reqBO) {
        List<DemandApprovalForAllFormRspBO> rows = jdbcTemplate.query(
                "SELECT form_id, scm_require_no, material_code FROM pur_demand_form WHERE scm_require_no = ? ORDER BY form_id",
                (rs, i) -> {
                    DemandApprovalForAllFormRspBO row = new DemandApprovalForAllFormRspBO();
                    row.setFormId(rs.getLong("form_id"));
                    row.setScmRequireNo(rs.getString("scm_require_no"));
                    row.setMaterialCode(rs.getString("material_code"));
                    return row;
                }, reqBO.getScmRequireNo());
        for (DemandApprovalForAllFormRspBO row : rows) {
            row.setDetailRspBOS(jdbcTemplate.query(
                    "SELECT detail_id, shop_code, cargo_num_scale FROM pur_demand_form_detail WHERE form_id = ? ORDER BY detail_id",
                    (rs, i) -> {
                        DemandApprovalForAllFormDetailRspBO detail = new DemandApprovalForAllFormDetailRspBO();
                        detail.setDetailId(rs.getLong("detail_id"));
                        detail.setShopCode(rs.getObject("shop_code", Long.class));
                        detail.setCargoNumScale(rs.getString("cargo_num_scale"));
                        return detail;
                    }, row.getFormId()));
        }
        RspPageBaseBO<DemandApprovalForAllFormRspBO> rspBO = new RspPageBaseBO<>("0000", "成功", rows, rows.size(), 1);
        rspBO.setPageNo(1);
        return rspBO;
    }

    public RspBaseBO updateTransferFormDetail(DemandApproveDetailReqBO reqBO) {
        jdbcTemplate.update("INSERT INTO pur_transfer_detail_update (detail_id, syn_record_id, scm_require_no, operate_num,"
                        + " storehouse_id, storehouse_name, material_code, oper_date) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                reqBO.getDetailId(), reqBO.getSynRecordId(), reqBO.getScmRequireNo(), reqBO.getOperateNum(),
                reqBO.getStorehouseId(), reqBO.getStorehouseName(), reqBO.getMaterialCode(), reqBO.getDate());
        return new RspBaseBO("0000", "成功");
    }
}
