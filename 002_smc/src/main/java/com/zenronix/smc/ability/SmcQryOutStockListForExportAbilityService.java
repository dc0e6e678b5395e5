/*
 * Declares a remote service contract that takes an out-stock list query request and returns the
 * matching out-stock list for export.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcQryOutStockListAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryOutStockListAbilityRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Registers the service as version 1.0.0 in group XLS_DEV, invoked only over HSF.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_DEV",invokeTypes = {ServiceInvokeType.HSF})
public interface SmcQryOutStockListForExportAbilityService {
    /**
     * 出库单列表查询，出库单查询、代办出库单查询、配送提货回执查询、配送结果回执查询、配送异常回执查询（导出）
     */
    SmcQryOutStockListAbilityRspBO qryOutStockListForExport(SmcQryOutStockListAbilityReqBO smcQryOutStockListAbilityReqBO);
}
