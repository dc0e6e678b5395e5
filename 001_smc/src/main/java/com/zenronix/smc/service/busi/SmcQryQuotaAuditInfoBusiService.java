/*
 * Declares the business contract for listing quota records awaiting approval, using busi-layer
 * request and response objects.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQryQuotaAuditInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryQuotaAuditInfoBusiRspBO;

/**
 * 描述：额度管理待审批列表查询
 */
public interface SmcQryQuotaAuditInfoBusiService {
    SmcQryQuotaAuditInfoBusiRspBO qryQuotaAuditInfo(SmcQryQuotaAuditInfoBusiReqBO busiReqBO);
}
