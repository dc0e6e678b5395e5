/*
 * Paged response whose items are SmcStockUsedQuotaHisInfoBO records; all list and paging data come
 * from SmcRspPageBaseBO, and none is declared here.
 */
package com.zenronix.smc.api.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.api.common.bo.SmcStockUsedQuotaHisInfoBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Response of SmcQryShopUsedQuotaInfoAbilityService.qryShopUsedQuotaInfo.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class SmcQryShopUsedQuotaInfoAbilityRspBO extends SmcRspPageBaseBO<SmcStockUsedQuotaHisInfoBO> {

    private static final long serialVersionUID = 1L;
}
