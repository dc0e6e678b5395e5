/*
 * Exposes deletion of postage rules as an HSF service. It takes a list of rule ids and an
 * operation type that picks logical (0) or physical (1) deletion. The request is validated, copied
 * by property name into the business request and handed to the business service. The business
 * response is then copied back into the ability response.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcDeletePostRuleAbilityService;
import com.zenronix.smc.ability.bo.SmcDeletePostRuleAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcDeletePostRuleAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcDeletePostRuleBusiService;
import com.zenronix.smc.service.busi.bo.SmcDeletePostRuleBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcDeletePostRuleBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 服务商家中心删除一条邮费规则
 */
@HSFProvider(serviceVersion = "1.0.0",
    serviceGroup = "SMC_GROUP_DEV",
    serviceInterface = SmcDeletePostRuleAbilityService.class)
public class SmcDeletePostRuleAbilityServiceImpl implements SmcDeletePostRuleAbilityService {

    @Autowired
    private SmcDeletePostRuleBusiService smcDeletePostRuleBusiService;

    // 逻辑删除
    private static final Integer LOGIC_DEL = 0;

    // 物理删除
    private static final Integer REAL_DEL = 1;

    /**
     * 处理删除一条邮费规则
     *
     * @param reqBO
     * @return
     */
    @Override
    public SmcDeletePostRuleAbilityRspBO deletePostRule(SmcDeletePostRuleAbilityReqBO reqBO) {
        // 入参校验
        this.check(reqBO);
        SmcDeletePostRuleBusiReqBO busiReqBO = new SmcDeletePostRuleBusiReqBO();
        BeanUtils.copyProperties(reqBO, busiReqBO);
        // 调用邮费规则删除业务
        SmcDeletePostRuleBusiRspBO busiRspBO = smcDeletePostRuleBusiService.deletePostRule(busiReqBO);
        SmcDeletePostRuleAbilityRspBO rspBO = new SmcDeletePostRuleAbilityRspBO();
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }

    /**
     * 邮费规则删除入参校验
     *
     * @param reqBO
     */
    private void check(SmcDeletePostRuleAbilityReqBO reqBO) {
        if (reqBO == null) {
            throw new SmcBusinessException("0001", "邮费规则删除入参不能为空");
        }
        // A null id list and an empty one are both rejected, so the business layer always receives
        // at least one id.
        if (CollectionUtils.isEmpty(reqBO.getIdList())) {
            throw new SmcBusinessException("0001", "邮费规则删除入参[id集合]不能为空");
        }
        // A missing type is caught before the value check below, so it gets its own message
        // instead of the wrong-value one.
        if (reqBO.getOperateType() == null) {
            throw new SmcBusinessException("0001", "邮费规则删除入参[操作类型]不能为空");
        }
        // Only 0 (logical) or 1 (physical) passes. For example, operateType 2 fails both equals
        // checks and is rejected. Integer.equals compares values, so any Integer holding 0 or 1
        // matches the constants.
        if (!LOGIC_DEL.equals(reqBO.getOperateType()) && !REAL_DEL.equals(reqBO.getOperateType())) {
            throw new SmcBusinessException("0001", "邮费规则删除入参[操作类型]传值有误");
        }
    }
}
