/*
 * Approval request for used-quota adjustments: a list of approval records shares one auditResult
 * and one auditAdvice. Approving some records and rejecting others therefore takes separate
 * requests.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcReqBaseBO;
import com.zenronix.smc.api.common.bo.SmcQuotaApprovalInfoBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 库存已占用额度调整审批入参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcUsedQuotaApprovalBusiReqBO extends SmcReqBaseBO {

    private static final long serialVersionUID = 6715621001611422995L;

    /**
     * 审批单信息
     */
    private List<SmcQuotaApprovalInfoBO> smcQuotaApprovalInfoBOs;

    /**
     * 审核结果：0通过 1驳回
     */
    private Integer auditResult;

    /**
     * 审核意见
     */
    private String auditAdvice;
}
