/*
 * Exposes deleting an allocation rule as an HSF service, registered under the same group and
 * version as its sibling services. The request and response are converted to and from the
 * business-layer types around one call to the business service.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcDeleteAllocateRuleAbilityService;
import com.zenronix.smc.api.ability.bo.SmcDeleteAllocateRuleAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcDeleteAllocateRuleAbilityRspBO;
import com.zenronix.smc.service.busi.SmcDeleteAllocateRuleBusiService;
import com.zenronix.smc.service.busi.bo.SmcDeleteAllocateRuleBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcDeleteAllocateRuleBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 删除调拨规则
 */
@HSFProvider(serviceInterface = SmcDeleteAllocateRuleAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcDeleteAllocateRuleAbilityServiceImpl implements SmcDeleteAllocateRuleAbilityService {

    @Autowired
    private SmcDeleteAllocateRuleBusiService smcDeleteAllocateRuleBusiService;

    @Override
    public SmcDeleteAllocateRuleAbilityRspBO deleteAllocateRule(SmcDeleteAllocateRuleAbilityReqBO reqBO) {
        SmcDeleteAllocateRuleBusiReqBO busiReqBO = new SmcDeleteAllocateRuleBusiReqBO();
        // This copy matches on name and type, so a request field with no counterpart in the
        // business request never reaches the deletion logic.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        SmcDeleteAllocateRuleBusiRspBO busiRspBO = smcDeleteAllocateRuleBusiService.deleteAllocateRule(busiReqBO);

        SmcDeleteAllocateRuleAbilityRspBO rspBO = new SmcDeleteAllocateRuleAbilityRspBO();
        // A null business response would make this copy throw, since Spring requires a non-null
        // source.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
