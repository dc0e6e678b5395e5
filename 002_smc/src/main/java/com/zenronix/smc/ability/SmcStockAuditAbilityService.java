/*
 * Declares three stock audit operations that all take SmcStockAuditReqBO and return SmcRspBaseBO.
 * Only the audit call is bound as a scheduled job.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcStockAuditReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.xxl.job.core.handler.annotation.XxlJob;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStockAuditAbilityService {
    // Registers the XXL-JOB handler name audit; it is the only one of the three methods with a job
    // binding.
    @XxlJob(value = "audit")
    SmcRspBaseBO audit(SmcStockAuditReqBO req);
    // Takes the same request type as audit but is a remote call only.
    SmcRspBaseBO fixDifferent(SmcStockAuditReqBO req);
    SmcRspBaseBO modifyRepaireFlag(SmcStockAuditReqBO req);
 }
