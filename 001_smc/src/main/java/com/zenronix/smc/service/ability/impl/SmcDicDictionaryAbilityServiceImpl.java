/*
 * Exposes dictionary lookups and the overRideVale operation as an HSF service. Each method
 * forwards its arguments unchanged to the business service and returns that service's response
 * object as is, with no conversion step.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcDicDictionaryAbilityService;
import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcDicDictionaryAbilityRspBO;
import com.zenronix.smc.service.busi.SmcDicDictionaryBusiService;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 字典数据服务：四个查询都交给字典业务服务，其入参出参与本服务相同。
 */
@HSFProvider(serviceInterface = SmcDicDictionaryAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcDicDictionaryAbilityServiceImpl implements SmcDicDictionaryAbilityService {

    @Autowired
    private SmcDicDictionaryBusiService smcDicDictionaryBusiService;

    @Override
    public SmcDicDictionaryAbilityRspBO queryDictByPcode(String pCode) {
        // No copy is made, so the object built by the business service is the one serialized back
        // to the caller, and a null result is passed back as null.
        return smcDicDictionaryBusiService.queryDictByPcode(pCode);
    }

    @Override
    public SmcDicDictionaryAbilityRspBO queryDictByPcodeAndCode(String pCode, String code) {
        return smcDicDictionaryBusiService.queryDictByPcodeAndCode(pCode, code);
    }

    @Override
    public SmcDicDictionaryAbilityRspBO queryDictBOByPcode(SmcDicDictionaryAbilityReqBO reqBO) {
        return smcDicDictionaryBusiService.queryDictBOByPcode(reqBO);
    }

    @Override
    public SmcDicDictionaryAbilityRspBO overRideVale(SmcDicDictionaryAbilityReqBO reqBO) {
        // The request object is passed through without any check at this layer.
        return smcDicDictionaryBusiService.overRideVale(reqBO);
    }
}
