package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.GetImpoetTempRsqBO;
import com.zenronix.smc.api.ability.bo.SmcStoreHouseImportAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 获取供应商仓间导入模板下载接口
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface GetImpoetTempAbilityService {

    /**
     * 获取供应商仓间导入模板下载接口请求
     * @param getImpoetTempRsqBO
     * @return
     */
    SmcStoreHouseImportAbilityRspBO getImpoetTemp(GetImpoetTempRsqBO getImpoetTempRsqBO);
}
