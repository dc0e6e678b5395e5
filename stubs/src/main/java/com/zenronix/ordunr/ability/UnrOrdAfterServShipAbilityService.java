package com.zenronix.ordunr.ability;

import com.zenronix.ordunr.ability.bo.UnrOrdAfterServConfirmAddrAbilityReqBO;
import com.zenronix.ordunr.ability.bo.UnrOrdAfterServConfirmAddrAbilityRspBO;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the order centre's after-sale shipping confirmation (the return's audit result):
 * keeps each confirmation received in unr_after_serv_ship_confirm and answers "0000". One without
 * the order, an approval flag of 1 or 0, or the supplier is refused.
 */
@Service
public class UnrOrdAfterServShipAbilityService {

    private final JdbcTemplate jdbcTemplate;

    public UnrOrdAfterServShipAbilityService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public UnrOrdAfterServConfirmAddrAbilityRspBO ordAfterServCustConfirm(UnrOrdAfterServConfirmAddrAbilityReqBO reqBO) {
        UnrOrdAfterServConfirmAddrAbilityRspBO rspBO = new UnrOrdAfterServConfirmAddrAbilityRspBO();
        if (reqBO.getOrderId() == null || !"1".equals(reqBO.getApprovalFlag()) && !"0".equals(reqBO.getApprovalFlag())
                || StringUtils.isBlank(reqBO.getSupNo())) {
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("订单ID、审批标识、供应商不可为空");
            return rspBO;
        }
        jdbcTemplate.update("INSERT INTO unr_after_serv_ship_confirm (order_id, approval_flag, approval_remark, sup_no,"
                        + " out_ship_sn, out_ship_company_id, out_ship_company_name, user_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
                reqBO.getOrderId(), reqBO.getApprovalFlag(), reqBO.getApprovalRemark(), reqBO.getSupNo(),
                reqBO.getOutShipSn(), reqBO.getOutShipCompanyId(), reqBO.getOutShipCompanyName(), reqBO.getmUserId());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
