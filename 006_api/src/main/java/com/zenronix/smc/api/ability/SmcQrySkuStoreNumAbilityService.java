/*
 * Declares one remote query for SKU store numbers that takes a request BO and answers with a
 * response BO.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcQrySkuStoreNumAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcQrySkuStoreNumAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQrySkuStoreNumAbilityService {
    /**
     * The method is named qrySkuNum while the interface and its BOs say SkuStoreNum, and callers
     * bind to this exact method name.
     */
    SmcQrySkuStoreNumAbilityRspBO qrySkuNum(SmcQrySkuStoreNumAbilityReqBO reqBO);
}
