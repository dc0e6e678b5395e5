/*
 * Single-method contract that takes a stock comparison request and returns the inventory
 * comparison result, both as ability-layer types.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.QryStockComparisonReqBO;
import com.zenronix.smc.ability.bo.QryStockComparisonRspBO;

/**
 * SmcQryStockComparisonBusiService
 */
public interface SmcQryStockComparisonBusiService {

    QryStockComparisonRspBO qryInventoryComparison(QryStockComparisonReqBO reqBO);
}
