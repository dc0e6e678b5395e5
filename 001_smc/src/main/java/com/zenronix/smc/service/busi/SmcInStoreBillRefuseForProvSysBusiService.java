/*
 * Business contract for committing a refusal of an in-store bill, taking the busi request BO and
 * returning its response.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcInStoreBillRefuseForProvSysBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcInStoreBillRefuseForProvSysBusiRspBO;

public interface SmcInStoreBillRefuseForProvSysBusiService {

    SmcInStoreBillRefuseForProvSysBusiRspBO commitRefuse(SmcInStoreBillRefuseForProvSysBusiReqBO busiReqBO);
}
