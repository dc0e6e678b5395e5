/*
 * Declares one remote operation that returns the detail of an external stock query for the given
 * request object.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcExernalQueryAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcExernalQueryAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcExernalQueryAbilityService {
    /**
     * 外部库存查询详情功能服务
     */
    public SmcExernalQueryAbilityRspBO queryDetail(SmcExernalQueryAbilityReqBO reqBO);
}
