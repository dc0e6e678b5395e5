/*
 * Publishes stock requirement management over HSF in group XLS_UAT, version 1.0.0, as a thin
 * pass-through. Each of the six methods hands its argument unchanged to
 * StockRequireManageBusiService and returns its result, so batch insert, paging, batch delete,
 * import and delivery-suggestion queries are all carried out there.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.newretail.toolkit.bo.RspPageBaseBO;
import com.zenronix.smc.api.ability.StockRequireManageAbilityService;
import com.zenronix.smc.api.ability.bo.SmcStockChannelWhiteImportReqBO;
import com.zenronix.smc.api.ability.bo.StockDeliverSuggestBO;
import com.zenronix.smc.api.ability.bo.StockDeliverSuggestRspBO;
import com.zenronix.smc.api.ability.bo.StockRequireInfoBO;
import com.zenronix.smc.api.ability.bo.StockRequireInfoRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.service.busi.StockRequireManageBusiService;

import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description 仓库接口Impl
 *
 *
 */
@Slf4j
@HSFProvider(serviceInterface = StockRequireManageAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class StockRequireManageAbilityServiceImpl implements StockRequireManageAbilityService {

    @Autowired
    private StockRequireManageBusiService stockRequireManageBusiService;

    /**
     * Takes a whole list of requirement records in one call; how an empty or null list is treated
     * is decided by the busi layer.
     */
    @Override
    public SmcRspBaseBO addRequireInfo(List<StockRequireInfoBO> reqBO) {
        return stockRequireManageBusiService.addRequireInfo(reqBO);
    }

    @Override
    public RspPageBaseBO<StockRequireInfoRspBO> selectRequireInfoPage(StockRequireInfoBO reqBO) {
        return stockRequireManageBusiService.selectRequireInfoPage(reqBO);
    }

    /**
     * Batch delete takes a single StockRequireInfoBO, not a list.
     */
    @Override
    public SmcRspBaseBO deleteRequireInfoBatch(StockRequireInfoBO reqBO) {
        return stockRequireManageBusiService.deleteRequireInfoBatch(reqBO);
    }

    /**
     * Import reuses the channel whitelist import request type.
     */
    @Override
    public SmcRspBaseBO requireInfoImport(SmcStockChannelWhiteImportReqBO reqBO) {
        return stockRequireManageBusiService.requireInfoImport(reqBO);
    }

    @Override
    public RspPageBaseBO<StockDeliverSuggestRspBO> selectDeliverSuggestPage(StockDeliverSuggestBO reqBO) {
        return stockRequireManageBusiService.selectDeliverSuggestPage(reqBO);
    }

    /**
     * Returns the same paged response type as selectDeliverSuggestPage from the same request type;
     * only the busi method called differs.
     */
    @Override
    public RspPageBaseBO<StockDeliverSuggestRspBO> selectDeliverSuggestRequireNum(StockDeliverSuggestBO reqBO) {
        return stockRequireManageBusiService.selectDeliverSuggestRequireNum(reqBO);
    }
}
