/*
 * Groups channel-facing stock lookups behind one contract, each method taking an ability-layer
 * request and returning its paired response type.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.GoodsStockReqBO;
import com.zenronix.smc.ability.bo.GoodsStockRspBO;
import com.zenronix.smc.ability.bo.SelectActiveStockReqBO;
import com.zenronix.smc.ability.bo.SelectActiveStockRspBO;
import com.zenronix.smc.ability.bo.SelectAvailableGoodsReqBO;
import com.zenronix.smc.ability.bo.SelectAvailableGoodsRspBO;
import com.zenronix.smc.ability.bo.SelectAvailableStockReqBO;
import com.zenronix.smc.ability.bo.SelectAvailableStockRspBO;
import com.zenronix.smc.ability.bo.SelectB2BActiceStockRspBO;
import com.zenronix.smc.ability.bo.SmcB2BQryLokerAvailableReqBO;
import com.zenronix.smc.ability.bo.SmcB2BQryLokerAvailableRspBO;
import com.zenronix.smc.ability.bo.SmcB2BQryLokerByChaBusiAndGoodsReqBO;
import com.zenronix.smc.ability.bo.SmcB2BQryLokerByChaBusiAndGoodsRspBO;
import com.zenronix.smc.ability.bo.SmcSelectStorehouseInfoListReqBO;
import com.zenronix.smc.ability.bo.SmcSelectStorehouseInfoListRspBO;
import com.zenronix.smc.api.common.bo.SmcQryStockPageRspBO;

/**
 * 渠道库存查询业务实现
 */
public interface SmcSelectChannelStockBusiService {

    SelectAvailableGoodsRspBO selectAvailableGoods(SelectAvailableGoodsReqBO record);

    SelectAvailableStockRspBO selectAvailableStock(SelectAvailableStockReqBO reqBO);

    /**
     * Same request and response types as selectAvailableStock, so a caller can switch between the
     * two without changing its payloads.
     */
    SelectAvailableStockRspBO selectAvailableStockNew(SelectAvailableStockReqBO reqBO);

    /**
     * Reuses the available-stock request but returns the B2B activity-stock response type instead.
     */
    SelectB2BActiceStockRspBO selectB2BActiveStock(SelectAvailableStockReqBO reqBO);

    /**
     * Unlike the other methods, the result is wrapped in the generic SmcQryStockPageRspBO page
     * type, parameterised by the activity-stock response.
     */
    SmcQryStockPageRspBO<SelectActiveStockRspBO> selectActiveStock(SelectActiveStockReqBO reqBO);

    SmcSelectStorehouseInfoListRspBO SelectStorehouseInfoList(SmcSelectStorehouseInfoListReqBO reqBO);

    GoodsStockRspBO extGoodsAvailableStock(GoodsStockReqBO record);

    /**
     * Both of the last two methods use B2B request and response types; this one's request is keyed
     * by channel business and goods.
     */
    SmcB2BQryLokerByChaBusiAndGoodsRspBO smcQryLokerByChaBusiAndGoods(SmcB2BQryLokerByChaBusiAndGoodsReqBO reqBO);

    SmcB2BQryLokerAvailableRspBO qryLokerAvailable(SmcB2BQryLokerAvailableReqBO reqBO);
}
