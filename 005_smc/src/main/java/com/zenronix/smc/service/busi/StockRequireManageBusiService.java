/*
 * Declares the contract for stock requirement records: adding a list, importing, paged querying
 * and batch deleting, plus two paged queries over delivery suggestions. Writes answer with an
 * SmcRspBaseBO status, and queries answer with an RspPageBaseBO page.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;
import com.zenronix.smc.api.ability.bo.SmcStockChannelWhiteImportReqBO;
import com.zenronix.smc.api.ability.bo.StockDeliverSuggestBO;
import com.zenronix.smc.api.ability.bo.StockDeliverSuggestRspBO;
import com.zenronix.smc.api.ability.bo.StockRequireInfoBO;
import com.zenronix.smc.api.ability.bo.StockRequireInfoRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import java.util.List;

public interface StockRequireManageBusiService {
    SmcRspBaseBO addRequireInfo(List<StockRequireInfoBO> reqBoList);

    SmcRspBaseBO requireInfoImport(SmcStockChannelWhiteImportReqBO reqBO);

    RspPageBaseBO<StockRequireInfoRspBO> selectRequireInfoPage(StockRequireInfoBO reqBO);

    SmcRspBaseBO deleteRequireInfoBatch(StockRequireInfoBO reqBO);

    RspPageBaseBO<StockDeliverSuggestRspBO> selectDeliverSuggestPage(StockDeliverSuggestBO reqBO);

    /**
     * Takes the same request type and returns the same page type as selectDeliverSuggestPage.
     */
    RspPageBaseBO<StockDeliverSuggestRspBO> selectDeliverSuggestRequireNum(StockDeliverSuggestBO reqBO);
}
