/*
 * Response for the shop quota query, parameterizing the paged response base with SmcQuotaInfoBO
 * and adding no fields.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcQuotaInfoBO;
import lombok.Data;

@Data
public class SmcQryShopQuotaInfoAbilityRspBO extends SmcRspPageBaseBO<SmcQuotaInfoBO> {

    private static final long serialVersionUID = -1198792151820781837L;

}
