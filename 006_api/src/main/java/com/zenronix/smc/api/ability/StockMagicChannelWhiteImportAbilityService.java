package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcBatchFileNameAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcLogisticsLimitAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 魔术库管理能力接口
 *
 */

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface StockMagicChannelWhiteImportAbilityService {
    /**
     * 魔术库渠道白名单批量导入能力
     * @param reqBO
     * @return
     */
    SmcLogisticsLimitAbilityRspBO stockMagicChannelWhiteImport(SmcBatchFileNameAbilityReqBO reqBO);
}
