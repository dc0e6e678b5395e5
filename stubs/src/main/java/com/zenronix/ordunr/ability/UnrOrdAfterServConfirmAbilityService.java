package com.zenronix.ordunr.ability;

import com.zenronix.ordunr.ability.bo.UnrOrdAfterServConfirmAbilityReqBO;
import com.zenronix.ordunr.ability.bo.UnrOrdAfterServConfirmAbilityRspBO;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the order centre's after-sale confirmation (goods received back): keeps each
 * confirmation received in unr_after_serv_confirm and answers "0000". One without the order, the
 * user or the supplier is refused.
 */
@Service
public class UnrOrdAfterServConfirmAbilityService {

    private final JdbcTemplate jdbcTemplate;

    public UnrOrdAfterServConfirmAbilityService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public UnrOrdAfterServConfirmAbilityRspBO ordAfterServConfirm(UnrOrdAfterServConfirmAbilityReqBO reqBO) {
        UnrOrdAfterServConfirmAbilityRspBO rspBO = new UnrOrdAfterServConfirmAbilityRspBO();
        if (reqBO.getOrderId() == null || StringUtils.isBlank(reqBO.getUserId()) || StringUtils.isBlank(reqBO.getSupNo())) {
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("订单ID、用户、供应商不可为空");
            return rspBO;
        }
        jdbcTemplate.update("INSERT INTO unr_after_serv_confirm (order_id, user_id, sup_no) VALUES (?, ?, ?)",
                reqBO.getOrderId(), reqBO.getUserId(), reqBO.getSupNo());
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
