/*
 * Response for the stock instance operation, adding nothing to its base.
 */
package com.zenronix.smc.service.atom.bo;

import com.zenronix.smc.api.base.SmcRspBaseBO;

public class SmcDealStockInstanceAtomRspBO extends SmcRspBaseBO {
    private static final long serialVersionUID = -159534995325787282L;
}
