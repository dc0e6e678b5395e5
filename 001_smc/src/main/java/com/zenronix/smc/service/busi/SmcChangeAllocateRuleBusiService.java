/*
 * Declares the business-layer call for changing an allocate rule, with its own busi request and
 * response BOs.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcChangeAllocateRuleBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcChangeAllocateRuleBusiRspBO;

public interface SmcChangeAllocateRuleBusiService {

    SmcChangeAllocateRuleBusiRspBO changeAllocateRule(SmcChangeAllocateRuleBusiReqBO busiReqBO);
}
