/*
 * Declares a remote paged query of channel logical-warehouse stock. It takes its request type from
 * the api package and returns rows of SmcQryRealLogicalChannelStockBO from the sc api package,
 * wrapped in the generic page response.
 */
package com.zenronix.smc.ability;

import com.cmdc.smc.sc.api.bo.SmcQryRealLogicalChannelStockBO;
import com.zenronix.smc.api.ability.bo.SmcQryRealLogicalChannelStockReqBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface SmcQryRealLogicalChannelStockAbilityService {

    /**
     * 实物库存分析-查询渠道逻辑仓信息列表
     *
     * @param qryReqBO
     * @return
     */
    SmcRspPageBaseBO<SmcQryRealLogicalChannelStockBO> qryRealLogicalChannelStock(SmcQryRealLogicalChannelStockReqBO qryReqBO);
}
