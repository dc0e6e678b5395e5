package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacCancelApprovalOrderAbilityReqBO;
import com.zenronix.uac.ability.bo.UacCancelApprovalOrderAbilityRspBO;
import com.zenronix.uac.common.bo.UacCancelObjInfoBO;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stand-in for the user centre's approval order cancellation: the waiting tasks of each object
 * become cancelled (4) by the operator, and the order, with the reason, when none waits any more.
 * An order that is not in progress, or an object of it with nothing waiting, is refused.
 */
@Service
public class UacCancelApprovalOrderAbilityService {

    private final JdbcTemplate jdbcTemplate;

    public UacCancelApprovalOrderAbilityService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public UacCancelApprovalOrderAbilityRspBO dealApprovalOrderCancel(UacCancelApprovalOrderAbilityReqBO reqBO) {
        UacCancelApprovalOrderAbilityRspBO rspBO = new UacCancelApprovalOrderAbilityRspBO();
        if (CollectionUtils.isEmpty(reqBO.getUacCancelObjInfoBOS())) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("撤销对象不能为空");
            return rspBO;
        }
        for (UacCancelObjInfoBO obj : reqBO.getUacCancelObjInfoBOS()) {
            Integer waiting = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM uac_approval_task t JOIN uac_approval_order o"
                    + " ON o.audit_order_id = t.audit_order_id WHERE t.audit_order_id = ? AND t.obj_id = ? AND t.task_state = 1"
                    + " AND o.state = 1", Integer.class, obj.getAuditOrderId(), obj.getObjId());
            if (waiting == null || waiting == 0) {
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("审批单[" + obj.getAuditOrderId() + "]不在审批中，不能撤销");
                return rspBO;
            }
        }
        for (UacCancelObjInfoBO obj : reqBO.getUacCancelObjInfoBOS()) {
            jdbcTemplate.update("UPDATE uac_approval_task SET task_state = 4, oper_id = ?, oper_name = ?, oper_time = NOW(),"
                            + " audit_advice = ? WHERE audit_order_id = ? AND obj_id = ? AND task_state = 1", reqBO.getOperId(),
                    reqBO.getOperName(), reqBO.getCancelReason(), obj.getAuditOrderId(), obj.getObjId());
            jdbcTemplate.update("UPDATE uac_approval_order SET state = 4, cancel_reason = ? WHERE audit_order_id = ?"
                    + " AND NOT EXISTS (SELECT 1 FROM uac_approval_task WHERE audit_order_id = ? AND task_state = 1)",
                    reqBO.getCancelReason(), obj.getAuditOrderId(), obj.getAuditOrderId());
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
