/*
 * Request for approving quotes: one audit result and one piece of advice apply to the whole list
 * of approval-info entries, plus the operator's code, name, department and station codes. These
 * operator fields are separate from the inherited mUserId and mName of SmcReqBaseBO, and nothing
 * here keeps the two sets in step.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.List;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcQuotaApprovalInfoBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcQuotaApprovalAbilityService.approvalQuota: 定额审批服务.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQuotaApprovalAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 审核结果 */
    private Integer auditResult;

    /** 报价单对应的id详情 */
    private List<SmcQuotaApprovalInfoBO> smcQuotaApprovalInfoBOs;

    /** 用户code */
    private String operId;

    /** 用户名称 */
    private String operName;

    /** 用户部门 */
    private String operDept;

    /** 审核意见 */
    private String auditAdvice;

    /** 岗位编码（多个） */
    private List<String> stationCodes;
}
