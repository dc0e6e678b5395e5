/*
 * Publishes the warehouse auto-allocation detail query over HSF in group XLS_UAT rather than the
 * XLS_DEV group used by the providers beside it, so consumers must request that group. Each call
 * logs its request at debug level and then forwards it to
 * QryMaterialAutoSortGoodsDetailBusiService.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.QryMaterialAutoSortGoodsDetailAbilityService;
import com.zenronix.smc.api.ability.bo.QryMaterialAutoSortGoodsDetailReqBO;
import com.zenronix.smc.api.ability.bo.QryMaterialAutoSortGoodsDetailRspBO;
import com.zenronix.smc.service.busi.QryMaterialAutoSortGoodsDetailBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @description: 仓库自动分货详情服务实现
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_UAT",
        serviceInterface = QryMaterialAutoSortGoodsDetailAbilityService.class)
public class QryMaterialAutoSortGoodsDetailAbilityServiceImpl implements QryMaterialAutoSortGoodsDetailAbilityService {

    private static final Logger log = LoggerFactory.getLogger(QryMaterialAutoSortGoodsDetailAbilityServiceImpl.class);

    @Autowired
    private QryMaterialAutoSortGoodsDetailBusiService qryMaterialAutoSortGoodsDetailBusiService;

    @Override
    public QryMaterialAutoSortGoodsDetailRspBO qryMaterialAutoSortGoodsDetail(QryMaterialAutoSortGoodsDetailReqBO qryMaterialAutoSortGoodsDetailReqBO) {
        // Calling toString() directly means a null request throws NullPointerException here,
        // before the business service runs. The string is also built even when debug logging is
        // off.
        log.debug("仓库自动分货详情服务入参:{}", qryMaterialAutoSortGoodsDetailReqBO.toString());
        return qryMaterialAutoSortGoodsDetailBusiService.qryMaterialAutoSortGoodsDetail(qryMaterialAutoSortGoodsDetailReqBO);
    }
}
