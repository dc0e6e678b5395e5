/*
 * Paged response whose rows are typed as SmcStockInstanceBO through the generic base. It adds only
 * a serialVersionUID, and its equality leaves the inherited fields out.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockInstanceBO;
import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = false)
@Data
public class SmcQryBillDetailInfoPageExtAbilityRspBO extends SmcRspPageBaseBO<SmcStockInstanceBO> {
    private static final long serialVersionUID = -8292036304895917073L;
}
