package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQuotaApprovalBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQuotaApprovalBusiRspBO;

/**
 * 描述：额度管理审批
 */
public interface SmcQuotaApprovalBusiService{

    /**
     * 功能描述: <br>
     * 〈额度管理审批〉
     * @param quotaApprovalBusiReqBO
     * @return
     */
    SmcQuotaApprovalBusiRspBO approvalQuota(SmcQuotaApprovalBusiReqBO quotaApprovalBusiReqBO);
}
