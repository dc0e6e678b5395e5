/*
 * Exposes the paged allocation rule query as an HSF service. The request is copied into the
 * business request, and the business service's result is copied back into the ability response; no
 * paging is done at this layer.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcQryAllocateRulePageAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryAllocateRulePageAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryAllocateRulePageAbilityRspBO;
import com.zenronix.smc.service.busi.SmcQryAllocateRulePageBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryAllocateRulePageBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryAllocateRulePageBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 查询调拨规则列表(分页)
 */
@HSFProvider(serviceInterface = SmcQryAllocateRulePageAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryAllocateRulePageAbilityServiceImpl implements SmcQryAllocateRulePageAbilityService {

    @Autowired
    private SmcQryAllocateRulePageBusiService smcQryAllocateRulePageBusiService;

    @Override
    public SmcQryAllocateRulePageAbilityRspBO qryAllocateRulePage(SmcQryAllocateRulePageAbilityReqBO reqBO) {
        SmcQryAllocateRulePageBusiReqBO busiReqBO = new SmcQryAllocateRulePageBusiReqBO();
        // Values reach the business service only where both request types share a property name
        // with a compatible type.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        SmcQryAllocateRulePageBusiRspBO busiRspBO = smcQryAllocateRulePageBusiService.qryAllocateRulePage(busiReqBO);

        SmcQryAllocateRulePageAbilityRspBO rspBO = new SmcQryAllocateRulePageAbilityRspBO();
        // Spring's copy is shallow, so any list in the business response is shared by reference
        // rather than duplicated.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
