/*
 * Exposes paged stock instance queries as an HSF service in group XLS_DEV. It maps the ability
 * request to the busi request by property name, lets the busi service run the page query, and maps
 * the busi reply back by name into a new response. Nested page data is copied by reference, not
 * rebuilt.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcQryStockInstancePageExtAbilityService;
import com.zenronix.smc.ability.bo.SmcQryStockInstancePageExtAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryStockInstancePageExtAbilityRspBO;
import com.zenronix.smc.service.busi.SmcQryStockInstancePageExtBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryStockInstancePageExtBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockInstancePageExtBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 仓库仓储管理-分页查询库存实例（扩展）
 */
@HSFProvider(serviceInterface = SmcQryStockInstancePageExtAbilityService.class, serviceGroup = "XLS_DEV", serviceVersion = "1.0.0")
public class SmcQryStockInstancePageExtAbilityServiceImpl implements SmcQryStockInstancePageExtAbilityService {

    @Autowired
    private SmcQryStockInstancePageExtBusiService smcQryStockInstancePageExtBusiService;

    @Override
    public SmcQryStockInstancePageExtAbilityRspBO qryStockInstancePage(SmcQryStockInstancePageExtAbilityReqBO abilityReqBO) {
        SmcQryStockInstancePageExtAbilityRspBO rsp = new SmcQryStockInstancePageExtAbilityRspBO();
        SmcQryStockInstancePageExtBusiReqBO busiReqBO = new SmcQryStockInstancePageExtBusiReqBO();
        // copyProperties rejects a null source with IllegalArgumentException, so a null request
        // never reaches the busi layer.
        BeanUtils.copyProperties(abilityReqBO, busiReqBO);
        SmcQryStockInstancePageExtBusiRspBO busiRspBO = smcQryStockInstancePageExtBusiService.qryStockInstancePage(busiReqBO);
        // Throws the same way when the busi service returns null.
        BeanUtils.copyProperties(busiRspBO, rsp);
        return rsp;
    }
}
