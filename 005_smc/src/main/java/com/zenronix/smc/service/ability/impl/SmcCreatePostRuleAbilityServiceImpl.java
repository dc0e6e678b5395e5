/*
 * Creates a postage rule in four steps: it validates the request, copies it into the business
 * request type, calls the business service and copies its reply into the remote response.
 * Validation throws SmcBusinessException with code "0001" before any business call, so a rejected
 * request never reaches the business service.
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
 * 新增邮费规则 服务实现层
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "XLS_DEV", serviceInterface = SmcCreatePostRuleAbilityService.class)
public class SmcCreatePostRuleAbilityServiceImpl implements SmcCreatePostRuleAbilityService {
    @Autowired
    private SmcCreatePostRuleBusiService smcCreatePostRuleBusiService;

    @Override
    public SmcCreatePostRuleAbilityRspBO dealCreatePostRule(SmcCreatePostRuleAbilityReqBO reqBO) {
        // 参数校验
        check(reqBO);
        // 调用业务
        SmcCreatePostRuleBusiReqBO busiReqBO = new SmcCreatePostRuleBusiReqBO();
        BeanUtils.copyProperties(reqBO, busiReqBO);
        SmcCreatePostRuleBusiRspBO busiRspBO = smcCreatePostRuleBusiService.dealCreatePostRule(busiReqBO);
        SmcCreatePostRuleAbilityRspBO rspBO = new SmcCreatePostRuleAbilityRspBO();
        // Properties the business reply lacks, or whose types do not match, stay at their defaults
        // in the response.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }

    /**
     * 校验方法
     *
     * @param reqBO 入参
     */
    private void check(SmcCreatePostRuleAbilityReqBO reqBO) {
        if (reqBO == null) {
            throw new SmcBusinessException("0001", "邮费规则新增入参不能为空");
        }
        // Only presence is checked. A base freight fee of 0 or a negative freeFee passes this
        // method.
        if (reqBO.getBaseFreightFee() == null) {
            throw new SmcBusinessException("0001", "邮费规则新增入参[基本运费]不能为空");
        }
        if (reqBO.getFreeFee() == null) {
            throw new SmcBusinessException("0001", "邮费规则新增入参[包邮金额]不能为空");
        }
    }
}
