/*
 * Takes a store SKU list request and returns its response; the method name says stocktake while
 * the types say store SKU.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.SmcStoreSkuQryListAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcStoreSkuQryListAbilityRspBO;

/**
 * <商品信息查询列表服务（盘库准备>
 */
public interface SmcStocktakeSkuQryListBusiService {

    SmcStoreSkuQryListAbilityRspBO qryStocktakeSkuList(SmcStoreSkuQryListAbilityReqBO reqBO);
}
