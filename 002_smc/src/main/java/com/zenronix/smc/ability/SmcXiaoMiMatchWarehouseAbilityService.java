/*
 * Declares a single remote real-warehouse matching call with dedicated request and response types.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcXiaoMiMatchWhReqBO;
import com.zenronix.smc.ability.bo.SmcXiaoMiMatchWhRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcXiaoMiMatchWarehouseAbilityService {

    // The interface carries no default methods, so every matching rule lives in the
    // implementation.
    SmcXiaoMiMatchWhRspBO realWhXiaoMi(SmcXiaoMiMatchWhReqBO reqBO);

}
