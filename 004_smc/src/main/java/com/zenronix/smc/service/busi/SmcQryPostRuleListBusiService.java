/*
 * Declares the list query that SmcQryPostRuleListAbilityServiceImpl calls after copying its
 * ability request into a busi request.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQryPostRuleListBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryPostRuleListBusiRspBO;

public interface SmcQryPostRuleListBusiService {
    SmcQryPostRuleListBusiRspBO qryPostRuleList(SmcQryPostRuleListBusiReqBO reqBO);
}
