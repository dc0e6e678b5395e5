/*
 * Declares the business contract for querying pending batch and quantity stock-adjustment orders,
 * reusing ability-layer objects.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcQryStockChgAprvListAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockChgAprvListAbilityRspBO;

/**
 * 描述：库存待审批批次、数量调整订单查询接口
 */
public interface SmcQryStockChgAprvListBusiService {
    SmcQryStockChgAprvListAbilityRspBO qryStockChgAprvList(SmcQryStockChgAprvListAbilityReqBO reqBO);
}
