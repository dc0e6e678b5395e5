/*
 * Response for a stock-take re-audit; it adds nothing to SmcRspBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

/**
 * @Description: smc单据复审出参BO
 */
public class SmcAuditStockTakeAbilityRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = -5948784824132350016L;
}
