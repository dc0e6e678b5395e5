/*
 * Declares the remote contract for exporting stock-take detail information as a PDF. A caller
 * passes the same request type used by the extended stock-take detail query and gets back a
 * response type made only for the export.
 */
package com.zenronix.smc.ability;

import com.zenronix.smc.ability.bo.SmcExportStockTakeDetailInfoPdfAbilityRspBO;
import com.zenronix.smc.ability.bo.SmcQryStockTakeDetailInfoExtAbilityReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

/**
 * Service metadata for remote invocation: version 1.0.0, group XLS_DEV and HSF as the invoke type.
 */
@TempServiceInfo(version = "1.0.0", group = "XLS_DEV", invokeTypes = ServiceInvokeType.HSF)
public interface SmcExportStockTakeDetailInfoPdfAbilityService {

    /**
     * 物资小票pdf导出
     *
     * @param smcQryStockTakeDetailInfoExtAbilityReqBO 查询物资盘点明细信息入参
     * @return 结果
     */
    SmcExportStockTakeDetailInfoPdfAbilityRspBO exportStockTakeDetailInfoPdf(SmcQryStockTakeDetailInfoExtAbilityReqBO smcQryStockTakeDetailInfoExtAbilityReqBO);
}
