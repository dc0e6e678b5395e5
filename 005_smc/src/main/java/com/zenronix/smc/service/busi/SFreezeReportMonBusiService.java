/*
 * Declares a paged query of monthly freeze report rows and an insert that takes no arguments.
 */
package com.zenronix.smc.service.busi;

import com.zenronix.smc.ability.bo.SFreezeReportMonListBO;
import com.zenronix.smc.ability.bo.SFreezeReportMonListReqBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

public interface SFreezeReportMonBusiService {

    /**
     * 查询
     * @param sFreezeReportMonListReqBO
     * @return
     */
    SmcRspPageBaseBO<SFreezeReportMonListBO> qrySFreezeReportMonPage(SFreezeReportMonListReqBO sFreezeReportMonListReqBO);

    /**
     * With no parameters and a void return, the rows it writes come wholly from what the
     * implementation reads.
     */
    void insertSFreezeReportMon();
}
