/*
 * Business contract for removing an allocate rule: one call takes the request BO and returns the
 * response BO.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcDeleteAllocateRuleBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcDeleteAllocateRuleBusiRspBO;

public interface SmcDeleteAllocateRuleBusiService {

    SmcDeleteAllocateRuleBusiRspBO deleteAllocateRule(SmcDeleteAllocateRuleBusiReqBO busiReqBO);
}
