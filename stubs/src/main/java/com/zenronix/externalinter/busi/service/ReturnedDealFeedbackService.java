package com.zenronix.externalinter.busi.service;

import com.zenronix.externalinter.busi.bo.ReturnedDealFeedbackReqBO;
import com.zenronix.externalinter.busi.bo.ReturnedDealFeedbackRspBO;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the external-interface hub's feedback of a purchase return's audit / receipt to the
 * province's purchasing: keeps it in ext_returned_deal_feedback and answers "0000".
 */
@Service
public class ReturnedDealFeedbackService {

    private final JdbcTemplate jdbcTemplate;

    public ReturnedDealFeedbackService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public ReturnedDealFeedbackRspBO returnedDealFeedback(ReturnedDealFeedbackReqBO reqBO) {
        jdbcTemplate.update("INSERT INTO ext_returned_deal_feedback (oper_type, pur_after_id, store_org_id, appr_result,"
                        + " appr_info, appr_user_id, appr_user_name, deal_date, rcv_result, rcv_reason, rcv_name, rcv_time,"
                        + " province_flag) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
                reqBO.getOperType(), reqBO.getPurAfterId(), reqBO.getStoreOrgId(), reqBO.getApprResult(),
                reqBO.getApprInfo(), reqBO.getApprUserId(), reqBO.getApprUserName(), reqBO.getDealDate(),
                reqBO.getRcvResult(), reqBO.getRcvReason(), reqBO.getRcvName(), reqBO.getRcvTime(),
                reqBO.getProvinceFlag());
        ReturnedDealFeedbackRspBO rspBO = new ReturnedDealFeedbackRspBO();
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
