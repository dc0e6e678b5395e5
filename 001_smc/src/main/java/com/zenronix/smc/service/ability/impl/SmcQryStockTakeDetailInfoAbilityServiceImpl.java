/*
 * Exposes the stocktake detail query as an HSF service. It adapts the ability request to the
 * business request, calls the business service once and adapts the result back, so its behaviour
 * depends entirely on the business layer.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcQryStockTakeDetailInfoAbilityService;
import com.zenronix.smc.api.ability.bo.SmcQryStockTakeDetailInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQryStockTakeDetailInfoAbilityRspBO;
import com.zenronix.smc.service.busi.SmcQryStockTakeDetailInfoBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeDetailInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryStockTakeDetailInfoBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 查询盘点单详情
 */
@HSFProvider(serviceInterface = SmcQryStockTakeDetailInfoAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcQryStockTakeDetailInfoAbilityServiceImpl implements SmcQryStockTakeDetailInfoAbilityService {

    @Autowired
    private SmcQryStockTakeDetailInfoBusiService smcQryStockTakeDetailInfoBusiService;

    @Override
    public SmcQryStockTakeDetailInfoAbilityRspBO qryStockTakeDetailInfo(SmcQryStockTakeDetailInfoAbilityReqBO reqBO) {
        SmcQryStockTakeDetailInfoBusiReqBO busiReqBO = new SmcQryStockTakeDetailInfoBusiReqBO();
        // Only properties present on both request types with compatible types are carried over; a
        // renamed field arrives null.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        SmcQryStockTakeDetailInfoBusiRspBO busiRspBO = smcQryStockTakeDetailInfoBusiService.qryStockTakeDetailInfo(busiReqBO);

        SmcQryStockTakeDetailInfoAbilityRspBO rspBO = new SmcQryStockTakeDetailInfoAbilityRspBO();
        // The business response is copied shallowly, so any detail list is shared with it rather
        // than duplicated.
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
