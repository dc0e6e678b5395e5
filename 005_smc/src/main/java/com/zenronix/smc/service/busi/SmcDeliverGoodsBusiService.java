/*
 * Declares getAllStockNumMap, autoDownStock and laqiStockAndDeliverGoods, all taking
 * SmcDeliverGoodsReqBO, plus creatStockAndLaqi, which instead takes a SmcBatchCreateStockBo. Only
 * getAllStockNumMap returns data beyond the base response.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.SmcDeliverGoodsReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.common.bo.SmcBatchCreateStockBo;
import com.zenronix.smc.service.busi.bo.SmcQryAllStockNumMapRspBO;

public interface SmcDeliverGoodsBusiService {

    SmcQryAllStockNumMapRspBO getAllStockNumMap(SmcDeliverGoodsReqBO reqBO);
    SmcRspBaseBO autoDownStock(SmcDeliverGoodsReqBO reqBO);

    SmcRspBaseBO laqiStockAndDeliverGoods(SmcDeliverGoodsReqBO reqBO);

    SmcRspBaseBO creatStockAndLaqi(SmcBatchCreateStockBo reqBO);
}
