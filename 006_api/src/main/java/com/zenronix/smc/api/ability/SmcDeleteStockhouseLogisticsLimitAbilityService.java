package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcDeleteStockhouseLogisticsLimitAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcDeleteStockhouseLogisticsLimitAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Description:物流限制配置删除
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcDeleteStockhouseLogisticsLimitAbilityService {
    /**
     * 物流限制配置删除
     *
     * @param reqBO
     * @return
     */
    SmcDeleteStockhouseLogisticsLimitAbilityRspBO deleteStockhouseLogisticsLimit(SmcDeleteStockhouseLogisticsLimitAbilityReqBO reqBO);
}
