/*
 * Declares the batch counterpart of outbound-bill creation, with its own request and response
 * types.
 */
package com.zenronix.smc.api.ability;

import com.zenronix.smc.api.ability.bo.SmcOutStoreBillAddForBatchAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcOutStoreBillAddForBatchAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * @description: 创建出库单（批量，创建好后直接向uacp发送）
 */
@TempServiceInfo(group = "XLS_UAT", version = "1.0.0", invokeTypes = {ServiceInvokeType.HSF})
public interface SmcOutStoreBillAddForBatchAbilityService {

    // Shares the name addOutStoreBill with the single-bill service but uses different types, so
    // the two cannot be swapped.
    SmcOutStoreBillAddForBatchAbilityRspBO addOutStoreBill(SmcOutStoreBillAddForBatchAbilityReqBO smcOutStoreBillAddForBatchAbilityReqBO);

}
