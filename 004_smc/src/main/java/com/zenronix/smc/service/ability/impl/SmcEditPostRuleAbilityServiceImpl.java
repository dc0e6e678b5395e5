/*
 * Exposes editing of one postage rule as an HSF service. It validates the request, copies it by
 * property name into the business request, calls the business service and copies that service's
 * response back. The request needs a shop id, a base freight fee and a free-shipping amount. It
 * also needs the rule's primary key id, which identifies the rule being changed.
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

/**
 * 服务商家中心编辑一条邮费规则
 */
@HSFProvider(serviceVersion = "1.0.0",
    serviceGroup = "SMC_GROUP_DEV",
    serviceInterface = SmcEditPostRuleAbilityService.class)
public class SmcEditPostRuleAbilityServiceImpl implements SmcEditPostRuleAbilityService {

    @Autowired
    private SmcEditPostRuleBusiService smcEditPostRuleBusiService;

    /**
     * 处理编辑一条邮费规则
     *
     * @param reqBO
     * @return
     */
    @Override
    public SmcEditPostRuleAbilityRspBO dealEditPostRule(SmcEditPostRuleAbilityReqBO reqBO) {
        // 入参校验
        this.check(reqBO);
        SmcEditPostRuleBusiReqBO busiReqBO = new SmcEditPostRuleBusiReqBO();
        BeanUtils.copyProperties(reqBO, busiReqBO);
        // 调用邮费规则编辑业务
        SmcEditPostRuleBusiRspBO busiRspBO = smcEditPostRuleBusiService.dealEditPostRule(busiReqBO);
        SmcEditPostRuleAbilityRspBO rspBO = new SmcEditPostRuleAbilityRspBO();
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }

    /**
     * 邮费规则编辑入参校验
     *
     * @param reqBO
     */
    private void check(SmcEditPostRuleAbilityReqBO reqBO) {
        if (reqBO == null) {
            throw new SmcBusinessException("0001", "邮费规则编辑入参不能为空");
        }
        // The primary key is checked right after the null request. An edit missing both the id and
        // the shop id therefore reports the id.
        if (reqBO.getId() == null) {
            throw new SmcBusinessException("0001", "邮费规则编辑入参[主键id]不能为空");
        }
        if (reqBO.getShopId() == null) {
            throw new SmcBusinessException("0001", "邮费规则编辑入参[门店id]不能为空");
        }
        // Only presence is checked here. The fee values themselves, including zero or negative
        // amounts, pass through to the business service unchanged.
        if (reqBO.getBaseFreightFee() == null) {
            throw new SmcBusinessException("0001", "邮费规则编辑入参[基本运费]不能为空");
        }
        if (reqBO.getFreeFee() == null) {
            throw new SmcBusinessException("0001", "邮费规则编辑入参[包邮金额]不能为空");
        }
    }
}
