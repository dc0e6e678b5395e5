/*
 * Declares a remote contract, registered for HSF invocation, for setting the IMSI flag on
 * materials selected by their ids.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcUpdateImsiFlagBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 根据物料ids修改IMSI标识接口
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcUpdateImsiFlagAbilityService {
    // Returns the shared base response type rather than a dedicated one.
    SmcRspBaseBO updateImsiFlagByMaterialIds(SmcUpdateImsiFlagBO reqBO);
}
