/*
 * Declares the busi step that creates a freight rule from one shop's fee amounts and region
 * fields.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcCreatePostRuleBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcCreatePostRuleBusiRspBO;

/**
 * 描述: 新增运费模板业务
 */

public interface SmcCreatePostRuleBusiService {
    SmcCreatePostRuleBusiRspBO dealCreatePostRule(SmcCreatePostRuleBusiReqBO reqBO);
}
