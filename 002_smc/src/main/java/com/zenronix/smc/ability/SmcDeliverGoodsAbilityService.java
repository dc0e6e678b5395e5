/*
 * Groups stock operations tied to delivery urging over HSF. An automatic take-down and a combined
 * allocation-and-urge call both take SmcDeliverGoodsReqBO, while a third call starts from a batch
 * stock creation request.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcDeliverGoodsReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.common.bo.SmcBatchCreateStockBo;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @title: SmcDeliverGoodsAbilityService
 * @projectName smc
 * @description: 催发货
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_DEV",
        invokeTypes = {ServiceInvokeType.HSF})
public interface SmcDeliverGoodsAbilityService {
    /**
     * 自动下架
     *
     * @param smcDeliverGoodsReqBO
     */
    SmcRspBaseBO autoDownStock(SmcDeliverGoodsReqBO smcDeliverGoodsReqBO);

    /**
     * 拉起配货并触发催发货
     *
     * @param smcDeliverGoodsReqBO
     * @return
     */
    SmcRspBaseBO laqiStockAndDeliverGoods(SmcDeliverGoodsReqBO smcDeliverGoodsReqBO);

    // Takes SmcBatchCreateStockBo, the type BatchStoreAbilitiyService.batchCreateStoreInfo also
    // accepts, and returns SmcRspBaseBO like the other two calls here.
    SmcRspBaseBO creatStockAndLaqi(SmcBatchCreateStockBo smcBatchCreateStockBo);
}
