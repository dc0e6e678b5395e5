package com.zenronix.uac.ability;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the user centre's approval engine, shared by its services: walks an object through
 * the steps of its process (uac_approval_step, uac_approval_next_step), one task per step in
 * uac_approval_task. A task ends approved (2) or rejected (3) and names the task it led to; the
 * end step's task is recorded as approved; the order (uac_approval_order) ends (2) when none of
 * its tasks is waiting (1).
 */
@Component
public class UacApprovalFlow {

    public static final int WAITING = 1;
    public static final int APPROVED = 2;
    public static final int REJECTED = 3;
    public static final int CANCELLED = 4;

    public static final int START = 1;
    public static final int END = 3;

    private final JdbcTemplate jdbcTemplate;

    public UacApprovalFlow(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    /** The steps of a process in order: step_id, step_code, step_name, step_flag. */
    public List<Map<String, Object>> steps(String processKey) {
        return jdbcTemplate.queryForList("SELECT step_id, step_code, step_name, step_flag FROM uac_approval_step"
                + " WHERE process_key = ? ORDER BY seq, step_id", processKey);
    }

    /** A task row, or null. */
    public Map<String, Object> task(String sql, Object... args) {
        List<Map<String, Object>> rows = jdbcTemplate.queryForList(sql, args);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Opens the flow of one object: the start step's task, done by the creator, then the task of
     * the step it leads to. Answers that step.
     */
    public Map<String, Object> start(long auditOrderId, String processKey, String objId, Long shareId,
                                     String operId, String operName) {
        Map<String, Object> start = null;
        for (Map<String, Object> step : steps(processKey)) {
            if (((Number) step.get("step_flag")).intValue() == START) {
                start = step;
                break;
            }
        }
        String taskId = insertTask(auditOrderId, processKey, objId, shareId, start, APPROVED, operId, operName, null);
        return advance(taskId, auditOrderId, processKey, objId, shareId, start, null, operId, operName, null);
    }

    /** Creates the task of the step following a finished task and links it; answers that step. */
    public Map<String, Object> advance(String taskId, long auditOrderId, String processKey, String objId, Long shareId,
                                       Map<String, Object> current, Integer auditResult, String operId, String operName,
                                       String operDept) {
        Map<String, Object> next = nextStep(processKey, current, auditResult);
        boolean end = ((Number) next.get("step_flag")).intValue() == END;
        String nextTaskId = insertTask(auditOrderId, processKey, objId, shareId, next, end ? APPROVED : WAITING,
                end ? operId : null, end ? operName : null, end ? operDept : null);
        jdbcTemplate.update("UPDATE uac_approval_task SET next_task_id = ? WHERE task_id = ?", nextTaskId, taskId);
        jdbcTemplate.update("UPDATE uac_approval_order SET state = CASE WHEN EXISTS (SELECT 1 FROM uac_approval_task"
                + " WHERE audit_order_id = ? AND task_state = 1) THEN 1 ELSE 2 END WHERE audit_order_id = ? AND state IN (1, 2)",
                auditOrderId, auditOrderId);
        return next;
    }

    /**
     * The step a step leads to: the first next-step row whose condition holds (no condition, or
     * "param=value" with value the audit result); without next-step rows, the following step on
     * approval and the end step on rejection; the end step when nothing applies.
     */
    private Map<String, Object> nextStep(String processKey, Map<String, Object> current, Integer auditResult) {
        List<Map<String, Object>> steps = steps(processKey);
        String code = (String) current.get("step_code");
        List<Map<String, Object>> candidates = jdbcTemplate.queryForList("SELECT next_step_code, condition_express"
                + " FROM uac_approval_next_step WHERE process_key = ? AND step_code = ? ORDER BY seq, id", processKey, code);
        String nextCode = null;
        if (candidates.isEmpty() && (auditResult == null || auditResult == 0)) {
            for (int i = 0; i < steps.size() - 1; i++) {
                if (code.equals(steps.get(i).get("step_code"))) {
                    nextCode = (String) steps.get(i + 1).get("step_code");
                }
            }
        }
        for (Map<String, Object> candidate : candidates) {
            String express = StringUtils.deleteWhitespace((String) candidate.get("condition_express"));
            if (StringUtils.isEmpty(express) || express.substring(express.indexOf('=') + 1).equals(String.valueOf(auditResult))) {
                nextCode = (String) candidate.get("next_step_code");
                break;
            }
        }
        Map<String, Object> end = null;
        for (Map<String, Object> step : steps) {
            if (step.get("step_code").equals(nextCode)) {
                return step;
            }
            if (end == null && ((Number) step.get("step_flag")).intValue() == END) {
                end = step;
            }
        }
        return end;
    }

    private String insertTask(long auditOrderId, String processKey, String objId, Long shareId, Map<String, Object> step,
                              int state, String operId, String operName, String operDept) {
        String taskId = UUID.randomUUID().toString().replace("-", "");
        jdbcTemplate.update("INSERT INTO uac_approval_task (task_id, audit_order_id, obj_id, share_id, process_key, step_id,"
                        + " step_code, step_name, step_flag, task_state, oper_id, oper_name, oper_dept, oper_time)"
                        + " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, CASE WHEN ? IS NULL THEN NULL ELSE NOW() END)",
                taskId, auditOrderId, objId, shareId, processKey, String.valueOf(step.get("step_id")), step.get("step_code"),
                step.get("step_name"), step.get("step_flag"), state, operId, operName, operDept, operId);
        return taskId;
    }
}
