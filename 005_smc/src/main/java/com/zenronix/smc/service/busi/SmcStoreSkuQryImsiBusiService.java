/*
 * Queries IMSI entries for warehouse SKUs, reusing the ability-layer store SKU IMSI request and
 * response types.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.SmcStoreSkuQryImsiAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcStoreSkuQryImsiAbilityRspBO;

/**
 * <查询仓库商品服务(盘库准备>
 */
public interface SmcStoreSkuQryImsiBusiService {

    SmcStoreSkuQryImsiAbilityRspBO qryStoreSkuImsi(SmcStoreSkuQryImsiAbilityReqBO reqBO);
}
