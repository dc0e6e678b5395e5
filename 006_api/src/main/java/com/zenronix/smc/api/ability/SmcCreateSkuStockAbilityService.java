package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcCreateSkuStockAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcCreateSkuStockAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 新增库存档案
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcCreateSkuStockAbilityService {

    /**
     * 新增库存档案
     * @param smcCreateSkuStockAbilityReqBO
     * @return
     */
    SmcCreateSkuStockAbilityRspBO createSkuStock(SmcCreateSkuStockAbilityReqBO smcCreateSkuStockAbilityReqBO);
}
