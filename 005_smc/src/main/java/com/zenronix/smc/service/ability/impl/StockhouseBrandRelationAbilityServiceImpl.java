/*
 * Serves warehouse-brand relations over HSF (group XLS_DEV, version 1.0.0) by forwarding saves and
 * paged queries unchanged to StockhouseBrandRelationBusiService and returning its responses as
 * they are.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.StockhouseBrandRelationAbilityService;
import com.zenronix.smc.ability.bo.StockhouseBrandRelationListBO;
import com.zenronix.smc.ability.bo.StockhouseBrandRelationListReqBO;
import com.zenronix.smc.ability.bo.StockhouseBrandRelationReqBO;
import com.zenronix.smc.ability.bo.StockhouseBrandRelationRspBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.service.busi.StockhouseBrandRelationBusiService;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;

@Slf4j
@HSFProvider(serviceInterface = StockhouseBrandRelationAbilityService.class, serviceGroup = "XLS_DEV", serviceVersion = "1.0.0")
public class StockhouseBrandRelationAbilityServiceImpl implements StockhouseBrandRelationAbilityService {

    /**
     * Only dependency; both methods delegate to it.
     */
    @Autowired
    private StockhouseBrandRelationBusiService stockhouseBrandRelationBusiService;

    /**
     * The response is built by the busi layer; no checks happen here.
     */
    @Override
    public StockhouseBrandRelationRspBO saveStockhouseBrandRelation(StockhouseBrandRelationReqBO reqBO) {
        return stockhouseBrandRelationBusiService.saveStockhouseBrandRelation(reqBO);
    }

    /**
     * 分页查询仓品关系
     */
    @Override
    public SmcRspPageBaseBO<StockhouseBrandRelationListBO> qryStockhouseBrandRelationPage(StockhouseBrandRelationListReqBO reqBO) {
        // Paging parameters travel inside the list request, and the page wrapper comes back from
        // the busi service untouched.
        return stockhouseBrandRelationBusiService.qryStockhouseBrandRelationPage(reqBO);
    }

}
