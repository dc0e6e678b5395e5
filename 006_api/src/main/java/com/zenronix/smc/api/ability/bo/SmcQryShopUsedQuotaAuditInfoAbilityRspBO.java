/*
 * Response for the used-quota audit query, parameterizing the paged response base with
 * SmcStockUsedQuotaHisInfoBO; Lombok @Data adds no new fields.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockUsedQuotaHisInfoBO;
import lombok.Data;

@Data
public class SmcQryShopUsedQuotaAuditInfoAbilityRspBO extends SmcRspPageBaseBO<SmcStockUsedQuotaHisInfoBO> {

    private static final long serialVersionUID = 615768797723841772L;
}
