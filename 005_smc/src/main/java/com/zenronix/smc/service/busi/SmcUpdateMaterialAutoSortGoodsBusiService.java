/*
 * Updates the material auto-sort-goods setting from an ability-layer request and returns the smc
 * base response.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcUpdateMaterialAutoSortGoodsAbilityReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

public interface SmcUpdateMaterialAutoSortGoodsBusiService {

    SmcRspBaseBO updateMaterialAutoSortGoods(SmcUpdateMaterialAutoSortGoodsAbilityReqBO smcUpdateMaterialAutoSortGoodsAbilityReqBO);
}
