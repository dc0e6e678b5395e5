package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcUpdateCustomerCodeQuotaInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcUpdateCustomerCodeQuotaInfoBusiRspBO;

/**
 * 描述：更新额度
 */
public interface SmcUpdateCustomerCodeQuotaInfoBusiService {
    /**
     * 功能描述: <br>
     * 〈更新额度〉
     *
     * @param reqBO
     * @return
     */
    SmcUpdateCustomerCodeQuotaInfoBusiRspBO updateCustomerCodeQuotaInfo(SmcUpdateCustomerCodeQuotaInfoBusiReqBO reqBO);
}
