/*
 * Exposes changing an allocation rule as an HSF service. It holds no logic of its own: it copies
 * the request into the business request, calls the business service and copies that result into
 * the returned ability response.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcChangeAllocateRuleAbilityService;
import com.zenronix.smc.api.ability.bo.SmcChangeAllocateRuleAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcChangeAllocateRuleAbilityRspBO;
import com.zenronix.smc.service.busi.SmcChangeAllocateRuleBusiService;
import com.zenronix.smc.service.busi.bo.SmcChangeAllocateRuleBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcChangeAllocateRuleBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 修改调拨规则
 */
@HSFProvider(serviceInterface = SmcChangeAllocateRuleAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcChangeAllocateRuleAbilityServiceImpl implements SmcChangeAllocateRuleAbilityService {

    @Autowired
    private SmcChangeAllocateRuleBusiService smcChangeAllocateRuleBusiService;

    @Override
    public SmcChangeAllocateRuleAbilityRspBO changeAllocateRule(SmcChangeAllocateRuleAbilityReqBO reqBO) {
        SmcChangeAllocateRuleBusiReqBO busiReqBO = new SmcChangeAllocateRuleBusiReqBO();
        BeanUtils.copyProperties(reqBO, busiReqBO);
        // The business service's response reaches the caller only through the copy below.
        SmcChangeAllocateRuleBusiRspBO busiRspBO = smcChangeAllocateRuleBusiService.changeAllocateRule(busiReqBO);

        SmcChangeAllocateRuleAbilityRspBO rspBO = new SmcChangeAllocateRuleAbilityRspBO();
        // Only properties with matching names and assignable types carry over, so a response field
        // renamed on one side silently arrives empty.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
