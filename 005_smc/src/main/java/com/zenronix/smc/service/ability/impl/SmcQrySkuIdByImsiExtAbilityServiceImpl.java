/*
 * Exposes the SKU lookup by IMSI as an HSF service in group XLS_DEV. The ability request is copied
 * by property name into a busi request, the busi service resolves the SKU, and its reply is copied
 * by name into a new ability response. Only matching names with assignable types transfer.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SmcQrySkuIdByImsiExtAbilityService;
import com.zenronix.smc.ability.bo.SmcQrySkuIdByImsiExtAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQrySkuIdByImsiExtAbilityRspBO;
import com.zenronix.smc.service.busi.SmcQrySkuIdByImsiExtBusiService;
import com.zenronix.smc.service.busi.bo.SmcQrySkuIdByImsiExtBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQrySkuIdByImsiExtBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 根据串号查询商品SKU（扩展）
 */
@HSFProvider(serviceInterface = SmcQrySkuIdByImsiExtAbilityService.class, serviceGroup = "XLS_DEV", serviceVersion = "1.0.0")
public class SmcQrySkuIdByImsiExtAbilityServiceImpl implements SmcQrySkuIdByImsiExtAbilityService {

    @Autowired
    private SmcQrySkuIdByImsiExtBusiService smcQrySkuIdByImsiExtBusiService;

    @Override
    public SmcQrySkuIdByImsiExtAbilityRspBO qrySkuIdByImsi(SmcQrySkuIdByImsiExtAbilityReqBO abilityReqBO) {
        SmcQrySkuIdByImsiExtAbilityRspBO rsp = new SmcQrySkuIdByImsiExtAbilityRspBO();
        SmcQrySkuIdByImsiExtBusiReqBO busiReqBO = new SmcQrySkuIdByImsiExtBusiReqBO();
        // A null request makes copyProperties throw IllegalArgumentException before the busi
        // service is called.
        BeanUtils.copyProperties(abilityReqBO, busiReqBO);
        SmcQrySkuIdByImsiExtBusiRspBO busiRspBO = smcQrySkuIdByImsiExtBusiService.qrySkuIdByImsi(busiReqBO);
        // The busi reply must be non-null; otherwise this copy throws.
        BeanUtils.copyProperties(busiRspBO, rsp);
        return rsp;
    }
}
