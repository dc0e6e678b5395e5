/*
 * dealOutStoreBill handles the out-store state of allocation bills through its own busi request
 * and response BOs.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcDealAllocateOutStoreStateBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcDealAllocateOutStoreStateBusiRspBO;

public interface SmcDealAllocateOutStoreStateBusiService {

    SmcDealAllocateOutStoreStateBusiRspBO dealOutStoreBill(SmcDealAllocateOutStoreStateBusiReqBO reqBO);
}
