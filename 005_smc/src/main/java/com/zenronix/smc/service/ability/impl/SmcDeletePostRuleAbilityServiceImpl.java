/*
 * Deletes postage rules by validating the ability request, copying it property by property into a
 * busi request, calling the busi service, and copying the busi response back into an ability
 * response. Validation requires a non-empty id list and an operate type of 0 or 1. It throws
 * SmcBusinessException with code 0001 on the first failure.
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
 * 邮费规则删除服务
 *
 */
@HSFProvider(serviceInterface = SmcDeletePostRuleAbilityService.class, serviceVersion = "1.0.0", serviceGroup = "XLS_DEV")
public class SmcDeletePostRuleAbilityServiceImpl implements SmcDeletePostRuleAbilityService {

    /**
     * 0 logical delete, 1 real (physical) delete.
     */
    private static final Integer LOGIC_DEL = 0;
    private static final Integer REAL_DEL = 1;

    @Autowired
    private SmcDeletePostRuleBusiService smcDeletePostRuleBusiService;

    @Override
    public SmcDeletePostRuleAbilityRspBO deletePostRule(SmcDeletePostRuleAbilityReqBO smcDeletePostRuleAbilityReqBO) {
        // 校验
        check(smcDeletePostRuleAbilityReqBO);
        SmcDeletePostRuleBusiReqBO busiReqBO = new SmcDeletePostRuleBusiReqBO();
        // BeanUtils.copyProperties copies only properties whose names and types match, so a field
        // present on one BO but not the other is not carried across.
        BeanUtils.copyProperties(smcDeletePostRuleAbilityReqBO, busiReqBO);
        SmcDeletePostRuleBusiRspBO busiRspBO = smcDeletePostRuleBusiService.deletePostRule(busiReqBO);
        SmcDeletePostRuleAbilityRspBO rspBO = new SmcDeletePostRuleAbilityRspBO();
        // The response is built the same way, by copying matching properties from the busi
        // response.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }

    /**
     * 参数校验
     */
    private void check(SmcDeletePostRuleAbilityReqBO smcDeletePostRuleAbilityReqBO) {
        if (smcDeletePostRuleAbilityReqBO == null) {
            throw new SmcBusinessException("0001", "邮费规则删除入参不能为空");
        }
        if (CollectionUtils.isEmpty(smcDeletePostRuleAbilityReqBO.getIdList())) {
            throw new SmcBusinessException("0001", "邮费规则删除入参[id集合]不能为空");
        }
        // Null is checked first because the equals calls below are made on the constants. Without
        // this check, a missing type would be reported as an invalid value instead of a missing
        // one.
        if (smcDeletePostRuleAbilityReqBO.getOperateType() == null) {
            throw new SmcBusinessException("0001", "邮费规则删除入参[操作类型]不能为空");
        }
        // Only the logical (0) and real (1) delete types pass; any other value is rejected as invalid.
        if (!(LOGIC_DEL.equals(smcDeletePostRuleAbilityReqBO.getOperateType()) || REAL_DEL.equals(smcDeletePostRuleAbilityReqBO.getOperateType()))) {
            throw new SmcBusinessException("0001", "邮费规则删除入参[操作类型]传值有误");
        }
    }
}
