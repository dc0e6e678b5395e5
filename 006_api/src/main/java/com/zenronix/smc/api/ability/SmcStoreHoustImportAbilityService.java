/*
 * Pairs a warehouse group import with a template download. The import returns only SmcRspBaseBO;
 * the template call takes no input and returns SmcStoreHouseImportAbilityRspBO.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * SmcStockOverSoldNumUpdateAbilityService's template call returns the same
 * SmcStoreHouseImportAbilityRspBO, so both downloads share one shape.
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStoreHoustImportAbilityService {
    /**
     * 导入仓库组信息
     *
     * @param smcStoreHouseImportAbilityReqBO 仓库组信息
     * @return 返回编码
     */
    SmcRspBaseBO importSroreHouse(SmcStoreHouseImportAbilityReqBO smcStoreHouseImportAbilityReqBO);

    /**
     * 下载仓库组信息模版
     *
     * @return
     */
    SmcStoreHouseImportAbilityRspBO getImpoetTemp();

}
