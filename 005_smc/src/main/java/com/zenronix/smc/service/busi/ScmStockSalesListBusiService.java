/*
 * Declares a sales list query and a stock fix operation; the fix returns the transfer response
 * type ScmStockTransferAbiltyRspBO rather than a type of its own.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.ScmStockFixReqBO;
import com.zenronix.smc.ability.bo.ScmStockSalesListAbilityReqBO;
import com.zenronix.smc.ability.bo.ScmStockSalesListAbilityRspBO;
import com.zenronix.smc.ability.bo.ScmStockTransferAbiltyRspBO;

public interface ScmStockSalesListBusiService {
    ScmStockSalesListAbilityRspBO scmStockSalesList(ScmStockSalesListAbilityReqBO scmStockSalesListAbilityReq);

    ScmStockTransferAbiltyRspBO scmStockFix(ScmStockFixReqBO scmStockFixReqBO);
}
