/*
 * Paged query of allocate rules, going from a busi request BO to a paged busi response BO.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.service.busi.bo.SmcQryAllocateRulePageBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryAllocateRulePageBusiRspBO;

/**
 * 查询调拨规则列表(分页)
 */
public interface SmcQryAllocateRulePageBusiService {

    SmcQryAllocateRulePageBusiRspBO qryAllocateRulePage(SmcQryAllocateRulePageBusiReqBO busiReqBO);
}
