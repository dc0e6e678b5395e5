/*
 * Paged stock-sales list response typed to StockSkuBO entries, adding no members.
 */
package com.zenronix.smc.ability.bo;

import com.zenronix.smc.api.base.SmcRspPageBaseBO;

public class ScmStockSalesListAbilityRspBO extends SmcRspPageBaseBO<StockSkuBO> {
}
