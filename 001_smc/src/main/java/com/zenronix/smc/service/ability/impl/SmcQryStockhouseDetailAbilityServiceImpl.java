/*
 * Exposes the stockhouse-detail query as a remote provider by adapting between the two layers. It
 * copies the ability request into a new busi request, calls the busi service, and copies the busi
 * response into a new ability response. Nothing is checked or changed on the way through.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcQryStockhouseDetailAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryStockhouseDetailAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockhouseDetailAbilityRspBO;
import com.zenronix.smc.service.busi.SmcQryStockhouseDetailBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryStockhouseDetailBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockhouseDetailBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 查询仓库详情
 */
@HSFProvider(serviceInterface = SmcQryStockhouseDetailAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryStockhouseDetailAbilityServiceImpl implements SmcQryStockhouseDetailAbilityService {

    @Autowired
    private SmcQryStockhouseDetailBusiService smcQryStockhouseDetailBusiService;

    @Override
    public SmcQryStockhouseDetailAbilityRspBO qryStockhouseDetail(SmcQryStockhouseDetailAbilityReqBO reqBO) {
        SmcQryStockhouseDetailBusiReqBO busiReqBO = new SmcQryStockhouseDetailBusiReqBO();
        // BeanUtils.copyProperties copies only properties whose names match and whose types can be
        // assigned, so a field found on only one side is left at its default.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        SmcQryStockhouseDetailBusiRspBO busiRspBO = smcQryStockhouseDetailBusiService.qryStockhouseDetail(busiReqBO);

        SmcQryStockhouseDetailAbilityRspBO rspBO = new SmcQryStockhouseDetailAbilityRspBO();
        // Whatever outcome the busi layer reports reaches the caller only through this by-name
        // copy. Spring's copyProperties rejects a null source, so the busi service must return an
        // object.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
