/*
 * Declares one logical stock transfer that maps its ability request type to its ability response
 * type.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.ScmStockLogicalTransferAbilityReqBO;
import com.zenronix.smc.ability.bo.ScmStockLogicalTransferAbilityRspBO;

public interface ScmStockLogicalTransferBusiService {
    ScmStockLogicalTransferAbilityRspBO scmStockLogicalTransfer(ScmStockLogicalTransferAbilityReqBO scmStockLogicalTransferAbilityReqBO);
}
