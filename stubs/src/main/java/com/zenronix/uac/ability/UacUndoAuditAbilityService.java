package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacUndoAuditAbilityReqBO;
import com.zenronix.uac.ability.bo.UacUndoAuditAbilityRspBO;
import com.zenronix.uac.common.bo.UacApprovalObjStepBO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stand-in for the user centre's undo of an audit: the last audited task of each object's step
 * waits (1) again, unaudited, and the task it led to is removed; the order is in progress again.
 * A step with no audited task, or whose next step has been audited since, is refused.
 */
@Service
public class UacUndoAuditAbilityService {

    private final JdbcTemplate jdbcTemplate;
    private final UacApprovalFlow flow;

    public UacUndoAuditAbilityService(JdbcTemplate jdbcTemplate, UacApprovalFlow flow) {
        this.jdbcTemplate = jdbcTemplate;
        this.flow = flow;
    }

    public UacUndoAuditAbilityRspBO dealUndoAudit(UacUndoAuditAbilityReqBO reqBO) {
        UacUndoAuditAbilityRspBO rspBO = new UacUndoAuditAbilityRspBO();
        if (CollectionUtils.isEmpty(reqBO.getUacApprovalObjStepBOS())) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("反审批对象不能为空");
            return rspBO;
        }
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (UacApprovalObjStepBO obj : reqBO.getUacApprovalObjStepBOS()) {
            Map<String, Object> task = flow.task("SELECT * FROM uac_approval_task WHERE audit_order_id = ? AND obj_id = ?"
                            + " AND step_id = ? AND task_state IN (2, 3) AND step_flag <> 1 ORDER BY create_time DESC LIMIT 1",
                    obj.getAuditOrderId(), obj.getObjId(), obj.getStepId());
            Map<String, Object> next = task == null || task.get("next_task_id") == null ? null
                    : flow.task("SELECT * FROM uac_approval_task WHERE task_id = ?", task.get("next_task_id"));
            if (task == null || next != null && ((Number) next.get("step_flag")).intValue() != UacApprovalFlow.END
                    && ((Number) next.get("task_state")).intValue() != UacApprovalFlow.WAITING) {
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("审批对象[" + obj.getObjId() + "]没有可撤销的审批");
                return rspBO;
            }
            tasks.add(task);
        }
        for (Map<String, Object> task : tasks) {
            if (task.get("next_task_id") != null) {
                jdbcTemplate.update("DELETE FROM uac_approval_task WHERE task_id = ?", task.get("next_task_id"));
            }
            jdbcTemplate.update("UPDATE uac_approval_task SET task_state = 1, audit_result = NULL, audit_advice = NULL,"
                    + " oper_id = NULL, oper_name = NULL, oper_dept = NULL, oper_time = NULL, next_task_id = NULL WHERE task_id = ?",
                    task.get("task_id"));
            jdbcTemplate.update("UPDATE uac_approval_order SET state = 1 WHERE audit_order_id = ?", task.get("audit_order_id"));
        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
