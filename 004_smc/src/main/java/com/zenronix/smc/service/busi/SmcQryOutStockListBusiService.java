/*
 * Declares the outbound stock list query, which passes ability-layer request and response objects
 * straight through the busi layer.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.SmcQryOutStockListAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryOutStockListAbilityRspBO;

public interface SmcQryOutStockListBusiService {

    /**
     * 描述：出库单列表查询服务
     */
    SmcQryOutStockListAbilityRspBO qryOutStockList(SmcQryOutStockListAbilityReqBO reqBO);
}
