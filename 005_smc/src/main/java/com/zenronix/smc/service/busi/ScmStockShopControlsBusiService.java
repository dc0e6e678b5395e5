/*
 * Declares list, delete, add and import of shop stock controls, all driven by the same
 * ScmStockShopControlsReqBO. The list returns ScmStockShopControlsRspBO, while the delete, add and
 * import each return ScmStockShopControlsAbilityRspBO.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.ScmStockShopControlsAbilityRspBO;
import com.zenronix.smc.ability.bo.ScmStockShopControlsReqBO;
import com.zenronix.smc.ability.bo.ScmStockShopControlsRspBO;

public interface ScmStockShopControlsBusiService {
    ScmStockShopControlsRspBO scmStockShopControList(ScmStockShopControlsReqBO scmStockShopControlsReqBO);

    ScmStockShopControlsAbilityRspBO deleteStockShopContro(ScmStockShopControlsReqBO scmStockShopControlsReqBO);

    ScmStockShopControlsAbilityRspBO addStockShopContro(ScmStockShopControlsReqBO scmStockShopControlsReqBO);

    ScmStockShopControlsAbilityRspBO importStockShopContro(ScmStockShopControlsReqBO scmStockShopControlsReqBO);
}
