/*
 * Exposes the SKU store-number query over HSF. qrySkuNum validates the request and then hands it
 * unchanged to SmcQrySkuStoreNumBusiService, and returns that service's response as is.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcQrySkuStoreNumAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQrySkuStoreNumAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQrySkuStoreNumAbilityRspBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcQrySkuStoreNumBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * @Description 商品可用实例
 **/
@HSFProvider(serviceInterface = SmcQrySkuStoreNumAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQrySkuStoreNumAbilityServiceImpl implements SmcQrySkuStoreNumAbilityService {
    private static final Logger log = LoggerFactory.getLogger(SmcQrySkuStoreNumAbilityServiceImpl.class);
    @Autowired
    private SmcQrySkuStoreNumBusiService smcQrySkuStoreNumBusiService;

    @Override
    public SmcQrySkuStoreNumAbilityRspBO qrySkuNum(SmcQrySkuStoreNumAbilityReqBO reqBO){
        //入参校验
        validParam(reqBO);
        // Nothing here catches exceptions, so any exception from the busi service reaches the
        // caller unchanged.
        return smcQrySkuStoreNumBusiService.qrySkuStoreInfo(reqBO);
    }
    /**
     * Validation fails by throwing SmcBusinessException with code 0001 rather than by returning an
     * error response. The busi service is therefore only reached with a non-null request that has
     * a shop ID.
     */
    private void validParam(SmcQrySkuStoreNumAbilityReqBO reqBO){
        if(reqBO == null){
            throw new SmcBusinessException("0001","入参对象不能为空");
        }
        if(reqBO.getShopId() == null){
            throw new SmcBusinessException("0001","入参门店ID["+reqBO.getShopId()+"]不能为空");
        }
    }
}
