/*
 * Publishes the stockhouse sales white-list query as an HSF service, version 1.0.0 in group
 * XLS_UAT, and hands each request straight to the injected business service.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.QryStockhouseSalesWhiteListAbilityService;
import com.zenronix.smc.api.ability.bo.QryStockhouseSalesWhiteListReqBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.service.busi.QryStockhouseSalesWhiteListBusiService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Registered under group XLS_UAT, so a consumer must ask for that group and version 1.0.0 to bind
 * to this provider.
 */
@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "XLS_UAT",serviceInterface = QryStockhouseSalesWhiteListAbilityService.class)
public class QryStockhouseSalesWhiteListAbilityServiceImpl implements QryStockhouseSalesWhiteListAbilityService {

    @Autowired
    private QryStockhouseSalesWhiteListBusiService qryStockhouseSalesWhiteListBusiService;

    @Override
    public SmcRspPageBaseBO qryStockhouseSalesWhiteList(QryStockhouseSalesWhiteListReqBO qryStockhouseSalesWhiteListReqBO) {
        // The request is passed on as received and the paged response is returned unchanged.
        // Nothing is checked or caught here, so any exception from the business service reaches
        // the HSF caller.
        return qryStockhouseSalesWhiteListBusiService.qryStockhouseSalesWhiteList(qryStockhouseSalesWhiteListReqBO);
    }

}
