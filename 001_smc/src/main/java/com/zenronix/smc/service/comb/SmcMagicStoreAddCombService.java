package com.zenronix.smc.service.comb;

import com.zenronix.smc.api.ability.bo.SmcMagicQueryReqBO;
import com.zenronix.smc.api.ability.bo.SmcMagicStockAddReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

/**
 * 自提柜库存推送组合服务：退货入库确认、库存变更推送、库存退货
 */
public interface SmcMagicStoreAddCombService {

    /**
     * 自提柜--退货入库确认（驳回或审核通过的售后单入库）
     */
    SmcRspBaseBO checkStock(SmcMagicQueryReqBO reqBO);

    /**
     * 自提柜--库存更新推送
     */
    SmcRspBaseBO stockChange(SmcMagicStockAddReqBO reqBO);

    /**
     * 自提柜--库存退货
     */
    SmcRspBaseBO backToStock(SmcMagicStockAddReqBO reqBO);
}
