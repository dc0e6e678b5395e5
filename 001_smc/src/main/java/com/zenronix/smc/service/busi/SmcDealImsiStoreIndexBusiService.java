/*
 * Declares one business-layer call for IMSI store index handling, with its own busi request and
 * response BOs.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcDealImsiStoreIndexBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcDealImsiStoreIndexBusiRspBO;

public interface SmcDealImsiStoreIndexBusiService {

    SmcDealImsiStoreIndexBusiRspBO dealImsiStoreIndex(SmcDealImsiStoreIndexBusiReqBO reqBO);
}
