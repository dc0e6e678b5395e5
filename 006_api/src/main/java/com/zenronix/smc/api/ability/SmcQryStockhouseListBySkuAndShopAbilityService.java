/*
 * Declares four remote operations on stockhouses that all take and return the same SkuAndShop
 * request and response types. One request BO must therefore hold the fields for the single lookup,
 * the plural lookup, the Imsi check and the stock check.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQryStockhouseListBySkuAndShopAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockhouseListBySkuAndShopAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryStockhouseListBySkuAndShopAbilityService {
    /**
     * 新零售加强版根据SkuId及网点查询仓库编码集合
     *
     * @param smcQryStockhouseListBySkuAndShopAbilityReqBO
     * @return
     */
    SmcQryStockhouseListBySkuAndShopAbilityRspBO qryStockhouseListBySkuAndShop(SmcQryStockhouseListBySkuAndShopAbilityReqBO smcQryStockhouseListBySkuAndShopAbilityReqBO);
    /**
     * Plural counterpart of qryStockhouseListBySkuAndShop that reuses the same request BO for
     * several SKUs and shops.
     */
    SmcQryStockhouseListBySkuAndShopAbilityRspBO qryStockhouseListBySkusAndShops(SmcQryStockhouseListBySkuAndShopAbilityReqBO smcQryStockhouseListBySkuAndShopAbilityReqBO);

    /**
     * An Imsi check that shares the lookup's request and response types, so its outcome is read
     * from that same response BO.
     */
    SmcQryStockhouseListBySkuAndShopAbilityRspBO checkImsi(SmcQryStockhouseListBySkuAndShopAbilityReqBO smcQryStockhouseListBySkuAndShopAbilityReqBO);

    /**
     * A stock check that uses the same shared request and response types as checkImsi.
     */
    SmcQryStockhouseListBySkuAndShopAbilityRspBO checkStock(SmcQryStockhouseListBySkuAndShopAbilityReqBO smcQryStockhouseListBySkuAndShopAbilityReqBO);
}
