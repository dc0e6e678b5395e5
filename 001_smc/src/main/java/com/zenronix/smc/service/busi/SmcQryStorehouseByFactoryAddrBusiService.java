/*
 * Declares the business contract that looks up storehouses by factory address, reusing the
 * ability-layer request and response objects.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcQryStorehouseByFactoryAddrAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStorehouseByFactoryAddrAbilityRspBO;

/**
 * 描述：条码关联供货商查询
 */
public interface SmcQryStorehouseByFactoryAddrBusiService {
    SmcQryStorehouseByFactoryAddrAbilityRspBO qryStoreByFactoryAddr(SmcQryStorehouseByFactoryAddrAbilityReqBO reqBO);
}
