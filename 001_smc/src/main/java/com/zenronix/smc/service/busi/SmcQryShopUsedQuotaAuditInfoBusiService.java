package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQryShopUsedQuotaAuditInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryShopUsedQuotaAuditInfoBusiRspBO;

/**
 * 描述：额度管理待审批列表查询
 */
public interface SmcQryShopUsedQuotaAuditInfoBusiService {
    /**
     * 功能描述: <br>
     * 额度管理待审批列表查询；
     *
     * @param reqBO
     * @return
     */
    SmcQryShopUsedQuotaAuditInfoBusiRspBO qryShopUsedQuotaAuditInfo(SmcQryShopUsedQuotaAuditInfoBusiReqBO reqBO);
}
