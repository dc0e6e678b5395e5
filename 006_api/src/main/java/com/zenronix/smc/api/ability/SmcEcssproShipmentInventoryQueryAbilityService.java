/*
 * Declares a parameterless operation that returns a base response. It is also registered as an
 * XXL-JOB handler named inventoryQuery, so a scheduler can trigger it without any input.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.xxl.job.core.handler.annotation.XxlJob;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcEcssproShipmentInventoryQueryAbilityService {

    /**
     * 接口：SmcEcssproShipmentInventoryQuery
     */
    @XxlJob("inventoryQuery")
    public SmcRspBaseBO inventoryQuery();
}
