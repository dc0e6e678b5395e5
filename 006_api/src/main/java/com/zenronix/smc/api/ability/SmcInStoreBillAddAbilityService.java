/*
 * Declares one remote operation that creates a new inbound document for cloud mall stock from a
 * request object and returns an add-bill response.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcInStoreBillAddAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcInStoreBillAddAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_UAT", invokeTypes = ServiceInvokeType.HSF)
public interface SmcInStoreBillAddAbilityService {
    /**
     * 云MALL库存入库新增单据处理
     * @param reqBO
     * @return
     */
    public SmcInStoreBillAddAbilityRspBO addBill(SmcInStoreBillAddAbilityReqBO reqBO);
}
