/*
 * Declares a single operation that updates a shop's quota information, taking a request business
 * object and returning a response business object.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcUpdateShopQuotaInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcUpdateShopQuotaInfoBusiRspBO;

/**
 * 修改门店额度信息业务服务
 */
public interface SmcUpdateShopQuotaInfoBusiService {

    SmcUpdateShopQuotaInfoBusiRspBO updateShopQuotaInfo(SmcUpdateShopQuotaInfoBusiReqBO smcUpdateShopQuotaInfoBusiReqBO);
}
