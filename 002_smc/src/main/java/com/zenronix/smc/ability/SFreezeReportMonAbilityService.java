/*
 * Serves a paged SFreezeReportMon report over HSF and declares a scheduled insert of the same
 * records, so the job writes what the page query reads.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SFreezeReportMonListBO;
import com.zenronix.smc.ability.bo.SFreezeReportMonListReqBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.xxl.job.core.handler.annotation.XxlJob;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * ClassName: SFreezeReportMonAbilityService
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_DEV",
        invokeTypes= {ServiceInvokeType.HSF})
public interface SFreezeReportMonAbilityService {

    SmcRspPageBaseBO<SFreezeReportMonListBO> qrySFreezeReportMonPage(SFreezeReportMonListReqBO sFreezeReportMonListReqBO);

    // Takes no arguments and returns nothing; it is named as XXL-JOB handler
    // insertSFreezeReportMon.
    @XxlJob("insertSFreezeReportMon")
    void insertSFreezeReportMon();

}
