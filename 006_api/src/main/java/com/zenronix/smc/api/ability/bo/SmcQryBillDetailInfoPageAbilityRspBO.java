/*
 * Paged response carrying SmcStockInstanceBO records, with the paging fields and record list
 * inherited from the generic SmcRspPageBaseBO.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockInstanceBO;
import lombok.Data;

@Data
public class SmcQryBillDetailInfoPageAbilityRspBO extends SmcRspPageBaseBO<SmcStockInstanceBO> {
    private static final long serialVersionUID = -8982391110491142476L;
}
