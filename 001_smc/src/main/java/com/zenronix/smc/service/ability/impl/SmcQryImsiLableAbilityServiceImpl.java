/*
 * Bridges the HSF interface for IMSI label queries to the business layer without any checks of its
 * own. Request properties are copied into a business request BO, the business service runs, and
 * its response properties are copied into a new ability response, which is returned.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcQryImsiLableAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryImsiLableAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryImsiLableAbilityRspBO;
import com.zenronix.smc.service.busi.SmcQryImsiLableBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryImsiLableBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryImsiLableBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceInterface = SmcQryImsiLableAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryImsiLableAbilityServiceImpl implements SmcQryImsiLableAbilityService {

    @Autowired
    private SmcQryImsiLableBusiService smcQryImsiLableBusiService;

    @Override
    public SmcQryImsiLableAbilityRspBO qryImsiLable(SmcQryImsiLableAbilityReqBO abilityReqBO) {
        SmcQryImsiLableAbilityRspBO rsp = new SmcQryImsiLableAbilityRspBO();
        //构建服务入参
        SmcQryImsiLableBusiReqBO smcQryImsiLableBusiReqBO = new SmcQryImsiLableBusiReqBO();
        // Spring BeanUtils copies only properties whose names and compatible types exist on both
        // classes, and silently skips the rest. A null request fails here with
        // IllegalArgumentException, because Spring asserts that the source is not null.
        BeanUtils.copyProperties(abilityReqBO, smcQryImsiLableBusiReqBO);
        //执行服务
        SmcQryImsiLableBusiRspBO smcQryImsiLableBusiRspBO = smcQryImsiLableBusiService.qryImsiLable(smcQryImsiLableBusiReqBO);
        //构造响应
        BeanUtils.copyProperties(smcQryImsiLableBusiRspBO, rsp);
        return rsp;
    }


}
