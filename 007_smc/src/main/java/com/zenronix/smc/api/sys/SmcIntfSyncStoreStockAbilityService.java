/*
 * Declares the single call, syncStoreStock, mapping one request BO to one response BO that extends
 * SmcIntfBaseRspBO.
 */
package com.zenronix.smc.api.sys;

import com.zenronix.smc.bo.sys.SmcIntfSyncStoreStockAbilityReqBO;
import com.zenronix.smc.bo.sys.SmcIntfSyncStoreStockAbilityRspBO;

/**
 * 新库存同步旧库存: 把门店库存信息同步到外部库存系统
 */
public interface SmcIntfSyncStoreStockAbilityService {

    SmcIntfSyncStoreStockAbilityRspBO syncStoreStock(SmcIntfSyncStoreStockAbilityReqBO reqBO);
}
