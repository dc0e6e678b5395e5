/*
 * Exposes the stock-item RFID query as an HSF service by adapting types around a single
 * business-service call: the request is copied in, the response is copied out, and nothing is
 * cached or kept.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcQryStockInstanceRfidAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryStockInstanceRfidAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockInstanceRfidAbilityRspBO;
import com.zenronix.smc.service.busi.SmcQryStockInstanceRfidBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryStockInstanceRfidBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockInstanceRfidBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 查询库存实例RFID
 */
@HSFProvider(serviceInterface = SmcQryStockInstanceRfidAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryStockInstanceRfidAbilityServiceImpl implements SmcQryStockInstanceRfidAbilityService {

    @Autowired
    private SmcQryStockInstanceRfidBusiService smcQryStockInstanceRfidBusiService;

    @Override
    public SmcQryStockInstanceRfidAbilityRspBO qryStockInstanceRfid(SmcQryStockInstanceRfidAbilityReqBO reqBO) {
        SmcQryStockInstanceRfidBusiReqBO busiReqBO = new SmcQryStockInstanceRfidBusiReqBO();
        // Properties are copied by name and assignable type; fields the business request lacks are
        // ignored.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        // Whatever the business service throws propagates to the HSF caller, since nothing here
        // catches it.
        SmcQryStockInstanceRfidBusiRspBO busiRspBO = smcQryStockInstanceRfidBusiService.qryStockInstanceRfid(busiReqBO);

        SmcQryStockInstanceRfidAbilityRspBO rspBO = new SmcQryStockInstanceRfidAbilityRspBO();
        // A null business response would make this copy fail, as Spring requires a source.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
