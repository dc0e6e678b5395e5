/*
 * Publishes two HSF operations, version 1.0.0 in group XLS_DEV, that forward to the injected
 * SFreezeReportMonBusiService. One is a paged query returning SFreezeReportMonListBO rows and the
 * other is an insert that takes no arguments.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.zenronix.smc.ability.SFreezeReportMonAbilityService;
import com.zenronix.smc.ability.bo.SFreezeReportMonListBO;
import com.zenronix.smc.ability.bo.SFreezeReportMonListReqBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.service.busi.SFreezeReportMonBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

@HSFProvider(serviceVersion = "1.0.0",serviceGroup = "XLS_DEV",serviceInterface = SFreezeReportMonAbilityService.class)
public class SFreezeReportMonAbilityServiceImpl implements SFreezeReportMonAbilityService {
    private static final Logger log = LoggerFactory.getLogger(SFreezeReportMonAbilityServiceImpl.class);

    @Autowired
    private SFreezeReportMonBusiService sFreezeReportMonBusiService;

    @Override
    public SmcRspPageBaseBO<SFreezeReportMonListBO> qrySFreezeReportMonPage(SFreezeReportMonListReqBO reqBO) {
        // The request object goes through untouched and the paged response comes back as the
        // business service built it. Exceptions propagate to the caller.
        return sFreezeReportMonBusiService.qrySFreezeReportMonPage(reqBO);
    }

    @Override
    public void insertSFreezeReportMon() {
        sFreezeReportMonBusiService.insertSFreezeReportMon();
    }

}
