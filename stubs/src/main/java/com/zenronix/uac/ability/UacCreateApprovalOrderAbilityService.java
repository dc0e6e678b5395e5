package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacCreateApprovalOrderAbilityReqBO;
import com.zenronix.uac.ability.bo.UacCreateApprovalOrderAbilityRspBO;
import com.zenronix.uac.common.bo.UacApprovalObjBO;
import com.zenronix.uac.common.bo.UacApprovalOrderBO;

import java.sql.PreparedStatement;
import java.sql.Statement;
import java.sql.Types;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.support.GeneratedKeyHolder;
import org.springframework.jdbc.support.KeyHolder;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stand-in for the user centre's approval order creation: keeps the order and its objects
 * (uac_approval_order, uac_approval_obj) and opens each object's flow in uac_approval_task, the
 * start step done by the creator; answers the first step to approve. An unknown or replaced
 * process, one without a start and an end step, or an order without objects is refused.
 */
@Service
public class UacCreateApprovalOrderAbilityService {

    private final JdbcTemplate jdbcTemplate;
    private final UacApprovalFlow flow;

    public UacCreateApprovalOrderAbilityService(JdbcTemplate jdbcTemplate, UacApprovalFlow flow) {
        this.jdbcTemplate = jdbcTemplate;
        this.flow = flow;
    }

    public UacCreateApprovalOrderAbilityRspBO createApprovalOrder(UacCreateApprovalOrderAbilityReqBO reqBO) {
        UacCreateApprovalOrderAbilityRspBO rspBO = new UacCreateApprovalOrderAbilityRspBO();
        UacApprovalOrderBO order = reqBO.getUacApprovalOrderBO();
        Integer valid = jdbcTemplate.queryForObject("SELECT COUNT(*) FROM uac_approval_process WHERE process_key = ? AND state = '1'",
                Integer.class, reqBO.getProcessKey());
        List<Map<String, Object>> steps = flow.steps(reqBO.getProcessKey());
        if (valid == null || valid == 0
                || steps.stream().noneMatch(s -> ((Number) s.get("step_flag")).intValue() == UacApprovalFlow.START)
                || steps.stream().noneMatch(s -> ((Number) s.get("step_flag")).intValue() == UacApprovalFlow.END)) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("审批流程[" + reqBO.getProcessKey() + "]不存在或不可用");
            return rspBO;
        }
        if (order == null || CollectionUtils.isEmpty(order.getUacApprovalObjBOS())) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("审批对象不能为空");
            return rspBO;
        }
        KeyHolder keyHolder = new GeneratedKeyHolder();
        jdbcTemplate.update(con -> {
            PreparedStatement ps = con.prepareStatement("INSERT INTO uac_approval_order (sys_code, process_key, share_id, obj_type,"
                    + " state, oper_id, oper_name) VALUES (?, ?, ?, ?, 1, ?, ?)", Statement.RETURN_GENERATED_KEYS);
            ps.setString(1, reqBO.getSysCode());
            ps.setString(2, reqBO.getProcessKey());
            ps.setObject(3, order.getShareId(), Types.BIGINT);
            ps.setObject(4, order.getObjType(), Types.INTEGER);
            ps.setString(5, reqBO.getOperId());
            ps.setString(6, reqBO.getOperName());
            return ps;
        }, keyHolder);
        long auditOrderId = keyHolder.getKey().longValue();
        String nextStepCode = null;
        for (UacApprovalObjBO obj : order.getUacApprovalObjBOS()) {
            jdbcTemplate.update("INSERT INTO uac_approval_obj (audit_order_id, obj_id, obj_code, obj_name) VALUES (?, ?, ?, ?)",
                    auditOrderId, obj.getObjId(), obj.getObjCode(), obj.getObjName());
            Map<String, Object> next = flow.start(auditOrderId, reqBO.getProcessKey(), obj.getObjId(), order.getShareId(),
                    reqBO.getOperId(), reqBO.getOperName());
            if (nextStepCode == null) {
                nextStepCode = (String) next.get("step_code");
            }
        }
        rspBO.setNextStepCode(nextStepCode);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
