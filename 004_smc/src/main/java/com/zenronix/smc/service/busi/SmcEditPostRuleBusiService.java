/*
 * Declares the busi step for editing a freight rule, using busi-layer request and response types.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcEditPostRuleBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcEditPostRuleBusiRspBO;

public interface SmcEditPostRuleBusiService {
    SmcEditPostRuleBusiRspBO dealEditPostRule(SmcEditPostRuleBusiReqBO reqBO);
}
