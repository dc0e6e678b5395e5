/*
 * Paged business-layer response whose rows are SmcPostRuleInfoBO postage rules, so the status
 * column of PostRulePO is not part of the result.
 */
package com.zenronix.smc.service.busi.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.common.bo.SmcPostRuleInfoBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 邮费规则列表查询业务出参
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryPostRuleListBusiRspBO extends SmcRspPageBaseBO<SmcPostRuleInfoBO> {

    private static final long serialVersionUID = 6150293847561029384L;
}
