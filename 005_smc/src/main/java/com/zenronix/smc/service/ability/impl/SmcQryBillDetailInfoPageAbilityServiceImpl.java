/*
 * Exposes bill detail paging as an HSF service in group XLS_UAT. It copies the request into the
 * busi-layer request, calls the busi service and copies that reply into a fresh response. Both
 * copies go by property name, so fields whose names or types differ between the layers stay at
 * their defaults.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcQryBillDetailInfoPageAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryBillDetailInfoPageAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryBillDetailInfoPageAbilityRspBO;
import com.zenronix.smc.service.busi.SmcQryBillDetailInfoPageBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryBillDetailInfoPageBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryBillDetailInfoPageBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 账本明细分页查询
 */
@HSFProvider(serviceInterface = SmcQryBillDetailInfoPageAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryBillDetailInfoPageAbilityServiceImpl implements SmcQryBillDetailInfoPageAbilityService {

    @Autowired
    private SmcQryBillDetailInfoPageBusiService smcQryBillDetailInfoPageBusiService;

    @Override
    public SmcQryBillDetailInfoPageAbilityRspBO qryBillDetailInfoPage(SmcQryBillDetailInfoPageAbilityReqBO abilityReqBO) {
        SmcQryBillDetailInfoPageAbilityRspBO rsp = new SmcQryBillDetailInfoPageAbilityRspBO();
        SmcQryBillDetailInfoPageBusiReqBO busiReqBO = new SmcQryBillDetailInfoPageBusiReqBO();
        // Spring's copyProperties throws IllegalArgumentException on a null source, so a null
        // request fails here.
        BeanUtils.copyProperties(abilityReqBO, busiReqBO);
        SmcQryBillDetailInfoPageBusiRspBO busiRspBO = smcQryBillDetailInfoPageBusiService.qryBillDetailInfoPage(busiReqBO);
        // A null busi reply also throws here instead of returning an empty response.
        BeanUtils.copyProperties(busiRspBO, rsp);
        return rsp;
    }
}
