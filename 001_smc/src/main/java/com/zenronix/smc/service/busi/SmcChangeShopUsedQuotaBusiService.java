/*
 * Declares one business-layer adjustment call that takes and returns its own busi request and
 * response BOs.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcChangeShopUsedQuotaBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcChangeShopUsedQuotaBusiRspBO;

/**
 * Description: 门店已占用额度调整
 **/
public interface SmcChangeShopUsedQuotaBusiService {

    SmcChangeShopUsedQuotaBusiRspBO changeShopUsedQuota(SmcChangeShopUsedQuotaBusiReqBO busiReqBO);
}
