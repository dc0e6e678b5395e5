package com.zenronix.smc.service.busi;

import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityRspBO;

/**
 * 描述：库存盘点单导入 模板
 */
public interface SmcStoreHoustImportBusiService {

    /**
     * 功能描述: <br>
     * 〈模板导入盘点〉
     *
     * @param reqBO
     * @return SmcStoreHouseImportAbilityRspBO
     */
    SmcStoreHouseImportAbilityRspBO leadingIntSroreHouse(SmcStoreHouseImportAbilityReqBO reqBO);

    /**
     * 功能描述: <br>
     * 〈获取模板〉
     *
     * @return SmcStoreHouseImportAbilityRspBO
     */
    SmcStoreHouseImportAbilityRspBO getImpoetTemp();
}
