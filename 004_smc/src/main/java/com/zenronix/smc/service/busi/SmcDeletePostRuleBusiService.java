/*
 * Declares the busi step that removes freight rules, given a list of rule ids and an operate type.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcDeletePostRuleBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcDeletePostRuleBusiRspBO;

public interface SmcDeletePostRuleBusiService {
    SmcDeletePostRuleBusiRspBO deletePostRule(SmcDeletePostRuleBusiReqBO reqBO);
}
