/*
 * Exposes the stocktake audit as an HSF service and delegates the work. The request is copied into
 * the business-layer request, the business service runs, and its response is copied into the
 * ability response returned to the caller. No state is kept between calls.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.api.ability.SmcAuditStockTakeAbilityService;
import com.zenronix.smc.api.ability.bo.SmcAuditStockTakeAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcAuditStockTakeAbilityRspBO;
import com.zenronix.smc.service.busi.SmcAuditStockTakeBusiService;
import com.zenronix.smc.service.busi.bo.SmcAuditStockTakeBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcAuditStockTakeBusiRspBO;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 盘库单稽核
 */
@HSFProvider(serviceInterface = SmcAuditStockTakeAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcAuditStockTakeAbilityServiceImpl implements SmcAuditStockTakeAbilityService {

    @Autowired
    private SmcAuditStockTakeBusiService smcAuditStockTakeBusiService;

    @Override
    public SmcAuditStockTakeAbilityRspBO auditStockTake(SmcAuditStockTakeAbilityReqBO reqBO) {
        SmcAuditStockTakeBusiReqBO busiReqBO = new SmcAuditStockTakeBusiReqBO();
        // Spring copies properties matched by name and assignable type; fields the business
        // request lacks are dropped without error.
        BeanUtils.copyProperties(reqBO, busiReqBO);
        SmcAuditStockTakeBusiRspBO busiRspBO = smcAuditStockTakeBusiService.auditStockTake(busiReqBO);

        SmcAuditStockTakeAbilityRspBO rspBO = new SmcAuditStockTakeAbilityRspBO();
        BeanUtils.copyProperties(busiRspBO, rspBO);
        return rspBO;
    }
}
