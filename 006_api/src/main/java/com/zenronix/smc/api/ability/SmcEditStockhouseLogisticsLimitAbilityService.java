/*
 * Declares one remote operation that edits a warehouse's logistics restriction settings, taking a
 * request object and returning a response object. Deleting these settings belongs to a separate
 * service.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcEditStockhouseLogisticsLimitAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcEditStockhouseLogisticsLimitAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcEditStockhouseLogisticsLimitAbilityService {
    /**
     * 编辑物流条件限制信息功能服务
     */
    public SmcEditStockhouseLogisticsLimitAbilityRspBO dealEditStockhouseLogisticsLimit(SmcEditStockhouseLogisticsLimitAbilityReqBO reqBO);
}
