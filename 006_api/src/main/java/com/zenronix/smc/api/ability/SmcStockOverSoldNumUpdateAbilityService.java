package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcStockOverSoldNumUpdateReqBO;
import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityRspBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @Description 超卖数量编辑
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcStockOverSoldNumUpdateAbilityService {

    /**
     * 超卖数量编辑
     *
     * @param smcStockOverSoldNumUpdateReqBO
     * @return
     */
    SmcRspBaseBO stockOverSoldNumUpdate(SmcStockOverSoldNumUpdateReqBO smcStockOverSoldNumUpdateReqBO);


    /**
     * 下载超卖比例转化模版
     *
     * @return
     */
    SmcStoreHouseImportAbilityRspBO getstockOverSoldTemp();

}
