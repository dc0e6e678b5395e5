/*
 * Edits a postage rule through an HSF service. It validates the request, copies it into a
 * busi-layer request, calls the busi service, and copies the busi response back into the ability
 * response type.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcEditPostRuleAbilityService;
import com.zenronix.smc.ability.bo.SmcEditPostRuleAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcEditPostRuleAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcEditPostRuleBusiService;
import com.zenronix.smc.service.busi.bo.SmcEditPostRuleBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcEditPostRuleBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "XLS_DEV",serviceInterface = SmcEditPostRuleAbilityService.class)
public class SmcEditPostRuleAbilityServiceImpl implements SmcEditPostRuleAbilityService {

    @Autowired
    private SmcEditPostRuleBusiService smcEditPostRuleBusiService;

    @Override
    public SmcEditPostRuleAbilityRspBO dealEditPostRule(SmcEditPostRuleAbilityReqBO reqBO) {
        // Runs before any copying, so a null request fails with code "0001" rather than inside
        // BeanUtils.
        check(reqBO);
        SmcEditPostRuleBusiReqBO  busiReqBO = new SmcEditPostRuleBusiReqBO();
        // Copies only properties whose names and types match in both beans; any others stay unset
        // in busiReqBO.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        SmcEditPostRuleBusiRspBO  busiRspBO = smcEditPostRuleBusiService.dealEditPostRule(busiReqBO);
        SmcEditPostRuleAbilityRspBO rspBO = new SmcEditPostRuleAbilityRspBO();
        // If the busi service returned null, Spring's copyProperties would throw
        // IllegalArgumentException here.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }

    /**
     * id, base freight fee and free-shipping amount must be non-null; this check does not look at
     * their values.
     */
    private void check(SmcEditPostRuleAbilityReqBO reqBO){
        if (reqBO == null) {
            throw new SmcBusinessException("0001", "邮费规则编辑入参不能为空");
        }
        if (reqBO.getId() == null) {
            throw new SmcBusinessException("0001", "邮费规则编辑入参[主键id]不能为空");
        }
        if (reqBO.getBaseFreightFee() == null) {
            throw new SmcBusinessException("0001", "邮费规则编辑入参[基本运费]不能为空");
        }
        if (reqBO.getFreeFee() == null) {
            throw new SmcBusinessException("0001", "邮费规则编辑入参[包邮金额]不能为空");
        }
    }

}
