/*
 * Exposes deleting a storehouse as an HSF service. It converts the ability request to the business
 * request, lets the business service perform the deletion and converts the result back, keeping no
 * state of its own.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcDeleteStockhouseAbilityService;
import com.zenronix.smc.api.ability.bo.SmcDeleteStockhouseAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcDeleteStockhouseAbilityRspBO;
import com.zenronix.smc.service.busi.SmcDeleteStockhouseBusiService;
import com.zenronix.smc.service.busi.bo.SmcDeleteStockhouseBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcDeleteStockhouseBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 删除库房信息
 */
@HSFProvider(serviceInterface = SmcDeleteStockhouseAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcDeleteStockhouseAbilityServiceImpl implements SmcDeleteStockhouseAbilityService {

    @Autowired
    private SmcDeleteStockhouseBusiService smcDeleteStockhouseBusiService;

    @Override
    public SmcDeleteStockhouseAbilityRspBO deleteStockhouse(SmcDeleteStockhouseAbilityReqBO reqBO) {
        SmcDeleteStockhouseBusiReqBO busiReqBO = new SmcDeleteStockhouseBusiReqBO();
        // Copies by property name and assignable type, so both request types must keep the same
        // names for the ids to reach the business layer.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        SmcDeleteStockhouseBusiRspBO busiRspBO = smcDeleteStockhouseBusiService.deleteStockhouse(busiReqBO);

        // Built fresh per call and filled only from the business response.
        SmcDeleteStockhouseAbilityRspBO rspBO = new SmcDeleteStockhouseAbilityRspBO();
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
