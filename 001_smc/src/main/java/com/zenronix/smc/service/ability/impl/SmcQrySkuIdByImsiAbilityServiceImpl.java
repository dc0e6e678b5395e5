/*
 * Accepts a batch of IMSIs over HSF and returns the SKU IDs that the business layer finds for
 * them. A null or empty list is rejected by throwing SmcBusinessException with code 18007.
 * Otherwise the request is property-copied into SmcQrySkuIdByImsiBusiReqBO and handed to
 * SmcQrySkuIdByImsiBusiService, and the business response is copied into the ability response
 * created at the start.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcQrySkuIdByImsiAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQrySkuIdByImsiAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQrySkuIdByImsiAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcQrySkuIdByImsiBusiService;
import com.zenronix.smc.service.busi.bo.SmcQrySkuIdByImsiBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQrySkuIdByImsiBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 描述：【SMC 单项】根据串号批量查询商品SKU <br>
 */
@HSFProvider(serviceInterface = SmcQrySkuIdByImsiAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQrySkuIdByImsiAbilityServiceImpl implements SmcQrySkuIdByImsiAbilityService {

    @Autowired
    private SmcQrySkuIdByImsiBusiService smcQrySkuIdByImsiBusiService;

    @Override
    public SmcQrySkuIdByImsiAbilityRspBO qrySkuIdByImsi(SmcQrySkuIdByImsiAbilityReqBO abilityReqBO) {
        SmcQrySkuIdByImsiAbilityRspBO rsp = new SmcQrySkuIdByImsiAbilityRspBO();
        //1、参数校验
        if (CollectionUtils.isEmpty(abilityReqBO.getImsis())) {
            throw new SmcBusinessException("18007", "批量串号获取商品SKUAPI入参【imsis】不能为空！");
        }
        //2、串码查询商品SKU
        SmcQrySkuIdByImsiBusiReqBO smcQrySkuIdByImsiBusiReqBO = new SmcQrySkuIdByImsiBusiReqBO();
        // Validation runs before this copy, so the business service never receives an empty IMSI
        // list. The copy relies on the two request classes sharing property names for the list to
        // pass through.
        BeanUtils.copyProperties(abilityReqBO, smcQrySkuIdByImsiBusiReqBO);
        SmcQrySkuIdByImsiBusiRspBO smcQrySkuIdByImsiBusiRspBO = smcQrySkuIdByImsiBusiService.qrySkuIdByImsi(smcQrySkuIdByImsiBusiReqBO);
        BeanUtils.copyProperties(smcQrySkuIdByImsiBusiRspBO, rsp);
        return rsp;
    }

}
