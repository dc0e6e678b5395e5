/*
 * Exposes the factory and address lookup by storehouse or store IDs as an HSF service. The request
 * must be non-null and carry at least one non-empty ID list, or SmcBusinessException with code
 * 0001 is thrown. After that check the request is passed unchanged to the business service, and
 * its response is returned directly.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcQryFactoryAddrByStoreIdAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryFactoryAddrByStoreIdAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryFactoryAddrByStoreIdAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcQryFactoryAddrByStoreIdBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 功能描述: 根据仓库门店id查厂商ies地址 能力接口实现
 */
@HSFProvider(serviceInterface = SmcQryFactoryAddrByStoreIdAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryFactoryAddrByStoreIdAbilityServiceImpl implements SmcQryFactoryAddrByStoreIdAbilityService {

    /** 根据仓库门店id查厂商ies地址 业务接口*/
    @Autowired
    private SmcQryFactoryAddrByStoreIdBusiService smcQryFactoryAddrByStoreIdBusiService;

    @Override
    public SmcQryFactoryAddrByStoreIdAbilityRspBO qryFactoryAndAddr(SmcQryFactoryAddrByStoreIdAbilityReqBO reqBO) {
        if(reqBO == null){
            throw new SmcBusinessException("0001","入参对象不能为空");
        }

        // Either list alone is enough. For example, a null storehouseIds with a one-element
        // storeIds passes, and the call fails only when both lists are null or empty.
        if(CollectionUtils.isEmpty(reqBO.getStorehouseIds()) && CollectionUtils.isEmpty(reqBO.getStoreIds())){
            throw new SmcBusinessException("0001","入参[仓库集合]和[门店集合]不能都为空");
        }

        return smcQryFactoryAddrByStoreIdBusiService.qryFactoryAndAddr(reqBO);
    }
}
