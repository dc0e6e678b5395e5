/*
 * Exposes the stock-quantity-to-Redis sync as an HSF provider that checks nothing itself: it
 * copies the request into a business-layer request, delegates to SmcSyncStockRedisNumBusiService,
 * and copies that result into the ability response.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcSyncStockRedisNumAbilityService;
import com.zenronix.smc.api.ability.bo.SmcSyncStockRedisNumAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcSyncStockRedisNumAbilityRspBO;
import com.zenronix.smc.service.busi.SmcSyncStockRedisNumBusiService;
import com.zenronix.smc.service.busi.bo.SmcSyncStockRedisNumBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcSyncStockRedisNumBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 商品中心库存数量同步到redis总线服务实现类
 */
@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "XLS_UAT",serviceInterface = SmcSyncStockRedisNumAbilityService.class)
public class SmcSyncStockRedisNumAbilityServiceImpl implements SmcSyncStockRedisNumAbilityService{

    @Autowired
    private SmcSyncStockRedisNumBusiService smcSyncStockRedisNumBusiService;

    @Override
    public SmcSyncStockRedisNumAbilityRspBO dealSyncStockRedisNum(SmcSyncStockRedisNumAbilityReqBO reqBO){
        SmcSyncStockRedisNumBusiReqBO busiReqBO = new SmcSyncStockRedisNumBusiReqBO();
        // Spring copies only properties whose names and types match on both beans, so a field
        // present on one side alone stays unset.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        SmcSyncStockRedisNumBusiRspBO busiRspBO = smcSyncStockRedisNumBusiService.dealSyncStockRedisNum(busiReqBO);
        SmcSyncStockRedisNumAbilityRspBO rspBO = new SmcSyncStockRedisNumAbilityRspBO();
        // The business result must not be null, because Spring's copy asserts a non-null source
        // and would throw IllegalArgumentException.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }

}
