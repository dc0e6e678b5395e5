/*
 * Request applying one audit result and one piece of advice to a list of approval entries. Unlike
 * SmcQuotaApprovalAbilityReqBO, it names no operator or station codes, so only the inherited user
 * fields identify who approves.
 */
package com.zenronix.smc.api.ability.bo;

import java.util.List;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcQuotaApprovalInfoBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Request of SmcUsedQuotaApprovalAbilityService.approvalUsedQuota.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcUsedQuotaApprovalAbilityReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 1L;

    /** 审批单信息 */
    private List<SmcQuotaApprovalInfoBO> smcQuotaApprovalInfoBOs;

    /** 审核结果：0通过 1驳回 */
    private Integer auditResult;

    /** 审核意见 */
    private String auditAdvice;
}
