/*
 * Declares five store stock queries that all take SmcStoreSkuQryListAbilityReqBO. Three return the
 * SKU list response type. The material total and the by-supplier query each have a response type
 * of their own.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcQryStockInfoBySupIdRspBO;
import com.zenronix.smc.ability.bo.SmcStoreMatQryListAbilityRspBO;
import com.zenronix.smc.ability.bo.SmcStoreSkuQryListAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcStoreSkuQryListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStoreSkuQryListAbilityService {
    /**
     * 库存查询
     */
    SmcStoreSkuQryListAbilityRspBO qryStoreSkuList(SmcStoreSkuQryListAbilityReqBO reqBO);

    /**
     * 外购产成品库存查询
     */
    SmcStoreSkuQryListAbilityRspBO qrySaleStockList(SmcStoreSkuQryListAbilityReqBO reqBO);

    // Returns the same list response type as qryStoreSkuList, so the totals travel in that shared
    // response object.
    SmcStoreSkuQryListAbilityRspBO qryStoreSkuTotal(SmcStoreSkuQryListAbilityReqBO reqBO);


    // Shares the request type with the SKU queries but answers with
    // SmcStoreMatQryListAbilityRspBO.
    SmcStoreMatQryListAbilityRspBO qryStoreMaterialTotal(SmcStoreSkuQryListAbilityReqBO reqBO);

    /**
     * 无线商超库存查询，无库存的需要展示
     * 按仓库ID、供应商ID、物料编码分组
     */
    SmcQryStockInfoBySupIdRspBO qryStockInfoBySupId(SmcStoreSkuQryListAbilityReqBO reqBO);
}
