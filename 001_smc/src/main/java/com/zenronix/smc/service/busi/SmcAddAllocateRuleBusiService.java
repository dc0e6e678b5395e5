/*
 * Declares the business-layer call for adding an allocate rule, using its own busi request and
 * response BOs.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcAddAllocateRuleBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcAddAllocateRuleBusiRspBO;

public interface SmcAddAllocateRuleBusiService {

    SmcAddAllocateRuleBusiRspBO addAllocateRule(SmcAddAllocateRuleBusiReqBO busiReqBO);
}
