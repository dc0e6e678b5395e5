/*
 * Declares the remote contract for batch import of outbound stock, together with a call that
 * supplies the import template. The two methods take and return separate request and response
 * types, so the template call and the import call share no state through this interface.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcExtBatchImportOutStockReqBO;
import com.zenronix.smc.ability.bo.SmcExtBatchImportOutStockRspBO;
import com.zenronix.smc.ability.bo.SmcGetOutStockTempReqBO;
import com.zenronix.smc.ability.bo.SmcGetOutStockTempRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Service metadata for remote invocation: version 1.0.0, group XLS_DEV and HSF as the invoke type.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface SmcExtBatchImportOutStockAbilityService {

    /**
     * 批量导入出库
     *
     * @param smcExtBatchImportOutStockReqBO 入参
     * @return 出参
     */
    SmcExtBatchImportOutStockRspBO dealImportOutStock(SmcExtBatchImportOutStockReqBO smcExtBatchImportOutStockReqBO);

    /**
     * 获取出库导入模板
     *
     * @param getOutStockTempReqBO 入参
     * @return 出参
     */
    SmcGetOutStockTempRspBO getImportOutStockTmp(SmcGetOutStockTempReqBO getOutStockTempReqBO);
}
