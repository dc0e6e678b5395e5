/*
 * Declares five stock queries that all take the same ability-layer request. Three of them return
 * the store SKU list response. The other two return a material response and a supplier stock
 * response. SmcStoreSkuQryListAbilityServiceImpl forwards to each one unchanged, so changing a
 * signature here also changes that provider.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.SmcQryStockInfoBySupIdRspBO;
import com.zenronix.smc.ability.bo.SmcStoreMatQryListAbilityRspBO;
import com.zenronix.smc.ability.bo.SmcStoreSkuQryListAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcStoreSkuQryListAbilityRspBO;

public interface SmcStoreSkuQryListBusiService {
    /**
     * This is the plain store SKU listing, and it shares its response type with the sale stock and
     * total queries.
     */
    SmcStoreSkuQryListAbilityRspBO qryStoreSkuList(SmcStoreSkuQryListAbilityReqBO reqBO);

    /**
     * 外购产成品库存查询
     */
    SmcStoreSkuQryListAbilityRspBO qrySaleStockList(SmcStoreSkuQryListAbilityReqBO reqBO);

    /**
     * 库存合计(在途、剩余、锁定、账面总数)
     */
    SmcStoreSkuQryListAbilityRspBO qryStoreSkuTotal(SmcStoreSkuQryListAbilityReqBO reqBO);

    /**
     * 门店(仓库)下物料的库存
     */
    SmcStoreMatQryListAbilityRspBO qryStoreMaterialTotal(SmcStoreSkuQryListAbilityReqBO reqBO);

    /**
     * 根据供应商ID查询实体仓库存
     */
    SmcQryStockInfoBySupIdRspBO qryStockInfoBySupId(SmcStoreSkuQryListAbilityReqBO reqBO);
}
