/*
 * Exposes the lookup of factories and their addresses by province code as an HSF service. A null
 * request, or a province code that is null or "", is rejected with SmcBusinessException code 0001.
 * Otherwise the same request object goes unchanged to the business service, whose response is
 * returned as is.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcQryFactoryAddrByProvIdAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryFactoryAddrByProvIdAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryFactoryAddrByProvIdAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcQryFactoryAddrByProvIdBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

/**
 * 功能描述: 根据省份编码查询厂商及地址 能力接口实现
 */
@HSFProvider(serviceInterface = SmcQryFactoryAddrByProvIdAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryFactoryAddrByProvIdAbilityServiceImpl implements SmcQryFactoryAddrByProvIdAbilityService {

    /** 根据省份编码查询厂商及地址 业务接口*/
    @Autowired
    private SmcQryFactoryAddrByProvIdBusiService smcQryFactoryAddrByProvIdBusiService;

    @Override
    public SmcQryFactoryAddrByProvIdAbilityRspBO qryFactoryAndAddrByProv(SmcQryFactoryAddrByProvIdAbilityReqBO reqBO) {
        if(reqBO == null){
            throw new SmcBusinessException("0001","入参对象不能为空");
        }

        // StringUtils.isEmpty catches only null and "", so a blank code such as " " still reaches
        // the business layer.
        if(StringUtils.isEmpty(reqBO.getProvId())){
            throw new SmcBusinessException("0001","入参[省份编码]不能为空");
        }

        return smcQryFactoryAddrByProvIdBusiService.qryFactoryAndAddrByProv(reqBO);
    }
}
