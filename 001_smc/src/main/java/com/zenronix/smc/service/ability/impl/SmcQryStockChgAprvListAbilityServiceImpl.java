/*
 * Serves the stock change approval list over HSF: the request is checked and then passed to
 * SmcQryStockChgAprvListBusiService, whose response is returned directly.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcQryStockChgAprvListAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryStockChgAprvListAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockChgAprvListAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcQryStockChgAprvListBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

@HSFProvider(serviceInterface = SmcQryStockChgAprvListAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryStockChgAprvListAbilityServiceImpl implements SmcQryStockChgAprvListAbilityService {

    @Autowired
    private SmcQryStockChgAprvListBusiService smcQryStockChgAprvListBusiService;

    @Override
    public SmcQryStockChgAprvListAbilityRspBO qryStockChgAprvList(SmcQryStockChgAprvListAbilityReqBO reqBO){
        //校验入参
        validParam(reqBO);

        return smcQryStockChgAprvListBusiService.qryStockChgAprvList(reqBO);
    }

    /**
     * Every failure throws SmcBusinessException with code 18001. levelType must be non-empty and
     * exactly "1" or "2", so values such as " 1" or "3" are rejected. The empty check runs first,
     * so an empty value gets its own message.
     */
    private void validParam(SmcQryStockChgAprvListAbilityReqBO reqBO){
        if(reqBO == null){
            throw new SmcBusinessException("18001","入参参数对象为空");
        }
        if(StringUtils.isEmpty(reqBO.getLevelType())){
            throw new SmcBusinessException("18001","入参[级别]为空");
        }
        if(!"1".equals(reqBO.getLevelType()) && !"2".equals(reqBO.getLevelType())){
            throw new SmcBusinessException("18001","入参[级别]传值有误");
        }

    }
}
