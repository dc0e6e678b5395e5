package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcCheckEditStockhouseAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcCheckEditStockhouseAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 编辑校验是否允许编辑
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcCheckEditStockhouseAbilityService {

    /**
     * 编辑校验是否允许编辑
     * @param smcCheckEditStockhouseAbilityReqBO
     * @return
     */
    SmcCheckEditStockhouseAbilityRspBO checkEditStockhouse(SmcCheckEditStockhouseAbilityReqBO smcCheckEditStockhouseAbilityReqBO);
}
