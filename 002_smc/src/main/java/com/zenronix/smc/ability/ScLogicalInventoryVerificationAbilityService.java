/*
 * Declares two HSF-invoked inventory checks, one for logical inventory distribution and one for
 * logical channel inventory. Each takes a ScLogicalInventoryVerificationBO and returns the toolkit
 * RspBaseBO.
 */
package com.zenronix.smc.ability;

import com.cmdc.smc.sc.api.bo.ScLogicalInventoryVerificationBO;
import com.zenronix.newretail.toolkit.bo.RspBaseBO;
import com.xxl.job.core.handler.annotation.XxlJob;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV",
        invokeTypes= {ServiceInvokeType.HSF})
public interface ScLogicalInventoryVerificationAbilityService {

    // Also carries the XXL-JOB handler name logicalInventoryDistributionCheck.
    @XxlJob("logicalInventoryDistributionCheck")
    RspBaseBO logicalInventoryDistributionCheck(ScLogicalInventoryVerificationBO scLogicalInventoryVerificationBO);

    // Also carries the XXL-JOB handler name logicalChannelInventoryCheck.
    @XxlJob("logicalChannelInventoryCheck")
    RspBaseBO logicalChannelInventoryCheck(ScLogicalInventoryVerificationBO scLogicalInventoryVerificationBO);

}
