/*
 * Exposes creation of one postage rule as an HSF service. The request is checked for a shop id, a
 * base freight fee and a free-shipping amount. It is then copied by property name into the
 * business request and passed to the business service, and the result is copied back into the
 * ability response. Every check failure raises SmcBusinessException with code 0001 before anything
 * reaches the business layer.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcCreatePostRuleAbilityService;
import com.zenronix.smc.ability.bo.SmcCreatePostRuleAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcCreatePostRuleAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcCreatePostRuleBusiService;
import com.zenronix.smc.service.busi.bo.SmcCreatePostRuleBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcCreatePostRuleBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 服务商家中心新增一条邮费规则
 */
@HSFProvider(serviceVersion = "1.0.0",
    serviceGroup = "SMC_GROUP_DEV",
    serviceInterface = SmcCreatePostRuleAbilityService.class)
public class SmcCreatePostRuleAbilityServiceImpl implements SmcCreatePostRuleAbilityService {

    @Autowired
    private SmcCreatePostRuleBusiService smcCreatePostRuleBusiService;

    /**
     * 处理新增一条邮费规则
     *
     * @param reqBO
     * @return
     */
    @Override
    public SmcCreatePostRuleAbilityRspBO dealCreatePostRule(SmcCreatePostRuleAbilityReqBO reqBO) {
        // 入参校验
        this.check(reqBO);
        SmcCreatePostRuleBusiReqBO busiReqBO = new SmcCreatePostRuleBusiReqBO();
        // Only same-named, compatible properties are copied. A field added to the ability request
        // also needs a matching property on the business request to reach the business service.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        // 调用邮费规则新增业务
        SmcCreatePostRuleBusiRspBO busiRspBO = smcCreatePostRuleBusiService.dealCreatePostRule(busiReqBO);
        SmcCreatePostRuleAbilityRspBO rspBO = new SmcCreatePostRuleAbilityRspBO();
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }

    /**
     * 邮费规则新增入参校验
     *
     * @param reqBO
     */
    private void check(SmcCreatePostRuleAbilityReqBO reqBO) {
        // The checks run in this order, so a request missing several fields reports only the first
        // missing one.
        if (reqBO == null) {
            throw new SmcBusinessException("0001", "邮费规则新增入参不能为空");
        }
        if (reqBO.getShopId() == null) {
            throw new SmcBusinessException("0001", "邮费规则新增入参[门店id]不能为空");
        }
        if (reqBO.getBaseFreightFee() == null) {
            throw new SmcBusinessException("0001", "邮费规则新增入参[基本运费]不能为空");
        }
        if (reqBO.getFreeFee() == null) {
            throw new SmcBusinessException("0001", "邮费规则新增入参[包邮金额]不能为空");
        }
    }
}
