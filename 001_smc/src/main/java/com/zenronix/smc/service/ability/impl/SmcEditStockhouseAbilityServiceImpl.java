/*
 * Exposes storehouse editing as an HSF service. dealEditStockhouse copies the ability request into
 * the business request, hands it to the business service and copies that response into a new
 * ability response.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcEditStockhouseAbilityService;
import com.zenronix.smc.api.ability.bo.SmcEditStockhouseAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcEditStockhouseAbilityRspBO;
import com.zenronix.smc.service.busi.SmcEditStockhouseBusiService;
import com.zenronix.smc.service.busi.bo.SmcEditStockhouseBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcEditStockhouseBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 编辑库房信息
 */
@HSFProvider(serviceInterface = SmcEditStockhouseAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcEditStockhouseAbilityServiceImpl implements SmcEditStockhouseAbilityService {

    @Autowired
    private SmcEditStockhouseBusiService smcEditStockhouseBusiService;

    @Override
    public SmcEditStockhouseAbilityRspBO dealEditStockhouse(SmcEditStockhouseAbilityReqBO reqBO) {
        SmcEditStockhouseBusiReqBO busiReqBO = new SmcEditStockhouseBusiReqBO();
        // Matching is by property name and assignable type, so a field added to the ability
        // request must also exist on the business request to take effect.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        SmcEditStockhouseBusiRspBO busiRspBO = smcEditStockhouseBusiService.dealEditStockhouse(busiReqBO);

        SmcEditStockhouseAbilityRspBO rspBO = new SmcEditStockhouseAbilityRspBO();
        // Spring rejects a null source here.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
