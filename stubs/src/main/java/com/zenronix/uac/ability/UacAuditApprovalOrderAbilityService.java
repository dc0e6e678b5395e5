package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacAuditApprovalOrderAbilityReqBO;
import com.zenronix.uac.ability.bo.UacAuditApprovalOrderAbilityRspBO;
import com.zenronix.uac.common.bo.UacApprovalAuditObjBO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stand-in for the user centre's approval: ends each object's waiting task (of stepId when given)
 * approved (auditResult 0) or rejected (any other), records the operator, and opens the step it
 * leads to; answers per object endFlag (the end step reached) and nextStepCode. An audit without a
 * result or objects, or an object with no waiting task, is refused.
 */
@Service
public class UacAuditApprovalOrderAbilityService {

    private final JdbcTemplate jdbcTemplate;
    private final UacApprovalFlow flow;

    public UacAuditApprovalOrderAbilityService(JdbcTemplate jdbcTemplate, UacApprovalFlow flow) {
        this.jdbcTemplate = jdbcTemplate;
        this.flow = flow;
    }

    public UacAuditApprovalOrderAbilityRspBO dealApprovalOrderAudit(UacAuditApprovalOrderAbilityReqBO reqBO) {
        UacAuditApprovalOrderAbilityRspBO rspBO = new UacAuditApprovalOrderAbilityRspBO();
        if (reqBO.getAuditResult() == null || CollectionUtils.isEmpty(reqBO.getUacApprovalAuditObjBOS())) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("审批结果和审批对象不能为空");
            return rspBO;
        }
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (UacApprovalAuditObjBO obj : reqBO.getUacApprovalAuditObjBOS()) {
            Map<String, Object> task = obj.getStepId() == null
                    ? flow.task("SELECT * FROM uac_approval_task WHERE audit_order_id = ? AND obj_id = ? AND task_state = 1"
                    + " ORDER BY create_time DESC LIMIT 1", obj.getAuditOrderId(), obj.getObjId())
                    : flow.task("SELECT * FROM uac_approval_task WHERE audit_order_id = ? AND obj_id = ? AND step_id = ?"
                    + " AND task_state = 1 ORDER BY create_time DESC LIMIT 1", obj.getAuditOrderId(), obj.getObjId(), obj.getStepId());
            if (task == null) {
                rspBO.setRespCode("8888");
                rspBO.setRespDesc("审批对象[" + obj.getObjId() + "]没有待审批的任务");
                return rspBO;
            }
            tasks.add(task);
        }
        int state = reqBO.getAuditResult() == 0 ? UacApprovalFlow.APPROVED : UacApprovalFlow.REJECTED;
        List<UacApprovalAuditObjBO> answers = new ArrayList<>();
        for (int i = 0; i < tasks.size(); i++) {
            Map<String, Object> task = tasks.get(i);
            UacApprovalAuditObjBO obj = reqBO.getUacApprovalAuditObjBOS().get(i);
            jdbcTemplate.update("UPDATE uac_approval_task SET task_state = ?, audit_result = ?, audit_advice = ?, oper_id = ?,"
                            + " oper_name = ?, oper_dept = ?, oper_time = NOW() WHERE task_id = ?", state, reqBO.getAuditResult(),
                    reqBO.getAuditAdvice(), reqBO.getOperId(), reqBO.getOperName(), reqBO.getOperDept(), task.get("task_id"));
            Map<String, Object> next = flow.advance((String) task.get("task_id"), ((Number) task.get("audit_order_id")).longValue(),
                    (String) task.get("process_key"), (String) task.get("obj_id"), (Long) task.get("share_id"), task,
                    reqBO.getAuditResult(), reqBO.getOperId(), reqBO.getOperName(), reqBO.getOperDept());
            UacApprovalAuditObjBO answer = new UacApprovalAuditObjBO();
            answer.setAuditOrderId(obj.getAuditOrderId());
            answer.setObjId(obj.getObjId());
            answer.setStepId(String.valueOf(next.get("step_id")));
            answer.setNextStepCode((String) next.get("step_code"));
            answer.setEndFlag(((Number) next.get("step_flag")).intValue() == UacApprovalFlow.END);
            answers.add(answer);
        }
        rspBO.setUacApprovalAuditObjBOS(answers);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
