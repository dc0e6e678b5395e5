package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacQryApprovalAuditRecordAbilityReqBO;
import com.zenronix.uac.ability.bo.UacQryApprovalAuditRecordAbilityRspBO;
import com.zenronix.uac.common.bo.UacApprovalTaskBO;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the user centre's audit records: the approval-step tasks (not start or end) of one
 * object of an order in uac_approval_task, oldest first, "0000" (rows empty when none).
 */
@Service
public class UacQryApprovalAuditRecordAbilityService {

    private final JdbcTemplate jdbcTemplate;

    public UacQryApprovalAuditRecordAbilityService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public UacQryApprovalAuditRecordAbilityRspBO qryApprovalAuditRecord(UacQryApprovalAuditRecordAbilityReqBO reqBO) {
        UacQryApprovalAuditRecordAbilityRspBO rspBO = new UacQryApprovalAuditRecordAbilityRspBO();
        rspBO.setRows(jdbcTemplate.query("SELECT task_id, audit_order_id, obj_id, step_id, step_code, step_name, task_state, oper_id,"
                        + " oper_name, oper_time, audit_advice FROM uac_approval_task WHERE audit_order_id = ? AND obj_id = ?"
                        + " AND step_flag = 2 ORDER BY create_time, task_id", new BeanPropertyRowMapper<>(UacApprovalTaskBO.class),
                reqBO.getAuditOrderId(), reqBO.getObjId()));
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
