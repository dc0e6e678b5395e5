/*
 * Adjusts stock from a list of ScmStockDiffeInfoBO difference records and returns the toolkit base
 * response.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.zenronix.smc.api.ability.bo.ScmStockDiffeInfoBO;
import java.util.List;

/**
 * SmcStockSyncFromScmAbilityBusiService
 */
public interface SmcStockSyncFromScmAbilityBusiService {

    RspBaseBO modifyStockByScmStock(List<ScmStockDiffeInfoBO> reqBO);
}
