/*
 * Publishes the warehouse auto-allocation list query and its export variant over HSF in group
 * XLS_UAT. Both methods log the request at debug level and forward it to the matching method of
 * QryMaterialAutoSortGoodsListBusiService, returning its raw paged response.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.QryMaterialAutoSortGoodsListAbilityService;
import com.zenronix.smc.api.ability.bo.QryMaterialAutoSortGoodsListReqBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.service.busi.QryMaterialAutoSortGoodsListBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @description: 仓库自动分货列表服务实现
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT",
        serviceInterface = QryMaterialAutoSortGoodsListAbilityService.class)
public class QryMaterialAutoSortGoodsListAbilityServiceImpl implements QryMaterialAutoSortGoodsListAbilityService {

    private static final Logger log = LoggerFactory.getLogger(QryMaterialAutoSortGoodsListAbilityServiceImpl.class);

    @Autowired
    private QryMaterialAutoSortGoodsListBusiService qryMaterialAutoSortGoodsListBusiService;

    @Override
    public SmcRspPageBaseBO qryMaterialAutoSortGoodsList(QryMaterialAutoSortGoodsListReqBO qryMaterialAutoSortGoodsListReqBO) {
        // Because toString() is called on the request directly, a null request fails with
        // NullPointerException before delegation.
        log.debug("仓库自动分货列表服务入参:{}", qryMaterialAutoSortGoodsListReqBO.toString());
        return qryMaterialAutoSortGoodsListBusiService.qryMaterialAutoSortGoodsList(qryMaterialAutoSortGoodsListReqBO);
    }

    @Override
    public SmcRspPageBaseBO qryMaterialAutoSortGoodsListExport(QryMaterialAutoSortGoodsListReqBO qryMaterialAutoSortGoodsListReqBO) {
        // Uses the same log message as the list query, so in the log list and export calls can be
        // told apart only by their request content.
        log.debug("仓库自动分货列表服务入参:{}", qryMaterialAutoSortGoodsListReqBO.toString());
        return qryMaterialAutoSortGoodsListBusiService.qryMaterialAutoSortGoodsListExport(qryMaterialAutoSortGoodsListReqBO);
    }

}
