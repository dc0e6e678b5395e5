package com.zenronix.uac.ability;

import com.zenronix.uac.ability.bo.UacCreateApprovalProcessAbilityReqBO;
import com.zenronix.uac.ability.bo.UacCreateApprovalProcessAbilityRspBO;
import com.zenronix.uac.common.bo.UacApprovalCandidateRangeBO;
import com.zenronix.uac.common.bo.UacApprovalNextStepCandidateBO;
import com.zenronix.uac.common.bo.UacApprovalProcessConfBO;
import com.zenronix.uac.common.bo.UacApprovalProcessStepBO;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

/**
 * Stand-in for the user centre's approval process creation: keeps the process, its steps, their
 * candidates and next steps (uac_approval_process, uac_approval_step, uac_approval_step_candidate,
 * uac_approval_next_step) under a new process key, which it answers; operType 2 marks
 * oldProcessKey replaced. A process without a start and an end step is refused.
 */
@Service
public class UacCreateApprovalProcessAbilityService {

    private final JdbcTemplate jdbcTemplate;

    public UacCreateApprovalProcessAbilityService(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    public UacCreateApprovalProcessAbilityRspBO createApprovalProcess(UacCreateApprovalProcessAbilityReqBO reqBO) {
        UacCreateApprovalProcessAbilityRspBO rspBO = new UacCreateApprovalProcessAbilityRspBO();
        UacApprovalProcessConfBO conf = reqBO.getUacApprovalProcessConfBO();
        List<UacApprovalProcessStepBO> steps = conf == null ? null : conf.getUacApprovalProcessStepBOS();
        if (CollectionUtils.isEmpty(steps)
                || steps.stream().noneMatch(s -> s.getStepFlag() != null && s.getStepFlag() == UacApprovalFlow.START)
                || steps.stream().noneMatch(s -> s.getStepFlag() != null && s.getStepFlag() == UacApprovalFlow.END)) {
            rspBO.setRespCode("8888");
            rspBO.setRespDesc("审批流程须有开始步骤和结束步骤");
            return rspBO;
        }
        String processKey = reqBO.getSysCode() + "_" + System.currentTimeMillis() + ThreadLocalRandom.current().nextInt(100, 1000);
        if (Integer.valueOf(2).equals(reqBO.getOperType()) && reqBO.getOldProcessKey() != null) {
            jdbcTemplate.update("UPDATE uac_approval_process SET state = '0' WHERE process_key = ?", reqBO.getOldProcessKey());
        }
        jdbcTemplate.update("INSERT INTO uac_approval_process (process_key, sys_code, process_name, process_desc, state, oper_id,"
                        + " oper_name, oper_dept) VALUES (?, ?, ?, ?, '1', ?, ?, ?)", processKey, reqBO.getSysCode(),
                conf.getProcessName(), conf.getProcessDesc(), reqBO.getOperId(), reqBO.getOperName(), reqBO.getOperDept());
        for (int i = 0; i < steps.size(); i++) {
            UacApprovalProcessStepBO step = steps.get(i);
            jdbcTemplate.update("INSERT INTO uac_approval_step (process_key, step_code, step_name, step_flag, seq) VALUES (?, ?, ?, ?, ?)",
                    processKey, step.getStepCode(), step.getStepName(), step.getStepFlag(), i);
            if (step.getUacApprovalCandidateRangeBOS() != null) {
                for (UacApprovalCandidateRangeBO range : step.getUacApprovalCandidateRangeBOS()) {
                    jdbcTemplate.update("INSERT IGNORE INTO uac_approval_step_candidate (process_key, step_code, candidate_range_type,"
                                    + " candidate_range_code) VALUES (?, ?, ?, ?)", processKey, step.getStepCode(),
                            range.getCandidateRangeType(), range.getCandidateRangeCode());
                }
            }
            if (step.getUacApprovalNextStepCandidateBOS() != null) {
                int seq = 0;
                for (UacApprovalNextStepCandidateBO next : step.getUacApprovalNextStepCandidateBOS()) {
                    jdbcTemplate.update("INSERT INTO uac_approval_next_step (process_key, step_code, next_step_code,"
                                    + " condition_param_code, condition_express, seq) VALUES (?, ?, ?, ?, ?, ?)", processKey,
                            step.getStepCode(), next.getStepCode(), next.getConditionParamCode(),
                            next.getCandidateConditionExpress(), seq++);
                }
            }
        }
        rspBO.setProcessKey(processKey);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }
}
