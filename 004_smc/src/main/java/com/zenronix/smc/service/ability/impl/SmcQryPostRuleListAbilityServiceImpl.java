/*
 * Serves the freight-rule list query over HSF by moving data between two layers. The ability-layer
 * request is copied into a busi-layer request and handed to SmcQryPostRuleListBusiService. The
 * busi response is then copied back into an ability-layer response. The two-way copy lets each
 * layer keep its own request and response types.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcQryPostRuleListAbilityService;
import com.zenronix.smc.ability.bo.SmcQryPostRuleListAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryPostRuleListAbilityRspBO;
import com.zenronix.smc.service.busi.SmcQryPostRuleListBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryPostRuleListBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryPostRuleListBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 描述:运费规则查询列表接口
 */
@HSFProvider(serviceVersion = "1.0.0", serviceGroup = "SMC_GROUP_DEV", serviceInterface = SmcQryPostRuleListAbilityService.class)
public class SmcQryPostRuleListAbilityServiceImpl implements SmcQryPostRuleListAbilityService {

    /**
     * Supplies the busi service that does the actual query; this class only maps data around the
     * call.
     */
    @Autowired
    private SmcQryPostRuleListBusiService smcQryPostRuleListBusiService;

    public SmcQryPostRuleListAbilityRspBO qryPostRuleList(SmcQryPostRuleListAbilityReqBO reqBO){
        SmcQryPostRuleListBusiReqBO busiReqBO = new SmcQryPostRuleListBusiReqBO();
        // Spring's copyProperties copies only properties that have the same name and a compatible
        // type, so a field renamed on one side is silently left null.
        BeanUtils.copyProperties(reqBO, busiReqBO);

        SmcQryPostRuleListBusiRspBO busiRspBO = smcQryPostRuleListBusiService.qryPostRuleList(busiReqBO);
        SmcQryPostRuleListAbilityRspBO rspBO = new SmcQryPostRuleListAbilityRspBO();
        // The copy is shallow, so any list in the busi response is shared with the returned
        // response, not duplicated.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
