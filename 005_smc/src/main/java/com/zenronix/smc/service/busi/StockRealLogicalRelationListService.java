/*
 * Lists real-to-logical warehouse relations; the request type lives in the api ability package
 * while the response lives in the ability package.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.StockRealLogicalRelationListRspBO;
import com.zenronix.smc.api.ability.bo.StockRealLogicalRelationListReqBO;

/**
 * StockRealLogicalRelationListService
 */
public interface StockRealLogicalRelationListService {

    StockRealLogicalRelationListRspBO qryStockRealLogicalRelationList(StockRealLogicalRelationListReqBO stockRealLogicalRelationListReqBO);
}
