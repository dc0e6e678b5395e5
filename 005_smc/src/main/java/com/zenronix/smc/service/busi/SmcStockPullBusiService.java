/*
 * All four calls take the same deliver-goods request; the real pull and its max-number query
 * return the pull response, while the logical and combined pulls return only a base response.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.SmcDeliverGoodsReqBO;
import com.zenronix.smc.ability.bo.SmcStockPullRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

/**
 * 库存拉取
 */
public interface SmcStockPullBusiService {

    SmcStockPullRspBO realStockPull(SmcDeliverGoodsReqBO reqBO);

    SmcRspBaseBO logicalStockPull(SmcDeliverGoodsReqBO reqBO);

    SmcRspBaseBO realAndLogicalStockPull(SmcDeliverGoodsReqBO reqBO);

    SmcStockPullRspBO qryRealStockPullMaxNum(SmcDeliverGoodsReqBO reqBO);
}
