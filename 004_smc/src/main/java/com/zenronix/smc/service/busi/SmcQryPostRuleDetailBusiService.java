/*
 * Declares the freight-rule detail query, which uses busi-layer request and response types of its
 * own.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQryPostRuleDetailBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryPostRuleDetailBusiRspBO;

public interface SmcQryPostRuleDetailBusiService {
    SmcQryPostRuleDetailBusiRspBO qryPostRuleDetail(SmcQryPostRuleDetailBusiReqBO reqBO);
}
