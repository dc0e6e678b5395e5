package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcApplySHopImportAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcApplyShopImportAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 申请门店导入接口
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcApplyShopImportAbilityService {

    /**
     * 申请门店导入接口
     *
     * @param smcApplyShopImportAbilityReqBO
     * @return
     */
    SmcApplySHopImportAbilityRspBO importApplyShop(SmcApplyShopImportAbilityReqBO smcApplyShopImportAbilityReqBO);

    /**
     * 申请门店导入模板下载接口
     *
     * @return
     */
    SmcApplySHopImportAbilityRspBO getApplyShopTemp();
}
