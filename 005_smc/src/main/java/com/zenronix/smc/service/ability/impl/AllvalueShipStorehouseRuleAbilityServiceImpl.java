/*
 * Publishes the ship-storehouse rule operations over HSF (version 1.0.0, group XLS_DEV). Each
 * method forwards its request object unchanged to the injected
 * AllvalueShipStorehouseRuleBusiService and returns that service's response as is. Validation,
 * persistence and error handling therefore all happen in the business service, and any exception
 * it throws reaches the HSF caller unchanged. The injected service is the only state held here.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.AllvalueShipStorehouseRuleAbilityService;
import com.zenronix.smc.ability.bo.AllvalueRuleListRspBO;
import com.zenronix.smc.ability.bo.AllvalueRuleReqBO;
import com.zenronix.smc.ability.bo.AllvalueShipStorehouseRuleListBO;
import com.zenronix.smc.ability.bo.AllvalueShipStorehouseRuleReqBO;
import com.zenronix.smc.ability.bo.AllvalueShopListReqBO;
import com.zenronix.smc.ability.bo.AllvalueShopListRspBO;
import com.zenronix.smc.ability.bo.AllvalueStorehouseListBO;
import com.zenronix.smc.ability.bo.AllvalueStorehouseReqBO;
import com.zenronix.smc.ability.bo.InsertAllvalueShipStorehouseRuleReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.service.busi.AllvalueShipStorehouseRuleBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * A consumer must ask for this interface with version 1.0.0 and group XLS_DEV to be routed to this
 * provider.
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV",
        serviceInterface = AllvalueShipStorehouseRuleAbilityService.class)
public class AllvalueShipStorehouseRuleAbilityServiceImpl implements AllvalueShipStorehouseRuleAbilityService {

    private static final Logger log = LoggerFactory.getLogger(AllvalueShipStorehouseRuleAbilityServiceImpl.class);
    @Autowired
    private AllvalueShipStorehouseRuleBusiService allvalueShipStorehouseRuleBusiService;


    @Override
    public SmcRspPageBaseBO<AllvalueShipStorehouseRuleListBO> qryAllvalueShipStorehouseRulePage(AllvalueShipStorehouseRuleReqBO reqBO) {
        return allvalueShipStorehouseRuleBusiService.qryAllvalueShipStorehouseRulePage(reqBO);
    }

    @Override
    public AllvalueShopListRspBO qryAllvalueShopList(AllvalueShopListReqBO reqBO) {
        return allvalueShipStorehouseRuleBusiService.qryAllvalueShopList(reqBO);
    }

    @Override
    public SmcRspPageBaseBO<AllvalueStorehouseListBO> qryAllvalueStorehouseList(AllvalueStorehouseReqBO reqBO) {
        return allvalueShipStorehouseRuleBusiService.qryAllvalueStorehouseList(reqBO);
    }

    /**
     * Insert and modify both take InsertAllvalueShipStorehouseRuleReqBO, so a field added to that
     * request is seen by both operations.
     */
    @Override
    public SmcRspBaseBO insertAllvalueShipStorehouseRule(InsertAllvalueShipStorehouseRuleReqBO reqBO) {
        return allvalueShipStorehouseRuleBusiService.insertAllvalueShipStorehouseRule(reqBO);
    }

    /**
     * The rule list query and deleteAllvalueRule share AllvalueRuleReqBO. Only the method called
     * decides whether rules are read or removed.
     */
    @Override
    public AllvalueRuleListRspBO qryAllvalueRuleList(AllvalueRuleReqBO reqBO) {
        return allvalueShipStorehouseRuleBusiService.qryAllvalueRuleList(reqBO);
    }

    @Override
    public SmcRspBaseBO deleteAllvalueRule(AllvalueRuleReqBO reqBO) {
        return allvalueShipStorehouseRuleBusiService.deleteAllvalueRule(reqBO);
    }

    @Override
    public SmcRspBaseBO modifyAllvalueRule(InsertAllvalueShipStorehouseRuleReqBO reqBO) {
        return allvalueShipStorehouseRuleBusiService.modifyAllvalueRule(reqBO);
    }
}
