/*
 * Publishes stock sales-list, transfer, logical transfer, stock fix and stock share operations as
 * a remote service. Each method forwards its request unchanged to one of three business services
 * and returns that service's response as is. No checks, conversion or exception handling happen
 * here, so validation and error mapping are left to the business services. Sales listing and stock
 * fix go to the sales-list service and logical transfer goes to its own service. Transfer,
 * transfer listing and both share calls go to the transfer service.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.cmdc.smc.sc.api.bo.ScChannelStockhouseShareReqBO;
import com.cmdc.smc.sc.api.bo.ScLogicalStockhouseShareReqBO;
import com.zenronix.smc.ability.ScmStockSalesListAbilityService;
import com.zenronix.smc.ability.bo.ScmStockFixReqBO;
import com.zenronix.smc.ability.bo.ScmStockLogicalTransferAbilityReqBO;
import com.zenronix.smc.ability.bo.ScmStockLogicalTransferAbilityRspBO;
import com.zenronix.smc.ability.bo.ScmStockSalesListAbilityReqBO;
import com.zenronix.smc.ability.bo.ScmStockSalesListAbilityRspBO;
import com.zenronix.smc.ability.bo.ScmStockTransferAbiltyReqBO;
import com.zenronix.smc.ability.bo.ScmStockTransferAbiltyRspBO;
import com.zenronix.smc.ability.bo.ScmStockTransferListReqBO;
import com.zenronix.smc.ability.bo.ScmStockTransferListRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.service.busi.ScmStockLogicalTransferBusiService;
import com.zenronix.smc.service.busi.ScmStockSalesListBusiService;
import com.zenronix.smc.service.busi.ScmStockTransferBusiService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Registered as the provider of this interface under version 1.0.0 and group XLS_DEV; a consumer
 * must ask for the same version and group to reach it.
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV", serviceInterface = ScmStockSalesListAbilityService.class)
public class ScmStockSalesListAbilityServiceImpl implements ScmStockSalesListAbilityService {

    @Autowired
    private ScmStockSalesListBusiService scmStockSalesListBusiService;
    @Autowired
    private ScmStockTransferBusiService scmStockTransferBusiService;
    @Autowired
    private ScmStockLogicalTransferBusiService scmStockLogicalTransferBusiService;

    @Override
    public ScmStockSalesListAbilityRspBO scmStockSalesList(ScmStockSalesListAbilityReqBO reqBO) {

        return scmStockSalesListBusiService.scmStockSalesList(reqBO);
    }

    @Override
    public ScmStockTransferAbiltyRspBO scmStockTransfer(ScmStockTransferAbiltyReqBO reqBO) {
        return scmStockTransferBusiService.scmStockTransfer(reqBO);
    }

    @Override
    public ScmStockTransferListRspBO scmStockTransferList(ScmStockTransferListReqBO reqBO) {
        return scmStockTransferBusiService.scmStockTransferList(reqBO);
    }

    @Override
    public ScmStockLogicalTransferAbilityRspBO scmStockLogicalTransfer(ScmStockLogicalTransferAbilityReqBO reqBO) {
        return scmStockLogicalTransferBusiService.scmStockLogicalTransfer(reqBO);
    }

    /**
     * Stock fix reuses the sales-list service but replies with the transfer response type.
     */
    @Override
    public ScmStockTransferAbiltyRspBO scmStockFix(ScmStockFixReqBO reqBO) {
        return scmStockSalesListBusiService.scmStockFix(reqBO);
    }

    @Override
    public SmcRspBaseBO smcStockShare(ScLogicalStockhouseShareReqBO reqBO) {
        return scmStockTransferBusiService.smcStockShare(reqBO);
    }

    /**
     * Takes a channel stockhouse share request, while smcStockShare above takes the logical
     * stockhouse one; each goes to its own method on the transfer service.
     */
    @Override
    public SmcRspBaseBO logicalStockShare(ScChannelStockhouseShareReqBO reqBO) {
        return scmStockTransferBusiService.logicalStockShare(reqBO);
    }
}
