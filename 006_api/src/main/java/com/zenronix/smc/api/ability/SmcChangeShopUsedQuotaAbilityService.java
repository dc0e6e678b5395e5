package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcChangeShopUsedQuotaAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcChangeShopUsedQuotaAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * 一级代理商修改门店可用额度
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcChangeShopUsedQuotaAbilityService {

    /**
     * 一级代理商修改门店可用额度
     * @param smcChangeShopUsedQuotaAbilityReqBO
     * @return
     */
    SmcChangeShopUsedQuotaAbilityRspBO changeShopUsedQuota(SmcChangeShopUsedQuotaAbilityReqBO smcChangeShopUsedQuotaAbilityReqBO);
}
