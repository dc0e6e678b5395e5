/*
 * Publishes the stock-house sales white-list detail query over HSF (version 1.0.0, group XLS_UAT).
 * Each request is passed unchanged to QryStockhouseSalesWhiteDetailBusiService and its response is
 * returned as is.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.QryStockhouseSalesWhiteDetailAbilityService;
import com.zenronix.smc.api.ability.bo.QryStockhouseSalesWhiteDetailReqBO;
import com.zenronix.smc.api.ability.bo.QryStockhouseSalesWhiteDetailRspBO;
import com.zenronix.smc.service.busi.QryStockhouseSalesWhiteDetailBusiService;

import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT",
        serviceInterface = QryStockhouseSalesWhiteDetailAbilityService.class)
public class QryStockhouseSalesWhiteDetailAbilityServiceImpl implements QryStockhouseSalesWhiteDetailAbilityService {

    @Autowired
    private QryStockhouseSalesWhiteDetailBusiService qryStockhouseSalesWhiteDetailBusiService;

    /**
     * There is no logging or error handling here, so a null request or any exception is left to
     * the business service or the HSF caller.
     */
    @Override
    public QryStockhouseSalesWhiteDetailRspBO qryStockhouseSalesWhiteDetail(QryStockhouseSalesWhiteDetailReqBO qryStockhouseSalesWhiteDetailReqBO) {
        return qryStockhouseSalesWhiteDetailBusiService.qryStockhouseSalesWhiteDetail(qryStockhouseSalesWhiteDetailReqBO);
    }
}
