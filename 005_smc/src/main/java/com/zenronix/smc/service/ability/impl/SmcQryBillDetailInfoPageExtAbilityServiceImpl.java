/*
 * Exposes the extended bill detail paging as an HSF service in group XLS_DEV. The request is
 * copied by property name into the extended busi request, the busi service runs the query, and its
 * reply is copied the same way into a new response. Properties that exist on only one side, or
 * differ in type, are not carried over.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcQryBillDetailInfoPageExtAbilityService;
import com.zenronix.smc.ability.bo.SmcQryBillDetailInfoPageExtAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryBillDetailInfoPageExtAbilityRspBO;
import com.zenronix.smc.service.busi.SmcQryBillDetailInfoPageExtBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryBillDetailInfoPageExtBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryBillDetailInfoPageExtBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 账本明细分页查询（扩展）
 */
@HSFProvider(serviceInterface = SmcQryBillDetailInfoPageExtAbilityService.class, serviceGroup = "XLS_DEV", serviceVersion = "1.0.0")
public class SmcQryBillDetailInfoPageExtAbilityServiceImpl implements SmcQryBillDetailInfoPageExtAbilityService {

    @Autowired
    private SmcQryBillDetailInfoPageExtBusiService smcQryBillDetailInfoPageExtBusiService;

    @Override
    public SmcQryBillDetailInfoPageExtAbilityRspBO qryBillDetailInfoPage(SmcQryBillDetailInfoPageExtAbilityReqBO abilityReqBO) {
        SmcQryBillDetailInfoPageExtAbilityRspBO rsp = new SmcQryBillDetailInfoPageExtAbilityRspBO();
        SmcQryBillDetailInfoPageExtBusiReqBO busiReqBO = new SmcQryBillDetailInfoPageExtBusiReqBO();
        // Spring's copyProperties rejects a null source with IllegalArgumentException, so a null
        // request stops here.
        BeanUtils.copyProperties(abilityReqBO, busiReqBO);
        SmcQryBillDetailInfoPageExtBusiRspBO busiRspBO = smcQryBillDetailInfoPageExtBusiService.qryBillDetailInfoPage(busiReqBO);
        // A null busi reply throws here as well, so callers never get a half-filled response.
        BeanUtils.copyProperties(busiRspBO, rsp);
        return rsp;
    }
}
