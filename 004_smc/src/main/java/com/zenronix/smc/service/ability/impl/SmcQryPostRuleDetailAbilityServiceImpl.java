/*
 * Exposes lookup of one postage rule by primary key as an HSF service. It requires a non-null
 * request with an id and copies it by property name into the business request. It then calls the
 * business service and copies the returned business response into the ability response.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcQryPostRuleDetailAbilityService;
import com.zenronix.smc.ability.bo.SmcQryPostRuleDetailAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryPostRuleDetailAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcQryPostRuleDetailBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryPostRuleDetailBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryPostRuleDetailBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 服务商家中心邮费规则详情查询服务
 */
@HSFProvider(serviceVersion = "1.0.0",
    serviceGroup = "SMC_GROUP_DEV",
    serviceInterface = SmcQryPostRuleDetailAbilityService.class)
public class SmcQryPostRuleDetailAbilityServiceImpl implements SmcQryPostRuleDetailAbilityService {

    @Autowired
    private SmcQryPostRuleDetailBusiService smcQryPostRuleDetailBusiService;

    /**
     * 处理邮费规则详情查询
     *
     * @param reqBO
     * @return
     */
    @Override
    public SmcQryPostRuleDetailAbilityRspBO qryPostRuleDetail(SmcQryPostRuleDetailAbilityReqBO reqBO) {
        // 入参校验
        this.check(reqBO);
        SmcQryPostRuleDetailBusiReqBO busiReqBO = new SmcQryPostRuleDetailBusiReqBO();
        // Property copying matches by name, so the id must use the same property name on both
        // request types to reach the business query.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        // 调用邮费规则详情查询业务
        SmcQryPostRuleDetailBusiRspBO busiRspBO = smcQryPostRuleDetailBusiService.qryPostRuleDetail(busiReqBO);
        SmcQryPostRuleDetailAbilityRspBO rspBO = new SmcQryPostRuleDetailAbilityRspBO();
        // Each readable property of the business response is copied only if the ability response
        // has a matching writable property. Unmatched properties are dropped.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }

    /**
     * 邮费规则详情查询入参校验
     *
     * @param reqBO
     */
    private void check(SmcQryPostRuleDetailAbilityReqBO reqBO) {
        if (reqBO == null) {
            throw new SmcBusinessException("0001", "邮费规则详情查询入参不能为空");
        }
        if (reqBO.getId() == null) {
            throw new SmcBusinessException("0001", "邮费规则详情查询入参[主键id]不能为空");
        }
    }
}
