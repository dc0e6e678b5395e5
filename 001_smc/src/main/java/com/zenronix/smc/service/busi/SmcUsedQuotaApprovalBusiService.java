/*
 * Declares a single operation that approves a used quota, taking a request business object and
 * returning a response business object.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcUsedQuotaApprovalBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcUsedQuotaApprovalBusiRspBO;

/**
 * 已用额度审核业务接口
 */
public interface SmcUsedQuotaApprovalBusiService {

    SmcUsedQuotaApprovalBusiRspBO approvalUsedQuota(SmcUsedQuotaApprovalBusiReqBO smcUsedQuotaApprovalBusiReqBO);
}
